package app.lanririo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

/** Hub drawer item 5, Free Resources: the Prepaid SIM and Internet SIM tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class FreeResourcesFragmentTest {

    private DataServer server;
    private MainActivity activity;
    private Fragment host;

    @Before
    public void openFreeResources() throws Exception {
        server = AppRun.server();
        activity = AppRun.toHub(R.id.btn_Telenor);
        ListView drawer = activity.findViewById(R.id.left_drawer2);
        drawer.performItemClick(drawer.getAdapter().getView(5, null, drawer), 5, 5);
        AppRun.await(() -> AppRun.inHub(activity) instanceof FreeResourcesFragment);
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
    public void prepaidSimDialsTheLastTappedCode() {
        View page = tab(PrepaidSimFragment.class);
        assertEquals("Free Resources Check", text(page, R.id.txt_detail_title));
        assertEquals("*3482#", text(page, R.id.txt_sms_prepaidSim));

        AppRun.click(page.findViewById(R.id.btn_activate_prepaidSim));
        assertEquals("Please select one code", ShadowToast.getTextOfLatestToast());

        // Tapping the SMS code after the internet code leaves only the SMS choice checked.
        AppRun.click(page.findViewById(R.id.txt_internet_prepaidSim));
        AppRun.click(page.findViewById(R.id.txt_sms_prepaidSim));
        AppRun.click(page.findViewById(R.id.btn_activate_prepaidSim));
        Intent intent = confirm();

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*3482%23", intent.getDataString());
    }

    @Test
    public void internetSimCheckDialsItsCode() {
        View page = tab(InternetSimFragment.class);
        assertEquals("Data SIM Free Resources", text(page, R.id.txt_detail_title));
        assertEquals("Remaining MBs", text(page, R.id.txt_internet_internetSim));

        AppRun.click(page.findViewById(R.id.btn_check_internetSim));
        Intent intent = confirm();

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*3497%23", intent.getDataString());
    }
}
