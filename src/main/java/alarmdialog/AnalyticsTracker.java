/*
 * Keeps one shared tracker, reached through Companion.getInstance, that copies a parameter map
 * into a Bundle and logs it as one event through the activity's Firebase Analytics instance.
 */
package alarmdialog;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Sends a "report this package" from a screen's report menu item as the analytics event
 * "package_report", with the screen's fields (package_title, network_type, package_type,
 * package_code) as its parameters.
 */
public final class AnalyticsTracker {

    public static final Companion Companion = new Companion();
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    private AnalyticsTracker() { }

    public final void sendReport(Activity activity, Map<String, ?> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // String.valueOf turns every value into text, so numbers go in as their decimal form
            // and a null value is sent as the string "null".
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        FirebaseAnalytics.getInstance(activity).logEvent("package_report", bundle);
    }

    public static final class Companion {
        private Companion() { }

        public final AnalyticsTracker getInstance() {
            return INSTANCE;
        }
    }
}
