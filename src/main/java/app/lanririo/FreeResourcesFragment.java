/*
 * Shows a two-tab screen of free resources for the network stored in AppState.selectedNetwork and
 * reports the codes shown on the visible tab. On view creation it logs a screen-view event, sets
 * the action bar title, and binds a ViewPager to a TabLayout through FreeResourcesPagerAdapter,
 * where tab 0 is the prepaid page and tab 1 the internet SIM page. When the report menu item is
 * chosen, it collects the codes from the shared package lists that match the selected network for
 * the current tab and sends them through AnalyticsTracker.
 */
package app.lanririo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import alarmdialog.AnalyticsTracker;

import app.core.AppData;
import app.core.AppState;
import app.db.schema.InternetSim;
import app.db.schema.PrePaidItem;

import java.util.HashMap;
import java.util.List;

public class FreeResourcesFragment extends Fragment{
    ViewPager viewPager;
    private TabLayout tabLayout;
    FirebaseAnalytics analytics;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first drops items the activity or other fragments already placed in this menu,
        // so only the detail screen menu remains; its second inflated item is then hidden.
        menu.clear();
        menuInflater.inflate(R.menu.detail_screen_menu, menu);
        menu.getItem(1).setVisible(false);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_main_for_free_resources, container, false);
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Networks_Menu_Navigation_FreeResourcesCheck_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        // The cast or the action bar lookup fails if the host is not an AppCompatActivity or has
        // no support action bar; the error is then shown as a toast instead of crashing, and
        // setHasOptionsMenu is skipped because it comes after the failing call.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Free Resources");
            setHasOptionsMenu(true);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }

        viewPager = v.findViewById(R.id.viewPager_free_resources);
        viewPager.setAdapter(new FreeResourcesPagerAdapter(getChildFragmentManager()));

        tabLayout = v.findViewById(R.id.tabs_free_resources);
        // setupWithViewPager takes each tab label from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

            if(item.getItemId() == R.id.item_report){

            String title = "";
            StringBuilder code = new StringBuilder();

            // Tab 0 is the prepaid page; any other position is treated as the internet SIM page.
            if(tabLayout.getSelectedTabPosition() == 0){
                title = viewPager.getAdapter().getPageTitle(0).toString();
                // Every matching package is appended, and every code is separated by " , ", e.g.
                // "A , B , C , D , E , F".
                for(PrePaidItem item2:(List<PrePaidItem>) AppData.prepaidPackages){
                    if(item2.getNetwork().equalsIgnoreCase(AppState.selectedNetwork)){
                        if(code.length() > 0) code.append(" , ");
                        code.append(item2.getSmsCode());
                        code.append(" , ");
                        code.append(item2.getMinutesCode());
                        code.append(" , ");
                        code.append(item2.getInternetCode());
                    }
                }
            }else {
                title = viewPager.getAdapter().getPageTitle(1).toString();
                // Internet SIM entries are matched on getExpiry against the selected network, and
                // their getPrice values are appended with no separator, so two matches with prices
                // X and Y give "XY".
                for(InternetSim sim:(List<InternetSim>) AppData.internetSimPackages){
                    if(sim.getExpiry().equalsIgnoreCase(AppState.selectedNetwork)){
                        code.append(sim.getPrice());
                    }
                }
            }

            HashMap<String,String> params = new HashMap<>();
            params.put("package_title",title);
            params.put("network_type",AppState.selectedNetwork);
            // package_type is always sent as an empty string.
            params.put("package_type","");
            params.put("package_code",code.toString());
            AnalyticsTracker.Companion.getInstance().sendReport(getActivity(),params);

        }
        // Returns true for every item, so the selection counts as handled whichever item was
        // picked.
        return true;
    }
}
