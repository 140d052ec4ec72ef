/*
 * Checks the favourites shortcut, opened as the second child of the hub's ll bar. One test saves a
 * favourite from a detail screen, expects it to be the only row listed, and expects it to open
 * back to the same title. The other test inserts one favourite per category straight into the
 * database before the hub starts, and expects each row to open the detail screen for its category
 * and show its title. Both tests start the data server by hand and stop it in finally.
 */
package app.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.Favourite;
import app.packages.PackagesFragment;
import app.packages.detail.PackageDetailFragment;
import app.packages.detail.PackageDetailFragment2;
import ui.detail.ServiceDetailFragment;
import dataserver.DataServer;
import testsupport.AppRun;

/** The hub's favourites shortcut: a favourite saved on a detail screen is listed and opens its detail, per type. */
@RunWith(RobolectricTestRunner.class)
public class SecondShortcutFragmentTest {

    /**
     * Reads the title of whichever detail screen the hub shows; it fails on a screen that has no
     * txt_detail_title.
     */
    private static String title(MainActivity activity) {
        return ((TextView) AppRun.inHub(activity).getView().findViewById(R.id.txt_detail_title)).getText().toString();
    }

    @Test
    public void savedFavouriteIsListedAndOpensItsDetail() throws Exception {
        DataServer server = AppRun.server();
        try {
            MainActivity activity = AppRun.toHub(R.id.btn_Zong);
            AppRun.click(activity.findViewById(R.id.btn_internet));
            AppRun.await(() -> AppRun.inHub(activity) instanceof PackagesFragment);
            AppRun.idle(500);
            RecyclerView packages = AppRun.inHub(activity).getView().findViewById(R.id.recycler_view);
            AppRun.click(packages.getChildAt(0));
            AppRun.await(() -> AppRun.inHub(activity) instanceof PackageDetailFragment);
            // The title is captured before the favourite is added, so later screens can be
            // compared against it.
            String saved = title(activity);
            AppRun.click(AppRun.inHub(activity).getView().findViewById(R.id.img_add_fav));

            AppRun.click(((ViewGroup) activity.findViewById(R.id.ll)).getChildAt(1));
            AppRun.await(() -> AppRun.inHub(activity) instanceof SecondShortcutFragment);
            AppRun.idle(500);
            RecyclerView favourites = AppRun.inHub(activity).getView().findViewById(R.id.recycler_view_simple);
            // The test database holds only this favourite, so exactly one row must be listed.
            assertEquals(1, favourites.getAdapter().getItemCount());
            ViewGroup row = (ViewGroup) favourites.getChildAt(0);
            assertEquals(saved, ((TextView) row.findViewById(R.id.txt_fav_list_detail)).getText().toString());

            AppRun.click(row.findViewById(R.id.ll_fav_item));
            AppRun.await(() -> AppRun.inHub(activity) instanceof PackageDetailFragment);
            assertEquals(saved, title(activity));
        } finally {
            server.stop();
        }
    }

    /** True when the view or one of its descendants is a TextView showing the text. */
    private static boolean shows(View view, String text) {
        // Depth-first search; the loop condition also guards the cast, so a plain View simply ends
        // the loop.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachFavouriteTypeOpensItsDetailScreen() throws Exception {
        // Favourites as the detail screens store them (row id, network, title, type), saved before the start; all under
        // Zong so that one hub lists every type.
        Object[][] saved = {
                {1001L, "Zong Daily Talk", "simple", PackageDetailFragment.class},
                {7001L, "PTCL Freedom Landline", "ptcl", PackageDetailFragment2.class},
                {4001L, "Zong Free Data Trial", "freeOffer", app.detail.FreeOfferDetailFragment.class},
                {5001L, "Zong Weekend Promo", "freePromo", app.detail.FreeOfferDetailFragment.class},
                {2001L, "Zong Super Bundle", "allInOne", app.detail2.LbcAioDetailFragment.class},
                {3001L, "Zong City Saver", "lbc", app.detail2.LbcAioDetailFragment.class},
                {6001L, "Caller Tune", "simpleServices", ServiceDetailFragment.class}};
        // Rows are inserted before toHub so that the shortcut list finds them from the first time
        // it opens.
        DaoSession session = new AppDaoMaster(new AppDaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(),
                "networks-db").getWritableDb()).newSession();
        for (Object[] f : saved) {
            session.getFavouriteDao().insert(new Favourite((Long) f[0], "Zong", (String) f[1], (String) f[2]));
        }
        DataServer server = AppRun.server();
        try {
            MainActivity activity = AppRun.toHub(R.id.btn_Zong);
            // The shortcut is reopened on every pass because the previous pass left a detail
            // screen in the hub.
            for (int i = 0; i < saved.length; i++) {
                AppRun.click(((ViewGroup) activity.findViewById(R.id.ll)).getChildAt(1));
                AppRun.await(() -> AppRun.inHub(activity) instanceof SecondShortcutFragment);
                RecyclerView favourites = AppRun.inHub(activity).getView().findViewById(R.id.recycler_view_simple);
                // Rows beyond the visible ones are not laid out; scrolling and idling create the
                // holder for position i, and without that findViewHolderForAdapterPosition would
                // return null.
                favourites.scrollToPosition(i);
                AppRun.idle(500);
                // Row i must be favourite i, so the list order has to match the order of saved.
                AppRun.click(favourites.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_fav_item));
                Class<?> screen = (Class<?>) saved[i][3];
                // The class is copied into a final local because the lambda cannot capture the
                // changing i. freeOffer and freePromo both expect FreeOfferDetailFragment, and
                // allInOne and lbc both expect LbcAioDetailFragment.
                AppRun.await(() -> screen.isInstance(AppRun.inHub(activity)));
                AppRun.idle(500);
                // shows searches the whole view tree because each detail screen puts the title in
                // a different view; the title also serves as the failure message.
                assertTrue((String) saved[i][1], shows(AppRun.inHub(activity).getView(), (String) saved[i][1]));
            }
        } finally {
            server.stop();
        }
    }
}
