// Stand-in for Firebase Crashlytics (a service not reachable here): FirebaseCrashlytics. Reports,
// log lines and keys are written to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recorded", throwable);
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    /**
     * Only the String overload exists here; Crashlytics also accepts boolean and number values.
     */
    public void setCustomKey(String key, String value) {
        Log.d("FirebaseCrashlytics", key + " = " + value);
    }
}
