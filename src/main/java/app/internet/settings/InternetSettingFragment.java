/*
 * Shows a network's internet settings in a two-tab pager and sends a report of what the current
 * tab shows. onCreateView logs a screen_view analytics event, sets the action bar title, turns on
 * the options menu and links the pager to the tab strip. onOptionsItemSelected reads the shared
 * AppData list for the selected tab, filtered by AppState.selectedNetwork, and passes the joined
 * text to AnalyticsTracker. It uses tabLayout and viewPager, so onCreateView must run first.
 */
package app.internet.settings;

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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.db.schema.ManualSetItem;
import app.db.schema.OfferRecord;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import alarmdialog.AnalyticsTracker;

import java.util.HashMap;
import java.util.List;

public class InternetSettingFragment extends Fragment {
    private TabLayout tabLayout;
    ViewPager viewPager;


    // FirebaseAnalytics instance
    FirebaseAnalytics analytics;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        // Removes any items already in the menu so only the inflated items show; getItem(1) needs
        // at least two items or it throws.
        menu.clear();
        menuInflater.inflate(R.menu.detail_screen_menu, menu);
        MenuItem itemReport = menu.getItem(1);
        itemReport.setVisible(false);
        super.onCreateOptionsMenu(menu, menuInflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_for_internet_setting, container, false);


        // FirebaseAnalytics instance
        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Log an event for opening this screen
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Networks_Menu_Navigation_InternetSettings_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getName());
        analytics.logEvent("screen_view", bundle);

        // setHasOptionsMenu is inside the try, so if the host has no support action bar the menu
        // is never turned on; the exception text shows in a toast instead of crashing.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Internet Settings");
            setHasOptionsMenu(true);

        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.toString(), Toast.LENGTH_SHORT).show();
        }

        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager_internet_setting);

        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            private String tabTitles[] = new String[]{"Auto Setting", "Manual Setting"};

            @Override
            public int getCount() {
                // Must match tabTitles and the cases in getItem, or getPageTitle throws and
                // getItem returns null.
                return 2;

            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            // The adapter calls this only when a position has no fragment yet, so each page is
            // built once; the null return is not reached while getCount is 2.
            @Override
            public Fragment getItem(int position) {

                switch (position) {

                    case 0:
                        return new AutoSettingFragment();
                    case 1:
                        return new ManualSettingFragment();


                }
                return null;
            }


        });
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs_internet_setting);
        // Tab labels come from getPageTitle, and tab positions match pager positions, which the
        // report relies on.
        tabLayout.setupWithViewPager(viewPager);


        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.item_report) {


            StringBuilder scriptBuilder = new StringBuilder();
            String pkg_title = "";
            String pkg_type = "";
            String pkg_code = "";

            if(tabLayout.getSelectedTabPosition()==0) {
                List<OfferRecord> list=AppData.autoSettingsList;
                pkg_title=viewPager.getAdapter().getPageTitle(0).toString();

                // Matches are appended with no separator, so labels "A" and "B" give "AB"; with no
                // match the code is an empty string.
                for (int i = 0; i < list.size(); i++) {
                    OfferRecord record = list.get(i);
                    if (record.getStatus().equalsIgnoreCase(AppState.selectedNetwork))
                        scriptBuilder.append(record.getLabel());
                }


            }
            else {

                List<ManualSetItem> list=AppData.manualSettingsList;
                pkg_title=viewPager.getAdapter().getPageTitle(1).toString();

                for (int i = 0; i < list.size(); i++) {
                    ManualSetItem record = list.get(i);
                    if (record.getNetwork().equalsIgnoreCase(AppState.selectedNetwork))
                        scriptBuilder.append(record.getApn());
                }
            }

            pkg_code=scriptBuilder.toString();


            HashMap<String, String> params = new HashMap<>();
            params.put("package_title", pkg_title);
            params.put("network_type", AppState.selectedNetwork);
            params.put("package_type", pkg_type);
            params.put("package_code", pkg_code);

            AnalyticsTracker.Companion.getInstance().sendReport(getActivity(),params);


        }
        // Returns true for every item, not just the report item.
        return true;
    }


}
