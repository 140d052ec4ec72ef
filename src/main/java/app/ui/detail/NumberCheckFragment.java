/*
 * Hosts the Activated SIM and Verified SIM tabs in a ViewPager bound to a TabLayout, logs a
 * screen_view analytics event and sets the action bar title. Its menu offers a report item. That
 * item gathers the codes of the records for the selected network on the current tab and sends
 * them, with the tab title and network, through AnalyticsTracker.
 */
package app.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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

public class NumberCheckFragment extends Fragment {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private FirebaseAnalytics analytics;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clearing first drops items that other components added; then the detail menu is inflated
        // and its second item is hidden by index, which assumes the menu has at least two items.
        menu.clear();
        inflater.inflate(R.menu.detail_screen_menu, menu);
        menu.getItem(1).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_main_for_cehck_no, container, false);

        analytics = FirebaseAnalytics.getInstance(getActivity());
        final Bundle params = new Bundle();
        params.putString("screen_name", "Networks_Menu_Navigation_NumberCheck_Screen");
        params.putString("screen_class", this.getClass().getName());
        analytics.logEvent("screen_view", params);

        // If the activity is not an AppCompatActivity or has no action bar, the exception text is
        // shown in a toast and setHasOptionsMenu is skipped, so no menu or report item appears.
        try {
            ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Number Check ");
            setHasOptionsMenu(true);
        } catch (Exception ignored) {
            Toast.makeText(getContext(), ignored.toString(), Toast.LENGTH_SHORT).show();

        }

        viewPager = rootView.findViewById(R.id.viewPager_chck_no);

        // Uses the child fragment manager because the tab fragments belong to this fragment.
        CheckNoPagerAdapter adapter = new CheckNoPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(adapter);

        tabLayout = rootView.findViewById(R.id.tabs_chck_no);

        tabLayout.setupWithViewPager(viewPager);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_report) {
            String type = "";
            StringBuilder code = new StringBuilder();
            // Any position other than 0, including -1 when no tab is selected, reports the
            // Verified SIM tab.
            if (tabLayout.getSelectedTabPosition() == 0) {
                type = viewPager.getAdapter().getPageTitle(0).toString();
                for (DetailRecord detailRecord : AppData.activatedSimList) {
                    if (detailRecord.getNetworktype().equalsIgnoreCase(AppState.selectedNetwork)) {
                        // Codes of all matching records are joined with no separator between
                        // records: one record with codes A and B gives "A , B", and a second with
                        // C and D gives "A , BC , D".
                        code.append(detailRecord.getCode1()).append(" , ").append(detailRecord.getCode2());
                    }
                }
            } else {
                type = viewPager.getAdapter().getPageTitle(1).toString();
                for (VerifiedPackage verifiedPackage : AppData.verifiedSimList) {
                    if (verifiedPackage.getNetwork().equalsIgnoreCase(AppState.selectedNetwork)) {
                        code.append(verifiedPackage.getCode());
                    }
                }
            }
            HashMap<String, String> report = new HashMap<>();
            report.put("package_title", type);
            report.put("network_type", AppState.selectedNetwork);
            report.put("package_type", "");
            report.put("package_code", code.toString());

            AnalyticsTracker.Companion.getInstance().sendReport(getActivity(), report);

        }
        // Returns true for every item, so no menu selection reaches other handlers.
        return true;
    }
}
