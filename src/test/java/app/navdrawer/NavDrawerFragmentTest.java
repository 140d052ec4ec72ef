/*
 * One test opens a network's hub and picks drawer item 2. It then clicks through two dialogs in
 * turn: the balance dialog's btn_dialog_yess, then the confirmation's btn_dialog_yes. The flow
 * must end in a dial intent carrying the network's balance code. The server is started and stopped
 * around the test in try/finally.
 */
package app.navdrawer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dataserver.DataServer;
import testsupport.AppRun;

/** The network hub's drawer: "Balance Check" confirms and opens the dialer with the network's code. */
@RunWith(RobolectricTestRunner.class)
public class NavDrawerFragmentTest {

    @Test
    public void balanceCheckEndsInTheDialerWithTheNetworksCode() throws Exception {
        DataServer server = AppRun.server();
        try {
            AppRun.online();
            MainActivity activity = AppRun.toHub(R.id.btn_Telenor);
            ListView drawer = activity.findViewById(R.id.left_drawer2);
            shadowOf(drawer).performItemClick(2);
            AppRun.idle(500);
            // getLatestDialog returns whichever dialog was shown last, so each call must come
            // right after the click that opened that dialog.
            Dialog balance = ShadowDialog.getLatestDialog();
            AppRun.click(balance.findViewById(R.id.btn_dialog_yess));
            Dialog confirm = ShadowDialog.getLatestDialog();
            AppRun.click(confirm.findViewById(R.id.btn_dialog_yes));

            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The scheme-specific part is the decoded text after "tel:", so the hash reads as #
            // here rather than %23 as in getDataString.
            assertEquals("*444#", dial.getData().getSchemeSpecificPart());
        } finally {
            server.stop();
        }
    }
}
