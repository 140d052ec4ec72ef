/*
 * Builds a two-tab screen. It inflates the layout, tries to set the action bar title, and gives
 * the ViewPager an adapter that creates the page fragments and their titles. It then links the
 * TabLayout to the pager so the tabs follow the adapter.
 */
package app.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrivo.allnetworkpackages.R;

/**
 * Hosts two tabs, Card Recharge and Balance Share, for the network open in the hub.
 */
public class BalanceFragment extends Fragment {
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_main_for_balance, container, false);

        // A failure while setting the title is shown as a toast; the tabs are still set up.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Recharge & Balance Share");
        } catch (Exception ex) {
            // ex.toString() gives the exception class and message; a host that is not an
            // AppCompatActivity, or that has no action bar, fails here.
            Toast.makeText(getContext(), ex.toString(), Toast.LENGTH_SHORT).show();
        }

        viewPager = view.findViewById(R.id.viewPager_balance);
        // Uses the child fragment manager, since the pages live inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            // The order must match the positions in getItem: 0 is card recharge, 1 balance share.
            private String[] titles = {"Card Recharge", "Balance Share"};

            @Override
            public int getCount() {
                // Must equal the length of titles, or getPageTitle reads past the array.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new CardRechargeFragment();
                }
                return new BalanceShareFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout = view.findViewById(R.id.tabs_balance);
        // Runs after setAdapter so the tabs are created from the page titles of the adapter just
        // set.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
