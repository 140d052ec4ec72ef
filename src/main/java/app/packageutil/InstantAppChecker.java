package app.packageutil;

import android.content.Context;

import app.platform.ApiLevel;

/**
 * Caches whether this app runs as an Instant App, keyed on the application context.
 */
public abstract class InstantAppChecker {
    // Cached results to avoid unnecessary work.
    private static Boolean cachedResult;
    private static Context cachedContext;

    /**
     * @return true if running as an Instant App (on behalf of calling Context). Calling multiple
     * times is cheap, because lazily initialized static fields will be reused.
     */
    public static synchronized boolean isInstantApp(Context context) {
        // The cache key is the application context, so Activity and Service contexts of the same
        // app share one cached result.
        Context appContext = context.getApplicationContext();
        // Reuse the prior result while the application context is unchanged.
        if (cachedResult != null && cachedContext != null && cachedContext == appContext) {
            return cachedResult;
        }
        // Reset
        cachedResult = null;

        if (ApiLevel.supportsInstantApps()) {
            cachedResult = appContext.getPackageManager().isInstantApp();
        } else {
            // Without platform support, detect the instant apps runtime on the class path
            try {
                // Looked up through the caller's class loader, not the application context's.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedResult = Boolean.FALSE;
            }
        }

        // The key is stored only after a result has been computed, so a cache hit always has a
        // non-null result.
        cachedContext = appContext;
        return cachedResult;
    }
}
