/*
 * Robolectric tests of the Recharge & Balance Share screen for Warid, reached as hub drawer item
 * 8. Each test opens one tab and types into its fields. It checks the toast shown for an empty
 * required field. It then passes the confirmation and checks that the dialer intent carries the
 * USSD code built from the typed values.
 */
package app.balance;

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

/** Hub drawer item 8, Recharge & Balance Share: the Card Recharge and Balance Share tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class BalanceFragmentTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    private MainActivity activity;
    private Fragment host;

    @Before
    public void openBalance() {
        // The test server rule serves the data the hub loads before the drawer item is opened.
        activity = AppRun.toHub(R.id.btn_Warid);
        host = AppRun.openHubItem(activity, 8, BalanceFragment.class);
    }

    /**
     * Setting the text directly fills a field without going through the keyboard.
     */
    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    @Test
    public void balanceShareDialsTheBuiltCodeOrPromptsForAnEmptyField() {
        View page = AppRun.tab(host, BalanceShareFragment.class);
        assertEquals("Share Balance", text(page, R.id.txt_title_balanceShare));
        View transfer = page.findViewById(R.id.btn_transfer_balanceShare);

        // With a number but no amount, the amount prompt is shown first.
        type(page, R.id.edt_number_balanceShare, "03211234567");
        AppRun.click(transfer);
        assertEquals("Please enter Amount", ShadowToast.getTextOfLatestToast());

        // With an amount but an empty number, the card-number prompt is shown.
        type(page, R.id.edt_number_balanceShare, "");
        type(page, R.id.edt_amount_balanceShare, "50");
        AppRun.click(transfer);
        assertEquals("Please enter card number", ShadowToast.getTextOfLatestToast());

        type(page, R.id.edt_number_balanceShare, "03211234567");
        // AppRun.confirm clicks, accepts the confirmation and returns the intent that was started.
        Intent intent = AppRun.confirm(activity, transfer);

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // The code is *100*number*amount#, and the '#' is encoded as %23 in the tel: URI.
        assertEquals("tel:*100*03211234567*50%23", intent.getDataString());
    }

    @Test
    public void cardRechargeDialsTheBuiltCodeOrPromptsForAnEmptyCard() {
        View page = AppRun.tab(host, CardRechargeFragment.class);
        assertEquals("Scratch Card Recharge", text(page, R.id.txt_title_cardRecharge));
        // The code shown on screen is a template with a placeholder for the card.
        assertEquals("*123*card number#", text(page, R.id.txt_code_cardRecharge));
        View recharge = page.findViewById(R.id.btn_recharge_cardRecharge);

        AppRun.click(recharge);
        assertEquals("Please Enter Card number", ShadowToast.getTextOfLatestToast());

        type(page, R.id.edt_card_cardRecharge, "12345678901234");
        Intent intent = AppRun.confirm(activity, recharge);

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // The card number fills the template's slot: *123*card# becomes *123*12345678901234%23.
        assertEquals("tel:*123*12345678901234%23", intent.getDataString());
    }
}
