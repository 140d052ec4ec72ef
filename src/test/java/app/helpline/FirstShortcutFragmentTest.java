/*
 * A single Robolectric test opens a network's hub and taps the first child of its ll row. It
 * checks that the resulting list holds the network's two helplines followed by five emergency
 * numbers. Rows are found by their label rather than position, and each row's confirmed tap yields
 * the dial or SMS intent that is checked. The test starts and stops the data server itself instead
 * of using a rule.
 */
package app.helpline;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dataserver.DataServer;
import testsupport.AppRun;

/** The hub's helpline shortcut: the network's helplines, then the emergency numbers; a row opens the dialer or SMS. */
@RunWith(RobolectricTestRunner.class)
public class FirstShortcutFragmentTest {

    /** The list row showing the given name. */
    private static ViewGroup row(RecyclerView list, String name) {
        // Only attached children are scanned, so a row must be laid out to be found; a missing
        // label fails with that label in the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.txt)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void helplineRowsOpenTheDialerOrSms() throws Exception {
        // Started before the activity and stopped in finally, so a failing assertion never leaves
        // the server running into the next test.
        DataServer server = AppRun.server();
        try {
            MainActivity activity = AppRun.toHub(R.id.btn_Telenor);
            AppRun.click(((ViewGroup) activity.findViewById(R.id.ll)).getChildAt(0));
            AppRun.await(() -> AppRun.inHub(activity) instanceof FirstShortcutFragment);
            AppRun.idle(500);
            RecyclerView list = AppRun.inHub(activity).getView().findViewById(R.id.recycler_view_simple);
            // 2 + 5 is the network's two helplines plus five emergency numbers, counted from the
            // adapter and not from the laid-out children.
            assertEquals(2 + 5, list.getAdapter().getItemCount());
            ViewGroup helpline = row(list, "Telenor Helpline");
            ViewGroup complaint = row(list, "Telenor Complaint by SMS");
            ViewGroup police = row(list, "Motorway Police");

            Intent dial = AppRun.confirm(activity, helpline);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:345", dial.getDataString());

            Intent sms = AppRun.confirm(activity, complaint);
            assertEquals(Intent.ACTION_SENDTO, sms.getAction());
            assertEquals("sms:3434", sms.getDataString());
            assertEquals("HELP", sms.getStringExtra("sms_body"));

            // An emergency row dials its short number directly.
            assertEquals("tel:130", AppRun.confirm(activity, police).getDataString());
        } finally {
            server.stop();
        }
    }
}
