/*
 * Walks from a network's main-menu button through its BroadBand button to the legacy package list,
 * opens the first of its two cards, and checks that the detail screen shows each field of record
 * 7003 of the "ptcl" section. It then checks that the favourite icon first adds and then removes
 * the single favourite row stored under that id and the "ptcl" category. The server is started by
 * hand and stopped in finally, so a failed assertion does not leave it running.
 */
package app.packages.detail;

import static org.junit.Assert.assertEquals;
import static testsupport.AppRun.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;
import com.solrivo.greendaogenerator.db.FavouriteDao;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.schema.AppDaoMaster;
import app.packages.PackagesFragmentLegacy;
import dataserver.DataServer;
import testsupport.AppRun;

/** The PTCL package detail as the hub opens it: PTCL menu, BroadBand, the first card. */
@RunWith(RobolectricTestRunner.class)
public class PackageDetailFragment2Test {

    @Test
    public void ptclDetailOpensWithItsFieldsAndKeepsItsFavourite() throws Exception {
        DataServer server = AppRun.server();
        try {
            JSONObject pkg = AppRun.record("ptcl", "7003");
            MainActivity activity = AppRun.toHub(R.id.btn_Ptcl);
            AppRun.click(activity.findViewById(R.id.btn_broadband));
            // Waiting for the fragment type is not enough, because the rows bind afterwards. The
            // idle gives them time to be laid out, since getChildCount only counts attached
            // children and would read fewer than 2 before that.
            AppRun.await(() -> AppRun.inHub(activity) instanceof PackagesFragmentLegacy);
            AppRun.idle(1000);
            RecyclerView list = AppRun.inHub(activity).getView().findViewById(R.id.recycler_view);
            assertEquals(2, list.getChildCount());
            AppRun.click(list.getChildAt(0));
            AppRun.await(() -> AppRun.inHub(activity) instanceof PackageDetailFragment2);

            View detail = AppRun.inHub(activity).getView();
            assertEquals(pkg.getString("title"), text(detail, R.id.txt_detail_title));
            assertEquals(pkg.getString("details"), text(detail, R.id.txt_detail));
            assertEquals(pkg.getString("volume"), text(detail, R.id.txt_volume));
            assertEquals(pkg.getString("valid"), text(detail, R.id.txt_valid));
            assertEquals(pkg.getString("charges"), text(detail, R.id.txt_charges));
            assertEquals(pkg.getString("biling"), text(detail, R.id.txt_biling));
            assertEquals(pkg.getString("note"), text(detail, R.id.txt_note));

            // the favourites list opens a "ptcl" row in this screen
            AppRun.click(detail.findViewById(R.id.img_add_fav));
            // Each tap on img_add_fav flips the state: after the first tap one row exists for
            // (7003, "ptcl"), and after the second there is none.
            assertEquals(1, favourites(activity, 7003L, "ptcl"));
            AppRun.click(detail.findViewById(R.id.img_add_fav));
            assertEquals(0, favourites(activity, 7003L, "ptcl"));
        } finally {
            server.stop();
        }
    }

    /**
     * Opens its own greenDAO session on the "networks-db" file and counts favourites that match
     * both the id and the category, so a row with the same id under another category is not
     * counted.
     */
    private static long favourites(MainActivity activity, long id, String type) {
        return new AppDaoMaster(new AppDaoMaster.DevOpenHelper(activity, "networks-db").getWritableDb()).newSession()
                .getFavouriteDao().queryBuilder()
                .where(FavouriteDao.Properties.Id.eq(id), FavouriteDao.Properties.Category.eq(type)).count();
    }
}
