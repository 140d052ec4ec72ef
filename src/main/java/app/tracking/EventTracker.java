/*
 * Each call overwrites the one "Screen" key with the screen's simple class name, so a crash report
 * carries only the last screen passed in.
 */
package app.tracking;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Keeps the package screen being opened as the Crashlytics "Screen" key (the key FragmentUtils
 * sets when a screen change fails), so a crash report names the screen it happened on.
 */
public final class EventTracker {

    public static final EventTracker INSTANCE = new EventTracker();
    private EventTracker() { }

    public final void track(Fragment screen) {
        FirebaseCrashlytics.getInstance().setCustomKey("Screen", screen.getClass().getSimpleName());
    }
}
