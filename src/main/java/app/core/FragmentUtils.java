/*
 * Replaces the fragment in a container, adds a back-stack entry, and commits, catching any
 * exception instead of letting it reach the caller. A caught failure is printed and sent to
 * Crashlytics, with the tag recorded under the "Screen" key. Both methods carry out these same
 * steps.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class FragmentUtils {

    /**
     * commit() only schedules the transaction; it runs later on the main thread.
     * addToBackStack(null) adds an unnamed entry, so Back restores the previous fragment. An
     * exception, such as commit's IllegalStateException after the activity state is saved, is
     * caught and never rethrown.
     */
    public static final void replaceFragment(AppCompatActivity activity, Fragment fg, int containerViewId, String tag) {
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction trs = fm.beginTransaction();
            trs.replace(containerViewId, fg, tag);
            trs.addToBackStack(null);
            trs.commit();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics fb = FirebaseCrashlytics.getInstance();
            fb.setCustomKey("Screen", tag);
            fb.recordException(new Exception("change fragment issue : " + e.getMessage()));
            fb.log("change fragment issue : " + e.getMessage());
        }
    }

    /**
     * Runs the same replace, back-stack, commit and reporting steps as replaceFragment.
     */
    public static final void replaceFragmentAlt(AppCompatActivity activity, Fragment fg, int containerViewId, String tag) {
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction trs = fm.beginTransaction();
            trs.replace(containerViewId, fg, tag);
            trs.addToBackStack(null);
            trs.commit();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics fb = FirebaseCrashlytics.getInstance();
            fb.setCustomKey("Screen", tag);
            fb.recordException(new Exception("change fragment issue : " + e.getMessage()));
            fb.log("change fragment issue : " + e.getMessage());
        }
    }

}
