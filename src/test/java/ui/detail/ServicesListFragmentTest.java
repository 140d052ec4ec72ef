/*
 * Tests the services screen as a user would reach it. Every test starts on the Zong hub, taps the
 * third shortcut, waits for ServicesListFragment and then reads views by id. The expected strings,
 * ids and card order must match the data the server rule provides. Activate and deactivate are
 * checked only through the Intent that AppRun.confirm returns, never in a real SMS app or dialer.
 */
package ui.detail;

import static org.junit.Assert.assertEquals;
import static testsupport.AppRun.text;
import static testsupport.AppRun.texts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.db.schema.SimpleService;
import testsupport.AppRun;

/** The hub's third shortcut: the network's services grid and the service detail its cards open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ServicesListFragmentTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    private MainActivity activity;

    @Before
    public void start() {
        activity = AppRun.toHub(R.id.btn_Zong);
        ViewGroup shortcuts = AppRun.current(activity).getView().findViewById(R.id.ll);
        // Index 2 is the third child of the shortcut row. Reordering that row would make this open
        // a different screen.
        shortcuts.getChildAt(2).performClick();
        AppRun.await(() -> AppRun.inHub(activity) instanceof ServicesListFragment);
        // The extra idle lets the list load and lay out before the tests read its children by
        // position.
        AppRun.idle(1000);
    }

    @Test
    public void shortcutListsTheNetworksServicesInIdOrder() {
        assertEquals("Zong Services", text(AppRun.inHub(activity).getView(), R.id.txt_title));
        // The order is checked as well as the contents: openCard(0) and openCard(1) below rely on
        // Caller Tune being first and Missed Call Alert second.
        assertEquals(Arrays.asList("Caller Tune", "Missed Call Alert"), texts(list(), R.id.txt_item_header));
        assertEquals(Arrays.asList("Rs. 1.5 + tax per day", "Rs. 1 + tax per day"), texts(list(), R.id.txt_item_price));
    }

    @Test
    public void cardOpensTheDetailWithItsFields() {
        View detail = openCard(0);
        assertEquals("Caller Tune", text(detail, R.id.txt_detail_title));
        assertEquals("Let callers hear a song instead of the ring.", text(detail, R.id.txt_detail));
        assertEquals("Rs. 1.5 + tax per day", text(detail, R.id.txt_charges));
        assertEquals("Renews daily until unsubscribed.", text(detail, R.id.txt_note));
        assertEquals("TUNE to 6060", text(detail, R.id.txt_code));
        assertEquals("UNSUB TUNE to 6060", text(detail, R.id.txt_unsub_detail));
    }

    @Test
    public void activateAndDeactivateEndInTheSmsAppOrTheDialer() {
        View detail = openCard(0);
        Intent activate = AppRun.confirm(activity, detail.findViewById(R.id.btn_activate));
        // An SMS action puts the number in the sms: URI and the keyword in the sms_body extra.
        assertEquals("sms:6060", activate.getDataString());
        assertEquals("TUNE", activate.getStringExtra("sms_body"));
        Intent deactivate = AppRun.confirm(activity, detail.findViewById(R.id.btn_deactivated));
        assertEquals("sms:6060", deactivate.getDataString());
        assertEquals("UNSUB TUNE", deactivate.getStringExtra("sms_body"));
        // Goes back to the list so the second card can be opened from it.
        AppRun.back(activity);

        detail = openCard(1);
        Intent call = AppRun.confirm(activity, detail.findViewById(R.id.btn_activate));
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // %23 is the percent-encoded '#', so the code being dialled is *6088#.
        assertEquals("tel:*6088%23", call.getDataString());
    }

    @Test
    public void reminderSwitchOpensTheTimeDialogAndSwitchingOffClearsTheReminder() {
        // The flag is read from the app database, not from the screen, so the test checks what is
        // stored.
        AppRun.setAndClearReminder(activity, "dateD", () -> openCard(0), "simpleServices",
                () -> ((SimpleService) AppRun.db().getSimpleServicesDao().load(6001L)).getAlmFlg());
    }

    // --- private helpers: walk and read the screens as a user would ---

    private View openCard(int position) {
        // getChildAt indexes only the rows the RecyclerView has laid out. The tall h2000dp screen
        // leaves room for every card, so a position is not null just because it is off screen.
        return AppRun.openCard(activity, list().getChildAt(position), ServiceDetailFragment.class);
    }

    private RecyclerView list() {
        // Looked up again on each call, because the hub's current fragment changes after back
        // navigation.
        return AppRun.inHub(activity).getView().findViewById(R.id.recycler_view);
    }
}
