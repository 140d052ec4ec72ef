package app.balance;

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

/** Hub drawer item 8, Recharge & Balance Share: the Card Recharge and Balance Share tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class BalanceFragmentTest {

    private DataServer server;
    private MainActivity activity;
    private Fragment host;

    @Before
    public void openBalance() throws Exception {
        server = AppRun.server();
        activity = AppRun.toHub(R.id.btn_Warid);
        ListView drawer = activity.findViewById(R.id.left_drawer2);
        drawer.performItemClick(drawer.getAdapter().getView(8, null, drawer), 8, 8);
        AppRun.await(() -> AppRun.inHub(activity) instanceof BalanceFragment);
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

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** Answers YES in the confirm dialog and returns the intent the app starts. */
    private Intent confirm() {
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void balanceShareDialsTheBuiltCodeOrPromptsForAnEmptyField() {
        View page = tab(BalanceShareFragment.class);
        assertEquals("Share Balance", text(page, R.id.txt_title_balanceShare));
        View transfer = page.findViewById(R.id.btn_transfer_balanceShare);

        type(page, R.id.edt_number_balanceShare, "03211234567");
        AppRun.click(transfer);
        assertEquals("Please enter Amount", ShadowToast.getTextOfLatestToast());

        type(page, R.id.edt_number_balanceShare, "");
        type(page, R.id.edt_amount_balanceShare, "50");
        AppRun.click(transfer);
        assertEquals("Please enter card number", ShadowToast.getTextOfLatestToast());

        type(page, R.id.edt_number_balanceShare, "03211234567");
        AppRun.click(transfer);
        Intent intent = confirm();

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*100*03211234567*50%23", intent.getDataString());
    }

    @Test
    public void cardRechargeDialsTheBuiltCodeOrPromptsForAnEmptyCard() {
        View page = tab(CardRechargeFragment.class);
        assertEquals("Scratch Card Recharge", text(page, R.id.txt_title_cardRecharge));
        assertEquals("*123*card number#", text(page, R.id.txt_code_cardRecharge));
        View recharge = page.findViewById(R.id.btn_recharge_cardRecharge);

        AppRun.click(recharge);
        assertEquals("Please Enter Card number", ShadowToast.getTextOfLatestToast());

        type(page, R.id.edt_card_cardRecharge, "12345678901234");
        AppRun.click(recharge);
        Intent intent = confirm();

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*123*12345678901234%23", intent.getDataString());
    }
}
