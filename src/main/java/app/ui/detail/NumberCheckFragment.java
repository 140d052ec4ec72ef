package app.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.f_2;
import androidx.viewpager.widget.ViewPager;

import app.core.AppData;
import app.core.AppState;
import app.db.schema.DetailRecord;
import app.db.schema.VerifiedPackage;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import alarmdialog.AnalyticsTracker;

import java.util.HashMap;

/**
 * Hosts the Activated SIM and Verified SIM tabs. Its report item sends the codes shown under the
 * selected tab.
 */
public class NumberCheckFragment extends f_2 {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private FirebaseAnalytics analytics;

    @Override
    public void G0(Menu menu, MenuInflater inflater) {

        // Cleared first so items from another screen's menu do not pile up.
        menu.clear();
        inflater.inflate(R.menu.detail_screen_menu, menu);
        // Assumes detail_screen_menu has at least two items; otherwise this lookup fails.
        menu.getItem(1).setVisible(false);
        super.G0(menu, inflater);
    }

    @Override
    public View H0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_main_for_cehck_no, container, false);

        analytics = FirebaseAnalytics.getInstance(A());
        final Bundle params = new Bundle();
        params.putString("screen_name", "Networks_Menu_Navigation_NumberCheck_Screen");
        params.putString("screen_class", this.getClass().getName());
        analytics.logEvent("screen_view", params);

        // Any failure in this block is shown as a Toast instead of stopping the page from
        // building.
        try {
            ((androidx.appcompat.app.d_2) A()).e0().w("Number Check ");
            O1(true);
        } catch (Exception ignored) {
            Toast.makeText(G(), ignored.toString(), Toast.LENGTH_SHORT).show();

        }

        viewPager = rootView.findViewById(R.id.viewPager_chck_no);

        CheckNoPagerAdapter adapter = new CheckNoPagerAdapter(F());

        viewPager.setAdapter(adapter);

        tabLayout = rootView.findViewById(R.id.tabs_chck_no);

        tabLayout.setupWithViewPager(viewPager);
        return rootView;
    }

    @Override
    public boolean S0(MenuItem item) {
        if (item.getItemId() == R.id.item_report) {
            String type = "";
            StringBuilder code = new StringBuilder();
            // Position 0 is Activated SIM; any other position is treated as Verified SIM.
            if (tabLayout.getSelectedTabPosition() == 0) {
                type = viewPager.getAdapter().e(0).toString();
                for (DetailRecord detailRecord : AppData.activatedSimList) {
                    if (detailRecord.getNetwork().equalsIgnoreCase(AppState.network)) {
                        // Each matching record appends "first , second" with nothing between
                        // records. For example, codes "*1#" and "*2#" give "*1# , *2#".
                        code.append(detailRecord.getFirstCode()).append(" , ").append(detailRecord.getSecondCode());
                    }
                }
            } else {
                type = viewPager.getAdapter().e(1).toString();
                for (VerifiedPackage verifiedPackage : AppData.verifiedSimList) {
                    if (verifiedPackage.getNetwork().equalsIgnoreCase(AppState.network)) {
                        code.append(verifiedPackage.getCode());
                    }
                }
            }
            HashMap<String, String> report = new HashMap<>();
            report.put("package_title", type);
            report.put("network_type", AppState.network);
            // Always sent empty from this page.
            report.put("package_type", "");
            report.put("package_code", code.toString());

            AnalyticsTracker.instance.getTracker().sendReport(A(), report);

        }
        // Returns true for every item, including ones it does not handle.
        return true;
    }
}
