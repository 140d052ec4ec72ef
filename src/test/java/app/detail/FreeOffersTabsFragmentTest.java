/*
 * Robolectric tests of the Zong free offers screen, hub drawer item 4, with a free offers tab and
 * a free promos tab. They read the cards in each tab, open one into FreeOfferDetailFragment, and
 * check its fields and the SMS or dialer intent behind each button. They also check that the
 * reminder switch sets and clears a reminder for both kinds, and that the detail still opens with
 * the settings list empty. The h2000dp qualifier makes the screen tall enough for every card to be
 * laid out, which getChildAt needs.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.text;
import static testsupport.AppRun.texts;

import android.content.Intent;
import android.view.View;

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

import app.core.AppState2;
import app.core.BundleFactory;
import app.db.schema.FreeOffers;
import testsupport.AppRun;

/** Hub drawer item 4: the free offers and free promos tabs, and the detail their cards open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FreeOffersTabsFragmentTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    private MainActivity activity;

    @Before
    public void start() {
        activity = AppRun.toHub(R.id.btn_Zong);
        AppRun.openHubItem(activity, 4, FreeOffersTabsFragment.class);
    }

    @Test
    public void tabsListOnlyTheNetworksOffersAndPromosInIdOrder() {
        // Cards of other networks are left out, and each tab keeps ascending id order.
        assertEquals(Arrays.asList("Zong Free Data Trial", "Zong Free Minutes Gift"), texts(list(0), R.id.txt_item_header));
        assertEquals(Arrays.asList("Zong Weekend Promo", "Zong Recharge Promo"), texts(list(1), R.id.txt_item_header));
    }

    @Test
    public void cardOpensTheDetailWithItsFields() {
        View detail = openCard(0, 1);
        assertEquals("Zong Free Minutes Gift", text(detail, R.id.txt_detail_title));
        assertEquals("Free on-net minutes after a recharge of Rs. 100 or more.", text(detail, R.id.txt_detail));
        assertEquals("100 On-net Min", text(detail, R.id.txt_volume));
        assertEquals("1 Day", text(detail, R.id.txt_valid_for));
        assertEquals("Free", text(detail, R.id.txt_charges));
        assertEquals("GIFT to 6060", text(detail, R.id.txt_code));
        assertEquals("UNSUB GIFT to 6060", text(detail, R.id.txt_unsub_txt));
    }

    @Test
    public void activateDeactivateAndStatusEndInTheSmsAppOrTheDialer() {
        View detail = openCard(0, 1);
        Intent activate = AppRun.confirm(activity, detail.findViewById(R.id.btn_activate));
        // Activation opens the SMS app addressed to the short code, with the keyword as the
        // message body.
        assertEquals("sms:6060", activate.getDataString());
        assertEquals("GIFT", activate.getStringExtra("sms_body"));
        Intent deactivate = AppRun.confirm(activity, detail.findViewById(R.id.btn_deactivated));
        assertEquals("sms:6060", deactivate.getDataString());
        assertEquals("UNSUB GIFT", deactivate.getStringExtra("sms_body"));
        AppRun.click(detail.findViewById(R.id.txt_status_check));
        Intent status = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, status.getAction());
        // The status check goes to the dialer, with '#' encoded as %23.
        assertEquals("tel:*6091%23", status.getDataString());
    }

    @Test
    public void reminderSwitchOpensTheTimeDialogAndSwitchingOffClearsTheReminder() {
        // Each call uses the dialog tag "dateh" and the record's category, and reads the record's
        // active flag to check that the switch set and then cleared it.
        AppRun.setAndClearReminder(activity, "dateh", () -> openCard(0, 1), "freeOffer",
                () -> AppRun.db().getFreeOffersDao().load(4002L).getActive());
        // Going back returns to the tabs so the promo card can be opened.
        AppRun.back(activity);
        AppRun.setAndClearReminder(activity, "dateh", () -> openCard(1, 0), "freePromo",
                () -> AppRun.db().getFreePromoDao().load(5001L).getActive());
    }

    @Test
    public void withoutTheAppSettingsRecordTheDetailStillOpens() {
        // A free-offer bundle for record 4002 is stored in the shared AppState2.bundle, and the
        // settings list is emptied.
        AppState2.bundle = new BundleFactory().freeOfferBundle((FreeOffers) AppRun.db().getFreeOffersDao().load(4002L));
        AppState2.appSettingsList.clear();

        FreeOfferDetailFragment detail = new FreeOfferDetailFragment();
        // commitNow runs the transaction at once, so the view exists for the check that follows.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.Frame_base1, detail).commitNow();

        assertEquals(View.VISIBLE, detail.requireView().findViewById(R.id.img_btn_calculator).getVisibility());
    }

    // --- private helpers: walk and read the screens as a user would ---

    /** Taps a card of a tab: 0 free offers, 1 free promos. */
    private View openCard(int tab, int position) {
        return AppRun.openCard(activity, list(tab).getChildAt(position), FreeOfferDetailFragment.class);
    }

    /** The tab's list: 0 free offers, 1 free promos. */
    private RecyclerView list(int tab) {
        return AppRun.list(activity, tab);
    }
}
