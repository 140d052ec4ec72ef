/*
 * Drives the Number Check screen of one network's hub through its two tabs. Tapping a code and
 * confirming must start a dial intent, and typing an ID number and confirming must start an SMS
 * intent. Confirming with nothing chosen must show a prompt toast. Every test starts from a fresh
 * launch that reaches the hub, with the data server running around it.
 */
package app.ui.detail;

import static org.junit.Assert.assertEquals;
import static testsupport.AppRun.text;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

/** Hub drawer item 3, Number Check: the Activated SIM and Verified SIM tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class NumberCheckFragmentTest {

    /**
     * The data server runs around each test, including openNumberCheck, because reaching the hub
     * goes through the splash download.
     */
    @Rule
    public final TestRule server = AppRun.serverRule();

    private MainActivity activity;
    private Fragment host;

    @Before
    public void openNumberCheck() {
        // Launches the app, taps the network button and opens drawer item 3, so every test gets a
        // new activity and fresh tabs.
        activity = AppRun.toHub(R.id.btn_Jazz);
        host = AppRun.openHubItem(activity, 3, NumberCheckFragment.class);
    }

    @Test
    public void activatedSimDialsTheTappedCode() {
        View page = AppRun.tab(host, ActivatedSimFragment.class);
        assertEquals("Own Number Check", text(page, R.id.txt_detail_title));
        assertEquals("*8#", text(page, R.id.txt_activeSim_code));

        // The code must be tapped first to select it. Without that, the activate button only shows
        // the "select one code" toast checked in the last test.
        AppRun.click(page.findViewById(R.id.txt_activeSim_code));
        Intent intent = AppRun.confirm(activity, page.findViewById(R.id.btn_activeSim_activate));

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // The # of the shown code is percent-encoded as %23 in the tel: URI, so the data string
        // differs from the text on screen.
        assertEquals("tel:*8%23", intent.getDataString());
    }

    @Test
    public void verifiedSimSendsTheTypedCnic() {
        View page = AppRun.tab(host, VerifiedSimFragment.class);
        assertEquals("Biometric Status", text(page, R.id.txt_detail_title));

        ((EditText) page.findViewById(R.id.edt_varified_nic)).setText("3520212345671");
        // confirm taps the button, then YES in the dialog, and returns the next activity the app
        // started.
        Intent intent = AppRun.confirm(activity, page.findViewById(R.id.btn_varified_activate));

        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("sms:1111", intent.getDataString());
        assertEquals("3520212345671", intent.getStringExtra("sms_body"));
    }

    @Test
    public void promptsWithoutACodeChoiceOrCnic() {
        // Nothing has been tapped or typed in this fresh activity, so both buttons must answer
        // with their own toast.
        AppRun.click(AppRun.tab(host, ActivatedSimFragment.class).findViewById(R.id.btn_activeSim_activate));
        assertEquals("Please select one code", ShadowToast.getTextOfLatestToast());

        AppRun.click(AppRun.tab(host, VerifiedSimFragment.class).findViewById(R.id.btn_varified_activate));
        assertEquals("Please Enter CNIC number", ShadowToast.getTextOfLatestToast());
    }
}
