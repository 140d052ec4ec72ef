/*
 * Keeps one shared logger, reached through Companion.getInstance, that copies string parameters
 * into a Bundle and logs them as one event through the activity's Firebase Analytics instance.
 */
package alarmdialog;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Logs a tap on a detail screen's charges calculator as the analytics event "charges_calculator",
 * with package_title, charges and load_percentage as its parameters.
 */
public final class ChargesEventLogger {

    public static final Companion Companion = new Companion();
    private static final ChargesEventLogger INSTANCE = new ChargesEventLogger();
    private ChargesEventLogger() { }

    public final void logEvent(Activity activity, Map<String, String> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Values are copied as given, with no String.valueOf step, so a null value is stored
            // in the Bundle as a null string.
            bundle.putString(entry.getKey(), entry.getValue());
        }
        FirebaseAnalytics.getInstance(activity).logEvent("charges_calculator", bundle);
    }

    public static final class Companion {
        private Companion() { }

        public final ChargesEventLogger getInstance() {
            return INSTANCE;
        }
    }
}
