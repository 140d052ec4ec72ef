package app.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dataserver.DataServer;
import testsupport.AppRun;

/** Hub drawer item 3, Number Check: the Activated SIM and Verified SIM tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class NumberCheckFragmentTest {

    private DataServer server;
    private MainActivity activity;
    private Fragment host;

    @Before
    public void openNumberCheck() throws Exception {
        server = AppRun.server();
        activity = AppRun.toHub(R.id.btn_Jazz);
        ListView drawer = activity.findViewById(R.id.left_drawer2);
        drawer.performItemClick(drawer.getAdapter().getView(3, null, drawer), 3, 3);
        AppRun.await(() -> AppRun.inHub(activity) instanceof NumberCheckFragment);
        AppRun.idle(1000);
        host = AppRun.inHub(activity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private View tab(Class<?> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Answers YES in the confirm dialog and returns the intent the app starts. */
    private Intent confirm() {
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void activatedSimDialsTheTappedCode() {
        View page = tab(ActivatedSimFragment.class);
        assertEquals("Own Number Check", text(page, R.id.txt_detail_title));
        assertEquals("*8#", text(page, R.id.txt_activeSim_code));

        AppRun.click(page.findViewById(R.id.txt_activeSim_code));
        AppRun.click(page.findViewById(R.id.btn_activeSim_activate));
        Intent intent = confirm();

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*8%23", intent.getDataString());
    }

    @Test
    public void verifiedSimSendsTheTypedCnic() {
        View page = tab(VerifiedSimFragment.class);
        assertEquals("Biometric Status", text(page, R.id.txt_detail_title));

        ((EditText) page.findViewById(R.id.edt_varified_nic)).setText("3520212345671");
        AppRun.click(page.findViewById(R.id.btn_varified_activate));
        Intent intent = confirm();

        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("sms:1111", intent.getDataString());
        assertEquals("3520212345671", intent.getStringExtra("sms_body"));
    }

    @Test
    public void promptsWithoutACodeChoiceOrCnic() {
        AppRun.click(tab(ActivatedSimFragment.class).findViewById(R.id.btn_activeSim_activate));
        assertEquals("Please select one code", ShadowToast.getTextOfLatestToast());

        AppRun.click(tab(VerifiedSimFragment.class).findViewById(R.id.btn_varified_activate));
        assertEquals("Please Enter CNIC number", ShadowToast.getTextOfLatestToast());
    }
}
