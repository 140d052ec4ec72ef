/*
 * Decides whether to show an in-app review prompt, based on flags and timestamps in the
 * My_Network_Prefs file. shouldShow reads them in a fixed priority order and may itself write the
 * install time and the first-shown flag. recordShown, postpone, markClosed and markReviewed update
 * the flags that later calls to shouldShow read.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class ReviewDialogPrefs {

    private SharedPreferences prefs;

    public ReviewDialogPrefs(Context context) {
        prefs = context.getSharedPreferences("My_Network_Prefs", Context.MODE_PRIVATE);
    }


    /**
     * Called from within shouldShow, so the first-time flag is stored as soon as true is returned,
     * whether or not a dialog then appears.
     */
    private void markFirstTimeShown() {
        prefs.edit()
                .putBoolean("first_time_dialog_shown", true)
                .putLong("last_shown_time", System.currentTimeMillis())
                .apply();
    }

    public void recordShown() {
        // Clearing user_cancel_dialog sends the next decision down the reminder-time path instead
        // of the session-count path.
        prefs.edit().putBoolean("dialog_shown_in_session", true)
                .putBoolean("user_cancel_dialog", false)
                .putLong("last_shown_time", System.currentTimeMillis())
                .apply();
    }

    public void postpone() {
        prefs.edit().putLong("remind_me_later_time", System.currentTimeMillis()).apply();
    }

    public boolean shouldShow(long reshowAfterRounds) {
        long currentTime = System.currentTimeMillis();
        int sessionCount = prefs.getInt("session_count_for_review_dialog", 0);
        boolean userCancelled = prefs.getBoolean("user_cancel_dialog", false);
        long remindMeLaterTime = prefs.getLong("remind_me_later_time", 0);
        boolean firstTimeDialogShown = prefs.getBoolean("first_time_dialog_shown", false);
        boolean dialogShownThisSession = prefs.getBoolean("dialog_shown_in_session", false);
        boolean dialogOff = prefs.getBoolean("turn_off_review_dialog", false);

        if (dialogOff) {
            Log.d("ReVDialog", "9");
            return false;
        } else if (dialogShownThisSession) {
            Log.d("ReVDialog", "1");

            return false;
        } else {
            if (!firstTimeDialogShown) {
                long installTime = prefs.getLong("app_install_time", 0);
                // The first call ever stores the current time as the install time, so the 24-hour
                // wait counts from that call.
                if (installTime == 0) {
                    installTime = System.currentTimeMillis();
                    prefs.edit().putLong("app_install_time", installTime).apply();
                }

                if (currentTime - installTime >= 24 * 60 * 60 * 1000L) {
                    markFirstTimeShown();
                    Log.d("ReVDialog", "2");

                    return true;
                } else {
                    Log.d("ReVDialog", "3");
                    return false;
                }
            } else {
                if (userCancelled) {
                    // Example: reshowAfterRounds 2 shows the dialog when
                    // session_count_for_review_dialog is 0, 3, 6 and so on. That count is only
                    // read here, never written.
                    if (sessionCount % (reshowAfterRounds + 1) == 0) {
                        Log.d("ReVDialog", "5");

                        return true;
                    }
                    Log.d("ReVDialog", "7");
                } else {
                    // remindMeLaterTime stays 0 until postpone runs, so without a postponement
                    // this condition holds.
                    if (currentTime - remindMeLaterTime >= 24 * 60 * 60 * 1000L) {
                        Log.d("ReVDialog", "4");

                        return true;
                    }
                    Log.d("ReVDialog", "8");

                }
                Log.d("ReVDialog", "6");

                return false;
            }
        }
    }

    public void markReviewed() {
        prefs.edit().putBoolean("turn_off_review_dialog", true).apply();
    }

    public void markClosed() {

        prefs.edit()
                .putBoolean("user_cancel_dialog", true)
                .apply();
    }
}
