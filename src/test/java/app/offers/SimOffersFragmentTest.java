/*
 * Checks the SIM Offers screen opened as item 9 of a network's hub. Each of its two tabs must show
 * its offer's title and data volume, and its Get Offer button, once confirmed, must start a dial
 * intent carrying that offer's code.
 */
package app.offers;

import static org.junit.Assert.assertEquals;
import static testsupport.AppRun.text;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;

/** Hub drawer item 9, SIM Offers: the SIM Lagao and New SIM tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class SimOffersFragmentTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    private MainActivity activity;
    private Fragment host;

    /**
     * Both tests start from the same tab host, so each one only picks its own child fragment out
     * of host.
     */
    @Before
    public void openSimOffers() {
        activity = AppRun.toHub(R.id.btn_Zong);
        host = AppRun.openHubItem(activity, 9, SimOffersFragment.class);
    }

    @Test
    public void simLagaoOfferDialsItsCode() {
        View page = AppRun.tab(host, SimLagaoFragment.class);
        assertEquals("SIM Lagao Offer", text(page, R.id.txt_title_simLagao));
        assertEquals("3 GB", text(page, R.id.txt_internet_simLagao));

        Intent intent = AppRun.confirm(activity, page.findViewById(R.id.btn_getOffer_simLagao));

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // The # that ends the code appears percent-encoded as %23 in the data string.
        assertEquals("tel:*6070%23", intent.getDataString());
    }

    @Test
    public void newSimOfferDialsItsCode() {
        View page = AppRun.tab(host, NewSimFragment.class);
        assertEquals("New SIM Welcome Offer", text(page, R.id.txt_title_newSim));
        assertEquals("5 GB", text(page, R.id.txt_internet_newSim));

        Intent intent = AppRun.confirm(activity, page.findViewById(R.id.btn_getOffer_newSim));

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*6060%23", intent.getDataString());
    }
}
