/*
 * Hosts the SIM Lagao and New SIM offer screens as two tabs of a ViewPager for the selected
 * network. onCreateView logs a screen_view event, sets the action bar title, enables the options
 * menu and connects the tab strip to the pager. The report menu item builds a parameter map for
 * the visible tab and sends it through AnalyticsTracker. The codes in that map come from the same
 * AppState2 lists and network match that the child fragments use.
 */
package app.offers;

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

import app.core.AppState;
import app.core.AppState2;
import app.db.schema.ContentRecord;
import app.db.schema.NewSimItem;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import alarmdialog.AnalyticsTracker;

import java.util.HashMap;
import java.util.List;

public class SimOffersFragment extends Fragment {
    TabLayout tabLayout;
    ViewPager viewPager;
    FirebaseAnalytics analytics;

/**
 * Clears any inherited items before inflating, then hides the second entry, so the menu resource
 * must hold at least two items.
 */
@Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        menu.clear();
        inflater.inflate(R.menu.detail_screen_menu, menu);
        menu.getItem(1).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view=layoutInflater.inflate(R.layout.fragment_main_for_simlagao_newsim, viewGroup,false);
        // The class name is read at run time, so a subclass would report its own name.
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle b = new Bundle();
        b.putString("screen_name", "Networks_Menu_Navigation_SimLagaoAndNewSim_Screen");
        b.putString("screen_class", this.getClass().getName());
        analytics.logEvent("screen_view", b);

        // A failed activity cast or a null action bar lands in the catch and shows a toast;
        // setHasOptionsMenu is then skipped too, so no menu appears.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("SIM Offers");
            setHasOptionsMenu(true);

        }
        catch (Exception ex)
        {
            Toast.makeText(getContext(),ex.toString(),Toast.LENGTH_SHORT).show();
        }
       viewPager = view.findViewById(R.id.viewPager_simLagao_newSim);



        // The child fragment manager keeps the tab fragments nested under this one.
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for that position.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            private String[] titles = { "SIM Lagao", "NEW SIM"};

            @Override
            public int getCount() {
                // Must equal the titles array length, because getPageTitle indexes that array
                // directly.
                return 2;
            }
            @Override
            public Fragment getItem(int i) {
                // Only positions 0 and 1 occur while getCount returns 2, so the null default is
                // never reached.
                switch (i) {
                    case 0:
                        SimLagaoFragment amazingFragment = new SimLagaoFragment();
                        return amazingFragment;

                    case 1:
                        NewSimFragment beautifulFragment = new NewSimFragment();
                        return beautifulFragment;

                    default:
                        return null;
                }
            }



            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        tabLayout = view.findViewById(R.id.tabs_simLagao_newSim);

        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    // Only the report item does any work. Every selection still returns true, so no other handler
    // sees it.
    if (item.getItemId()==R.id.item_report)

        {
            String title;
            // The codes are joined with no separator. For example, matching codes "A" and "B" give
            // "AB".
            StringBuilder codes = new StringBuilder();
            // Position 0 is SIM Lagao. Any other value, including -1 when no tab is selected, goes
            // to the New SIM branch.
            if (tabLayout.getSelectedTabPosition() == 0) {
                title = viewPager.getAdapter().getPageTitle(0).toString();
                List<ContentRecord> listOfItems = AppState2.simLagaoOffers;
                for (ContentRecord child : listOfItems) {
                    if (child.getNetworkType().equalsIgnoreCase(AppState.selectedNetwork)) {
                        codes.append(child.getOfferCode());
                    }
                }
            }
            else
            {
                title = viewPager.getAdapter().getPageTitle(1).toString();
                List<NewSimItem> listOfItems = AppState2.newSimOffers;
                for (NewSimItem child : listOfItems) {
                    if (child.getNetwork().equalsIgnoreCase(AppState.selectedNetwork)) {
                        codes.append(child.getDialCode());
                    }
                }
            }

            // Report the codes of the selected tab's offers for the current network
            HashMap<String, String> params = new HashMap<>();
            params.put("package_title", title);
            params.put("network_type", AppState.selectedNetwork);
            // The package type is always sent as an empty string.
            params.put("package_type", "");
            params.put("package_code", codes.toString());

            // getActivity may be null when the fragment is detached, and it is passed through
            // unchanged.
            AnalyticsTracker.Companion.getInstance().sendReport(getActivity(),params);
        }
return  true;
    }
}
