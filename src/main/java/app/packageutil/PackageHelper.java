/*
 * Wraps PackageManager and Context calls over one stored Context: package and application lookups,
 * labels and icons, permission checks, and two identity checks. isCallerInstantApp answers for the
 * Binder caller and reuses InstantAppChecker's cached result when the caller has this process's
 * uid. isPackageOfUid tells whether a package belongs to a uid, using AppOpsManager where the
 * platform supports it and a scan of that uid's packages otherwise. Lookups by name throw
 * NameNotFoundException for unknown packages.
 */
package app.packageutil;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import app.platform.ApiLevel;
import app.util.ValuePair;

public class PackageHelper {
	protected final Context context;

	public PackageHelper( Context context ) {
		this.context = context;
}

	public PackageInfo getPackageInfo(String packageName, int flags  )throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(packageName,flags);
	}

	// Wrapper for package level operation

	public ApplicationInfo getAppInfo(String packageName, int flags)throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationInfo( packageName, flags );
}

	public CharSequence getAppLabel( String packageName )throws PackageManager.NameNotFoundException {
		// Fetches the ApplicationInfo with flags 0 and converts it to a label; an unknown package
		// throws before any label is read.
		return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo( packageName, 0 ));
	}

	public ValuePair getAppLabelAndIcon( String packageName )throws PackageManager.NameNotFoundException {
		ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
		// Label and icon both come from a single ApplicationInfo lookup and are returned as a pair
		// in that order.
		return ValuePair.of(context.getPackageManager().getApplicationLabel(info), context.getPackageManager().getApplicationIcon(info));
	}

	public int checkPackagePermission( String permission, String packageName ) {
		return context.getPackageManager().checkPermission(permission, packageName);
}

	// Permission Management

	public int checkOwnPermission( String permission ) {
		// During an incoming Binder call this checks the caller's permission; outside one it
		// checks this app's own.
		return context.checkCallingOrSelfPermission( permission );
	}

	public boolean isCallerInstantApp(){
		boolean isInstantApp = false;
		// Outside an incoming Binder call the calling uid equals this process's own, so the cached
		// self check applies.
		if (Binder.getCallingUid() == android.os.Process.myUid()) {
			isInstantApp = InstantAppChecker.isInstantApp(context);
		} else {
			// Other callers are checked only where the platform supports instant apps; on older
			// levels, or when the uid has no package name, the result stays false.
			if(ApiLevel.supportsInstantApps()) {
				String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
				if (packageName != null) isInstantApp = context.getPackageManager().isInstantApp(packageName);
			}
		}
		return isInstantApp;
	}

	// Utility functions

	public final boolean isPackageOfUid( int uid, String packageName ) {
		if( ApiLevel.supportsAppOps() ) {
			try {
				AppOpsManager appops = (AppOpsManager) context.getSystemService(android.content.Context.APP_OPS_SERVICE);
				if (appops == null) throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
				// checkPackage throws SecurityException when the package does not belong to the
				// uid, and that becomes false; the explicit NullPointerException is not caught and
				// reaches the caller.
				appops.checkPackage(uid, packageName);
				return true;
			} catch (SecurityException unused) {
				return false;
			}
		} else {
			String packages[] = context.getPackageManager().getPackagesForUid( uid );
			// A null package name or a uid with no packages gives false; otherwise names are
			// compared exactly, case included.
			if( packageName != null && packages != null ) {
				for( int i = 0; i < packages.length; i++ )
					if( packageName.equals( packages[i] ) ) return true;
			}
			return false;
		}
	}
}
