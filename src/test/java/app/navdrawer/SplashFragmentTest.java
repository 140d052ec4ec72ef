/*
 * Launches the app with no active connection and no stored data. It checks that the splash stays
 * up with a "No internet connection available" snackbar, a Retry action and a hidden progress
 * spinner. It then marks the device online and taps Retry, and expects the main menu to load. The
 * server runs in try/finally so it stops even when an assertion fails.
 */
package app.navdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dataserver.DataServer;
import testsupport.AppRun;

/** The splash without a connection or stored data: the Retry bar, whose Retry loads once the device is online. */
@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest {

    @Test
    public void offlineWithNoStoredDataShowsTheRetryBar() throws Exception {
        DataServer server = AppRun.server();
        try {
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Clearing the active network info is done before launch, so the very first
            // connectivity check finds no connection.
            shadowOf(cm).setActiveNetworkInfo(null);
            MainActivity activity = AppRun.launch().get();
            AppRun.idle(2000);
            assertTrue(AppRun.current(activity) instanceof SplashFragment);
            // The snackbar's views are found by the Material library's own ids, looked up through
            // the activity's view tree.
            TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            TextView retry = activity.findViewById(com.google.android.material.R.id.snackbar_action);
            assertEquals("No internet connection available", text.getText().toString());
            assertEquals("Retry", retry.getText().toString());
            // While the app waits for Retry, the progress spinner is gone rather than spinning.
            assertEquals(View.GONE, activity.findViewById(R.id.progress_circular).getVisibility());

            AppRun.online();
            retry.performClick();
            // await polls until the main menu is the current screen, so loading after Retry must
            // complete for the test to pass.
            AppRun.await(() -> AppRun.current(activity) instanceof MainMenuFragment);
        } finally {
            server.stop();
        }
    }
}
