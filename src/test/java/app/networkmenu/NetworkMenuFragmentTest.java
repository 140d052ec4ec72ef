/*
 * Opens a network's hub and taps the internet category button. It compares the titles the packages
 * grid lays out with titles computed straight from the data file. Because the expected list is
 * derived from the file, the test follows data changes. It does need every matching package laid
 * out as a child of the grid.
 */
package app.networkmenu;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.packages.PackagesFragment;
import dataserver.DataServer;
import testsupport.AppRun;

/** The network menu as the hub opens it: a category button opens the grid of that network's packages of that category. */
@RunWith(RobolectricTestRunner.class)
public class NetworkMenuFragmentTest {

    @Test
    public void categoryButtonListsOnlyThatNetworksCategory() throws Exception {
        DataServer server = AppRun.server();
        try {
            MainActivity activity = AppRun.toHub(R.id.btn_Jazz);
            AppRun.click(activity.findViewById(R.id.btn_internet));
            AppRun.await(() -> AppRun.inHub(activity) instanceof PackagesFragment);
            AppRun.idle(1000);
            RecyclerView list = AppRun.inHub(activity).getView().findViewById(R.id.recycler_view);
            List<String> shown = new ArrayList<>();
            // Only laid-out children are read, so a list taller than the screen would cut the
            // titles short and fail the comparison.
            for (int i = 0; i < list.getChildCount(); i++) {
                shown.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_item_header)).getText().toString());
            }
            assertEquals(titles("Jazz", "Internet"), shown);
        } finally {
            server.stop();
        }
    }

    /** The data file's package titles of a network and category, in id order. */
    private static List<String> titles(String network, String category) throws Exception {
        // Reads the whole data file as UTF-8 and takes its "common" array; matching rows are kept
        // in file order, so the file must list them by id for the comparison to match the app's
        // ordering.
        JSONArray common = new JSONObject(new String(Files.readAllBytes(AppRun.DATA.toPath()), "UTF-8"))
                .getJSONArray("common");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < common.length(); i++) {
            JSONObject row = common.getJSONObject(i);
            // Both network and category must match exactly, case included.
            if (row.getString("network").equals(network) && row.getString("category_name").equals(category)) {
                titles.add(row.getString("title"));
            }
        }
        return titles;
    }
}
