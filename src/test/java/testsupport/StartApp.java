/*
 * Launches the whole app under Robolectric so a person can look at it. Nothing is asserted:
 * success means the PNGs appear and the log names the screen that was reached. Order matters here.
 * The data server runs and the device is online before any provider or activity exists, and
 * providers are registered before the launcher starts. Each screenshot waits for the expected
 * fragment and then idles for a fixed time. The server is stopped however the run ends.
 */
package testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import app.navdrawer.MainMenuFragment;
import dataserver.DataServer;

/**
 * The start command (README "Start"), not a test: surefire runs it only when it is named,
 * {@code mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dnetwork=Zong]}.
 * Robolectric is the host: it creates the Application the manifest names; this host part starts the stand-in data
 * server, puts the device online, creates the manifest's providers and starts the manifest's launcher activity, runs
 * the main looper until the main menu shows and settles, and draws the screen to target/start-main-menu.png. With
 * -Dnetwork=NAME it then taps that network's button and draws the hub to target/start-hub-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the try, so if starting fails there is no server for the finally block to
        // stop.
        DataServer server = AppRun.server();
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName() + ", data server: " + server.getUrl());
            // Set before any provider or activity is created, so nothing the app starts sees the
            // device offline.
            AppRun.online();
            PackageManager pm = app.getPackageManager();
            // Class.forName throws ClassNotFoundException if a declared provider class is not on
            // the test classpath. asSubclass throws ClassCastException if that class is not a
            // ContentProvider.
            for (ProviderInfo provider : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
            // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and
            // the next line then throws NullPointerException.
            Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() drives create, start, post-create, resume and visible. The cast assumes the
            // launcher is MainActivity and throws ClassCastException otherwise.
            MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
            AppRun.await(() -> AppRun.current(activity) instanceof MainMenuFragment);
            AppRun.idle(3000);
            draw(activity, "start-main-menu.png");

            // An unset property gives an empty string, which skips the hub part. trim lets a
            // padded value such as " zong" through.
            String network = System.getProperty("network", "").trim();
            if (!network.isEmpty()) {
                // Normalises the case to match ids such as btn_Zong: "zONG" becomes "Z" + "ong" =
                // "Zong".
                network = network.substring(0, 1).toUpperCase(Locale.ROOT) + network.substring(1).toLowerCase(Locale.ROOT);
                int button = activity.getResources().getIdentifier("btn_" + network, "id", activity.getPackageName());
                // getIdentifier returns 0 when no id of that name exists, so an unknown network
                // stops here instead of failing later in findViewById.
                if (button == 0) {
                    throw new IllegalArgumentException("no network button for " + network
                            + " (Zong, Telenor, Jazz, Ufone, Warid, Ptcl)");
                }
                activity.findViewById(button).performClick();
                // Both must hold: the hub's frame is in the view tree and a fragment is shown in
                // the hub.
                AppRun.await(() -> activity.findViewById(R.id.Frame_base1) != null && AppRun.inHub(activity) != null);
                AppRun.idle(3000);
                draw(activity, "start-hub-" + network + ".png");
            }
        } finally {
            // In finally, so a failed wait, lookup or draw still stops the server.
            server.stop();
        }
    }

    /** Draws the activity's window (its decor view) into a PNG under target/. */
    private static void draw(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException if the decor view has not been laid out and
        // its width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + AppRun.current((MainActivity) activity).getClass().getSimpleName()
                + " -> " + file.getAbsolutePath());
    }
}
