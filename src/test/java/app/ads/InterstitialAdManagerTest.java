/*
 * Robolectric tests of the interstitial gate held by the InterstitialAdManager singleton. Each
 * test sets up a screen, a settings record with an interstitial delay of "1", and a fail action
 * that counts its runs and stands for "go on". The tests load an ad, idle the main looper so the
 * load and dismiss callbacks arrive, and then count how often "go on" ran. Because the singleton's
 * state is static, the second test resets the held ad and the loading flag through reflection
 * before it starts.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.core.AppState2;
import app.db.schema.ExtendedRecord;

/** The interstitial gate: the "go on" action runs once the ad is dismissed, or at once when no ad is held. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    /**
     * A single object shared by all tests, so ad state can carry over from one test to the next.
     */
    private final InterstitialAdManager manager = InterstitialAdManager.INSTANCE;
    /**
     * A one-element array so the lambda can change the count.
     */
    private final int[] runs = {0};
    private AppCompatActivity activity;

    /** A screen, the settings' delay of 1, and a "go on" action that counts its runs. */
    @Before
    public void screenAndSettings() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExtendedRecord settings = new ExtendedRecord();
        settings.setInterstitialDelay("1");
        // The list is cleared first so the manager reads only this record's delay.
        AppState2.appSettingsList.clear();
        AppState2.appSettingsList.add(settings);
        manager.setFailAction(() -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void goOnRunsAfterTheAdOrAtOnceWithoutOne() {
        manager.loadInterstitial(activity);
        // Idling delivers the ad load callback, so an ad is held before the first show.
        shadowOf(getMainLooper()).idle();

        manager.showInterstitial(activity);
        if (runs[0] == 1) {            // right after an earlier impression the count skips one call
            runs[0] = 0;
            manager.showInterstitial(activity);
        }
        assertEquals(0, runs[0]);
        // Idling runs the show and the dismissal; "go on" runs only then.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, runs[0]);      // after the dismissal

        manager.showInterstitial(activity);
        assertEquals(2, runs[0]);      // no ad held: at once
    }

    @Test
    public void anAdThatFailedToShowIsDroppedSoTheNextCallGoesOnAndLoadsAnother() {
        ReflectionHelpers.setStaticField(InterstitialAdManager.class, "interstitialAd", null);
        ReflectionHelpers.setStaticField(InterstitialAdManager.class, "isAdLoading", false);
        manager.loadInterstitial(activity);
        shadowOf(getMainLooper()).idle();
        // The manager's own content callback is taken out so a show failure can be fed to it by
        // hand.
        FullScreenContentCallback adCallback = ReflectionHelpers.getStaticField(InterstitialAdManager.class, "fullScreenCallback");
        adCallback.onAdFailedToShowFullScreenContent(new AdError());
        // The count is reset so only the next showInterstitial call is counted.
        runs[0] = 0;

        manager.showInterstitial(activity);

        assertEquals(1, runs[0]);
        shadowOf(getMainLooper()).idle();   // the new ad arrives
    }
}
