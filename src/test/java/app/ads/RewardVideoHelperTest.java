package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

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
        RewardVideoHelper.INSTANCE.loadAd(activity);
        shadowOf(getMainLooper()).idle();

        int[] runs = {0};
        RewardVideoHelper.INSTANCE.showRewardDialog(activity, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        shadowOf(getMainLooper()).idle();

        assertEquals(1, runs[0]);
    }
}
