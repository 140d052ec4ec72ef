package testsupport;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.AppCache;
import app.core.AppData;
import app.core.AppState2;
import app.navdrawer.MainMenuFragment;
import dataserver.DataServer;

/**
 * Test support: runs the app the way Android starts it (manifest providers, then MainActivity) against the stand-in
 * data server, and walks it by its own buttons.
 */
public final class AppRun {

    public static final File DATA = new File("stubs/data/app-data.json");

    private AppRun() {
    }

    /** The stand-in data server on the port the app's data_url names (waits while another test run holds it). */
    public static DataServer server() throws IOException, InterruptedException {
        return server(DATA);
    }

    /** The stand-in data server serving the given file on the data_url port. */
    public static DataServer server(File file) throws IOException, InterruptedException {
        for (int i = 0; ; i++) {
            try {
                return DataServer.start(DataServer.DEFAULT_PORT, file);
            } catch (java.net.BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /**
     * Grants the permissions a user would, creates the manifest's providers and starts MainActivity, as a new process:
     * Robolectric keeps static fields from test to test while each test gets fresh app files, so what an earlier
     * test left in the process goes first (the shared data lists, WorkManager and androidx.startup singletons bound to
     * the earlier test's app and database).
     */
    public static ActivityController<MainActivity> launch() {
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.solrivo.allnetworkpackages.lifecycle-process");
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.solrivo.allnetworkpackages.androidx-startup");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void freshProcess() {
        try {
            for (Class<?> holder : new Class<?>[]{AppState2.class, AppData.class, AppCache.class}) {
                for (Field field : holder.getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof List) {
                        ((List<?>) field.get(null)).clear();
                    }
                }
            }
            for (Field field : new Field[]{WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                    WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                    AppInitializer.class.getDeclaredField("sInstance")}) {
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts the device online as a phone is: a connected mobile network with validated internet access. */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Launches the app and waits until the main menu shows. */
    public static MainActivity toMainMenu() {
        MainActivity activity = launch().get();
        await(() -> current(activity) instanceof MainMenuFragment);
        return activity;
    }

    /** Taps a network button of the main menu (R.id.btn_Zong ...) and waits until that network's hub shows. */
    public static MainActivity toHub(int networkButton) {
        MainActivity activity = toMainMenu();
        activity.findViewById(networkButton).performClick();
        await(() -> activity.findViewById(R.id.Frame_base1) != null
                && activity.getSupportFragmentManager().findFragmentById(R.id.Frame_base1) != null);
        return activity;
    }

    /** The screen in the activity's main frame. */
    public static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    /** The screen in the hub's frame. */
    public static Fragment inHub(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.Frame_base1);
    }

    /** Clicks a view and lets the app run until it settles. */
    public static void click(View view) {
        view.performClick();
        idle(1000);
    }

    /** Runs the main looper (and the clock) for the given time. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper until the condition holds, for at most 20 s of real time (downloads run on threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not reach the expected state");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
