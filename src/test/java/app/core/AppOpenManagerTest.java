/*
 * Robolectric test of how long AppOpenManager keeps a cached app-open ad. It loads an ad, shows it
 * and idles so the dismissal and the next load happen. It then moves the private loadTime back
 * past four hours through reflection. The outcome is read from the last message logged under the
 * "AppOpenManager" tag.
 */
package app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solrivo.allnetworkpackages.PackagesApp;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app-open rule: a cached ad is shown while it is under four hours old, and not after. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void cachedAdIsShownOnlyUnderFourHoursOld() throws Exception {
        AppOpenManager manager = new AppOpenManager((PackagesApp) RuntimeEnvironment.getApplication());
        manager.loadAd();
        shadowOf(getMainLooper()).idle();

        manager.showAdIfAvailable();
        // The manager reports its decision only in the log, so the test reads the log.
        assertEquals("Will show ad.", lastLog());
        shadowOf(getMainLooper()).idle();   // shown, dismissed, and the next ad loaded

        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // 4 × 3,600,000 = 14,400,000 ms, plus 1,000 ms, so the ad is one second over four hours
        // old.
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * 3600000L - 1000);
        manager.showAdIfAvailable();
        assertEquals("Can not show ad.", lastLog());
    }

    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppOpenManager");
        return logs.get(logs.size() - 1).msg;
    }
}
