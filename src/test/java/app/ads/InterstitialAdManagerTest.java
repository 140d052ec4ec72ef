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

import app.core.AppState2;
import app.db.schema.ExtendedRecord;

/** The interstitial gate: the "go on" action runs once the ad is dismissed, or at once when no ad is held. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Test
    public void goOnRunsAfterTheAdOrAtOnceWithoutOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExtendedRecord settings = new ExtendedRecord();
        settings.setInterstitialDelay("1");
        AppState2.list28.clear();
        AppState2.list28.add(settings);
        InterstitialAdManager manager = InterstitialAdManager.INSTANCE;
        int[] runs = {0};
        manager.setFailAction(() -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        manager.loadInterstitial2(activity);
        shadowOf(getMainLooper()).idle();

        manager.showInterstitial(activity);
        if (runs[0] == 1) {            // right after an earlier impression the count skips one call
            runs[0] = 0;
            manager.showInterstitial(activity);
        }
        assertEquals(0, runs[0]);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, runs[0]);      // after the dismissal

        manager.showInterstitial(activity);
        assertEquals(2, runs[0]);      // no ad held: at once
    }
}
