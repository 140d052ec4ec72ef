package app.offers;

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

import dataserver.DataServer;
import testsupport.AppRun;

/** Hub drawer item 9, SIM Offers: the SIM Lagao and New SIM tabs of the selected network. */
@RunWith(RobolectricTestRunner.class)
public class SimOffersFragmentTest {

    private DataServer server;
    private MainActivity activity;
    private Fragment host;

    @Before
    public void openSimOffers() throws Exception {
        server = AppRun.server();
        activity = AppRun.toHub(R.id.btn_Zong);
        ListView drawer = activity.findViewById(R.id.left_drawer2);
        drawer.performItemClick(drawer.getAdapter().getView(9, null, drawer), 9, 9);
        AppRun.await(() -> AppRun.inHub(activity) instanceof SimOffersFragment);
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

    /** Taps the offer button, answers YES in the confirm dialog and returns the intent the app starts. */
    private Intent getOffer(View button) {
        AppRun.click(button);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void simLagaoOfferDialsItsCode() {
        View page = tab(SimLagaoFragment.class);
        assertEquals("SIM Lagao Offer", text(page, R.id.txt_title_simLagao));
        assertEquals("3 GB", text(page, R.id.txt_internet_simLagao));

        Intent intent = getOffer(page.findViewById(R.id.btn_getOffer_simLagao));

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*6070%23", intent.getDataString());
    }

    @Test
    public void newSimOfferDialsItsCode() {
        View page = tab(NewSimFragment.class);
        assertEquals("New SIM Welcome Offer", text(page, R.id.txt_title_newSim));
        assertEquals("5 GB", text(page, R.id.txt_internet_newSim));

        Intent intent = getOffer(page.findViewById(R.id.btn_getOffer_newSim));

        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:*6060%23", intent.getDataString());
    }
}
