/*
 * Robolectric tests for the all-in-one and location-based deal screens of the network chosen at
 * setup. They check card headers and status badges with their tints, the detail fields a card
 * opens, and the dial and SMS intents behind activate, deactivate and status. They also cover the
 * cities dialog and the reminder switch. Every test relies on @Before having reached the hub and
 * let it settle. On the hub screen, list 0 holds all-in-one cards and list 1 location-based ones,
 * each in id order. The tall h2000dp screen keeps every card laid out as a child, so cards can be
 * read and tapped by child index.
 */
package app.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.text;
import static testsupport.AppRun.texts;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import testsupport.AppRun;

/** All-in-one and location-based deals: hub drawer item 10 and the network menu, and the detail their cards open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LbcAioFragmentTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    private MainActivity activity;

    /**
     * Reaches the hub through the network button, then lets 1000 ms of queued work run so the
     * hub's loading finishes before any test clicks or reads a list.
     */
    @Before
    public void start() {
        activity = AppRun.toHub(R.id.btn_Zong);
        AppRun.idle(1000);
    }

    @Test
    public void drawerItemTenListsTheNetworksAllInOneAndLocationDealsInIdOrder() {
        AppRun.openHubItem(activity, 10, LbcAioFragment.class);
        // Headers and badges are read in child order, so these lists only match while both lists
        // show every card unscrolled.
        assertEquals(Arrays.asList("Zong Super Bundle", "Zong Monthly All-in-One"), texts(list(0), R.id.txt_item_header));
        assertEquals(Arrays.asList("Best Offer", "Top Offer"), texts(list(0), R.id.txt_item_status));
        assertEquals(Arrays.asList("Zong City Saver", "Zong Local Weekly"), texts(list(1), R.id.txt_item_header));
        assertEquals(Arrays.asList("New", "Limited"), texts(list(1), R.id.txt_item_status));
        // Each badge keeps its own colour.
        assertEquals(color(R.color.color_status_bg_new), badgeColour(list(0), 0));
        // The first list's first badge reads "Best Offer" yet carries the new-status tint, so the
        // colour is asserted on its own rather than inferred from the badge text.
        assertEquals(color(R.color.color_status_bg_top_offer), badgeColour(list(0), 1));
        assertEquals(color(R.color.color_status_bg_new), badgeColour(list(1), 0));
        assertEquals(color(R.color.color_status_bg_limited), badgeColour(list(1), 1));
    }

    /**
     * Resolves a colour resource to the packed ARGB int that the badge tint is compared with.
     */
    private int color(int id) {
        return ContextCompat.getColor(activity, id);
    }

    /** The tint the card's status badge is drawn with. */
    private static int badgeColour(RecyclerView list, int card) {
        // The child index equals the card's adapter position only while the list starts at its top
        // and is not scrolled.
        Drawable badge = list.getChildAt(card).findViewById(R.id.txt_item_status).getBackground();
        // The tint list is read through reflection from the drawable's constant state field mTint,
        // and its default colour is the one shown when no state such as pressed applies.
        return ((ColorStateList) ReflectionHelpers.getField(badge.getConstantState(), "mTint")).getDefaultColor();
    }

    @Test
    public void networkMenuAllInOneCardOpensTheDetailWithItsFields() {
        // The all-in-one button leads to AioPackagesFragment; await polls until the hub shows it,
        // and the idle then lets its list fill before openCard reads child 1.
        AppRun.click(AppRun.inHub(activity).getView().findViewById(R.id.btn_allinone));
        AppRun.await(() -> AppRun.inHub(activity) instanceof AioPackagesFragment);
        AppRun.idle(1000);
        // The second card of the first list is the monthly deal whose seven detail fields are
        // asserted below.
        View detail = openCard(0, 1);
        assertEquals("Zong Monthly All-in-One", text(detail, R.id.txt_detail_title));
        assertEquals("One code for a month of calls, SMS and internet.", text(detail, R.id.txt_detail));
        assertEquals("3000 On-net Min, 200 Off-net Min, 3000 SMS, 12 GB", text(detail, R.id.txt_volume));
        assertEquals("30 Days", text(detail, R.id.txt_valid_for));
        assertEquals("Rs. 850", text(detail, R.id.txt_charges));
        assertEquals("AIO to 6060", text(detail, R.id.txt_code));
        assertEquals("UNSUB AIO to 6060", text(detail, R.id.txt_unsub_txt));
    }

    @Test
    public void activateDeactivateAndStatusEndInTheDialerOrTheSmsApp() {
        AppRun.openHubItem(activity, 10, LbcAioFragment.class);
        View detail = openCard(1, 0);
        // %23 is the URL-encoded '#', so the dialer receives the full code with its hash;
        // deactivate inserts "*0" before that hash.
        assertEquals("tel:*6050%23", AppRun.confirm(activity, detail.findViewById(R.id.btn_activate)).getDataString());
        assertEquals("tel:*6050*0%23", AppRun.confirm(activity, detail.findViewById(R.id.btn_deactivated)).getDataString());
        // Status check is read straight from the started-activity queue rather than through
        // confirm, as its intent is taken without going through a confirmation.
        AppRun.click(detail.findViewById(R.id.txt_status_check));
        Intent status = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, status.getAction());
        assertEquals("tel:*6090%23", status.getDataString());
        // Going back returns to the two lists; detail is reassigned because the old view belongs
        // to the closed detail screen.
        AppRun.back(activity);

        detail = openCard(0, 1);
        Intent activate = AppRun.confirm(activity, detail.findViewById(R.id.btn_activate));
        // For this deal the same buttons send an SMS instead: the number sits in the sms: URI and
        // the message in the sms_body extra.
        assertEquals("sms:6060", activate.getDataString());
        assertEquals("AIO", activate.getStringExtra("sms_body"));
        AppRun.click(detail.findViewById(R.id.txt_status_check));
        assertEquals("STATUS", shadowOf(activity).getNextStartedActivity().getStringExtra("sms_body"));
    }

    @Test
    public void citiesDialogListsTheCities() {
        AppRun.openHubItem(activity, 10, LbcAioFragment.class);
        View detail = openCard(1, 1);
        AppRun.click(detail.findViewById(R.id.txt_cities));
        // The cities label opens a dialog, and its content view is searched for the comma-joined
        // city names.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Karachi, Hyderabad, Sukkur, Quetta", text(dialog.findViewById(android.R.id.content), R.id.txt_cities_name));
    }

    @Test
    public void reminderSwitchOpensTheTimeDialogAndSwitchingOffClearsTheReminder() {
        AppRun.openHubItem(activity, 10, LbcAioFragment.class);
        // Runs once per kind of deal: each lambda opens the card, and the other reads the stored
        // flag from the record under id 3001 or 2001, whose DAO load result has to be cast to the
        // record type.
        AppRun.setAndClearReminder(activity, "dateX", () -> openCard(1, 0), "lbc",
                () -> ((LocationBased) AppRun.db().getLocationBasedDao().load(3001L)).getOpen());
        // Back to the lists first, so the second openCard finds the lists on the hub screen again.
        AppRun.back(activity);
        AppRun.setAndClearReminder(activity, "dateX", () -> openCard(0, 0), "allInOne",
                () -> ((ProfileRecord) AppRun.db().getAllInOneDao().load(2001L)).getAlmFlg());
    }

    // --- private helpers: walk and read the screens as a user would ---

    /** Taps a card of the screen in the hub: list 0 all-in-one, 1 location-based. */
    private View openCard(int list, int position) {
        // Picks the card by child index and passes it with the expected detail fragment class to
        // AppRun.openCard, whose returned view the tests read and click.
        return AppRun.openCard(activity, list(list).getChildAt(position), LbcAioDetailFragment.class);
    }

    /** The n-th list on the screen in the hub. */
    private RecyclerView list(int n) {
        return AppRun.list(activity, n);
    }
}
