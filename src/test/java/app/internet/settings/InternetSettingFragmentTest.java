/*
 * Tests the Internet Settings item of the hub. @Before picks a network and opens drawer item 6,
 * then each test selects one tab page from the host fragment. On the auto page, the confirmed
 * button yields an SMS requesting the settings. On the manual page, a copy button puts a field's
 * value on the clipboard and shows a toast, while a blank field copies nothing and shows no toast.
 */
package app.internet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.AppRun.text;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRun;

/** Hub drawer item 6, Internet Settings: the Auto Setting and Manual Setting tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class InternetSettingFragmentTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    private MainActivity activity;
    /**
     * Kept from setup so each test can pick its own tab page from the same host fragment.
     */
    private Fragment host;

    @Before
    public void openInternetSettings() {
        activity = AppRun.toHub(R.id.btn_Ufone);
        host = AppRun.openHubItem(activity, 6, InternetSettingFragment.class);
    }

    @Test
    public void autoSettingRequestsTheSettingsBySms() {
        View page = AppRun.tab(host, AutoSettingFragment.class);
        assertEquals("Ufone Internet Settings", text(page, R.id.txt_title_autoSetting));

        // confirm yields the Intent that the confirmed tap starts, which the assertions below
        // read.
        Intent intent = AppRun.confirm(activity, page.findViewById(R.id.btn_setting_autoSetting));

        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("sms:2525", intent.getDataString());
        assertEquals("ALL", intent.getStringExtra("sms_body"));
    }

    @Test
    public void manualSettingCopiesAValueButNotABlankOne() {
        View page = AppRun.tab(host, ManualSettingFragment.class);
        assertEquals("Ufone Internet (APN)", text(page, R.id.txt_detail_title));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // The username field is blank for this network, so its copy must leave the clipboard empty
        // and raise no toast; it runs before the APN copy so that copy's toast cannot mask a stray
        // one.
        AppRun.click(page.findViewById(R.id.txt_usernameCopy_manualSetting));
        assertNull(clipboard.getPrimaryClip());
        assertNull(ShadowToast.getLatestToast());

        AppRun.click(page.findViewById(R.id.txt_apnCopy_manualSetting));
        // The copied value is stored as the first item of the primary clip.
        assertEquals("ufone.internet", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
