/*
 * Robolectric tests of two rules that read and write the "My_Network_Prefs" SharedPreferences: the
 * reward ad's interval and when the review dialog may appear. The tests use the rule classes and
 * also write the raw stored values, which lets them fake an older install time and other session
 * counts.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main menu's gates: the reward ad's interval and the review dialog's rules. */
@RunWith(RobolectricTestRunner.class)
public class PrefsRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same file the rule classes use, so values written here are seen by them.
     */
    private final SharedPreferences stored = context.getSharedPreferences("My_Network_Prefs", 0);

    @Test
    public void rewardAdWaitsOutItsIntervalOnceShown() {
        NetworkPrefs prefs = new NetworkPrefs(context);
        assertTrue(prefs.isIntervalElapsed(6));
        prefs.markShown();
        assertTrue(prefs.wasShownInSession());
        assertFalse(prefs.isIntervalElapsed(6));
        // An interval of 0 counts as elapsed even right after a show.
        assertTrue(prefs.isIntervalElapsed(0));
    }

    @Test
    public void reviewDialogWaitsADayThenFollowsTheCancelRounds() {
        ReviewDialogPrefs review = new ReviewDialogPrefs(context);
        assertFalse(review.shouldShow(2));   // first look records the install time
        // The install time is set 25 hours back, 90,000,000 ms, which is just past the one-day
        // wait.
        stored.edit().putLong("app_install_time", System.currentTimeMillis() - 25 * 3600000L).apply();
        assertTrue(review.shouldShow(2));
        review.markClosed();                 // cancelled: shows again every third session
        // After a cancel, session 1 is not a showing round and session 3 is.
        stored.edit().putInt("session_count_for_review_dialog", 1).apply();
        assertFalse(review.shouldShow(2));
        stored.edit().putInt("session_count_for_review_dialog", 3).apply();
        assertTrue(review.shouldShow(2));
        review.recordShown();
        assertFalse(review.shouldShow(2));   // once a session
    }
}
