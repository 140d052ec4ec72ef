/*
 * Tests the Free Resources item of the hub. @Before picks a network and opens drawer item 5, and
 * each test selects one tab page from the host fragment. The prepaid page needs one of its code
 * labels chosen before activation: with none chosen it only toasts, otherwise it dials the
 * last-tapped code. The internet SIM page dials its check code after confirmation with no
 * selection step.
 */
package app.lanririo;

import static org.junit.Assert.assertEquals;
import static testsupport.AppRun.text;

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

/** Hub drawer item 5, Free Resources: the Prepaid SIM and Internet SIM tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class FreeResourcesFragmentTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    private MainActivity activity;
    /**
     * Kept from setup so each test can select its own tab page from it.
     */
    private Fragment host;

    @Before
    public void openFreeResources() {
        activity = AppRun.toHub(R.id.btn_Telenor);
        host = AppRun.openHubItem(activity, 5, FreeResourcesFragment.class);
    }

    @Test
    public void prepaidSimDialsTheLastTappedCode() {
        View page = AppRun.tab(host, PrepaidSimFragment.class);
        assertEquals("Free Resources Check", text(page, R.id.txt_detail_title));
        assertEquals("*3482#", text(page, R.id.txt_sms_prepaidSim));

        // Nothing is chosen yet, so activation stops at the toast and no intent is started.
        AppRun.click(page.findViewById(R.id.btn_activate_prepaidSim));
        assertEquals("Please select one code", ShadowToast.getTextOfLatestToast());

        // Tapping the SMS code after the internet code leaves only the SMS choice checked.
        AppRun.click(page.findViewById(R.id.txt_internet_prepaidSim));
        // The dialled code is the shown *3482#, with the hash URL-encoded as %23 in the data
        // string.
        AppRun.click(page.findViewById(R.id.txt_sms_prepaidSim));
        Intent intent = AppRun.confirm(activity, page.findViewById(R.id.btn_activate_prepaidSim));

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*3482%23", intent.getDataString());
    }

    @Test
    public void internetSimCheckDialsItsCode() {
        View page = AppRun.tab(host, InternetSimFragment.class);
        assertEquals("Data SIM Free Resources", text(page, R.id.txt_detail_title));
        // This page's label reads "Remaining MBs" instead of a code, and its check button dials
        // without asking for a choice.
        assertEquals("Remaining MBs", text(page, R.id.txt_internet_internetSim));

        Intent intent = AppRun.confirm(activity, page.findViewById(R.id.btn_check_internetSim));

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*3497%23", intent.getDataString());
    }
}
