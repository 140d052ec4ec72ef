/*
 * Robolectric tests of the RewardVideoHelper singleton, which runs a feature or a dismissal action
 * depending on whether the rewarded ad granted its reward. The first test loads an ad and shows
 * the reward dialog, then idles the main looper until the feature runs. The second test puts its
 * own ads into the helper, each wired to the helper's content listener. It checks that a reward
 * earned on one ad is not counted again when a later ad closes without one.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reward gate: the gated feature runs once the rewarded ad has granted its reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoHelperTest {

    @Test
    public void featureRunsAfterTheReward() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Idling after loadAd delivers the loaded ad, so the dialog has something to show.
        RewardVideoHelper.INSTANCE.loadAd(activity);
        shadowOf(getMainLooper()).idle();

        int[] runs = {0};
        RewardVideoHelper.INSTANCE.showRewardDialog(activity, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        // The ad shows, grants its reward and is dismissed while the looper idles, and the feature
        // runs after that.
        shadowOf(getMainLooper()).idle();

        assertEquals(1, runs[0]);
    }

    @Test
    public void anAdClosedBeforeItsRewardDoesNotGrantAnEarlierReward() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardVideoHelper helper = RewardVideoHelper.INSTANCE;
        int[] withReward = {0};
        int[] withoutReward = {0};
        helper.setOnDismissedWithReward(() -> {
            withReward[0]++;
            return Unit.INSTANCE;
        });
        helper.setOnDismissedWithoutReward(() -> {
            withoutReward[0]++;
            return Unit.INSTANCE;
        });
        RewardedAd watched = new RewardedAd();
        // Wiring the ad to the helper's listener sends the show and dismiss events back to the
        // helper.
        watched.setFullScreenContentCallback(helper.getAdListener());
        RewardVideoHelper.setRewardedAd(watched);
        helper.showAd(activity);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, withReward[0]);

        // This ad shows and is dismissed at once and never calls rewardListener, so no reward is
        // earned.
        RewardVideoHelper.setRewardedAd(new RewardedAd() {
            @Override
            public void show(Activity shownOn, OnUserEarnedRewardListener rewardListener) {
                helper.getAdListener().onAdShowedFullScreenContent();
                helper.getAdListener().onAdDismissedFullScreenContent();
            }
        });
        helper.showAd(activity);

        // The reward from the first ad must not carry over: the counts show one dismissal with
        // reward and one without.
        assertEquals(1, withReward[0]);
        assertEquals(1, withoutReward[0]);
    }
}
