package app.internet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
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

/** Hub drawer item 6, Internet Settings: the Auto Setting and Manual Setting tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class InternetSettingFragmentTest {

    private DataServer server;
    private MainActivity activity;
    private Fragment host;

    @Before
    public void openInternetSettings() throws Exception {
        server = AppRun.server();
        activity = AppRun.toHub(R.id.btn_Ufone);
        ListView drawer = activity.findViewById(R.id.left_drawer2);
        drawer.performItemClick(drawer.getAdapter().getView(6, null, drawer), 6, 6);
        AppRun.await(() -> AppRun.inHub(activity) instanceof InternetSettingFragment);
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

    @Test
    public void autoSettingRequestsTheSettingsBySms() {
        View page = tab(AutoSettingFragment.class);
        assertEquals("Ufone Internet Settings", text(page, R.id.txt_title_autoSetting));

        AppRun.click(page.findViewById(R.id.btn_setting_autoSetting));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes));
        Intent intent = shadowOf(activity).getNextStartedActivity();

        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("sms:2525", intent.getDataString());
        assertEquals("ALL", intent.getStringExtra("sms_body"));
    }

    @Test
    public void manualSettingCopiesAValueButNotABlankOne() {
        View page = tab(ManualSettingFragment.class);
        assertEquals("Ufone Internet (APN)", text(page, R.id.txt_detail_title));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        AppRun.click(page.findViewById(R.id.txt_usernameCopy_manualSetting));
        assertNull(clipboard.getPrimaryClip());
        assertNull(ShadowToast.getLatestToast());

        AppRun.click(page.findViewById(R.id.txt_apnCopy_manualSetting));
        assertEquals("ufone.internet", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
