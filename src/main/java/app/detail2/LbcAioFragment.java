/*
 * Hosts two tabbed pages in a ViewPager, the all-in-one package list and the location-based list,
 * each built as a child fragment. Each view creation logs the screen to analytics and sets the
 * action bar title. On detach AppState.mode is cleared, so the child fragments' checks against
 * "LBCAIO" stop matching once this host is gone.
 */
package app.detail2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.solrivo.allnetworkpackages.R;

import app.core.AppState;

import androidx.fragment.app.FragmentPagerAdapter;

public class LbcAioFragment extends Fragment {

    FirebaseAnalytics analytics;
    View rootView;
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_main_for_lbc_aio, container, false);

        // Analytics
        analytics = FirebaseAnalytics.getInstance(getActivity());
        analytics.setCurrentScreen(getActivity(), "Networks_Menu_Navigation_LBC-AIO_Screen", null);

        // Toolbar title
        try { ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Location Based & All in One");}
        catch (Exception ignored) {}

        //ViewPager
         viewPager = rootView.findViewById(R.id.viewPager_lbc_aio);
        // The second argument 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
        // reaches the resumed state; the child fragment manager ties both pages to this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), 1) {
            // Index order must match getItem: position 0 is the all-in-one page, position 1 the
            // location page.
            private String[] titles = {"All in-1 Offers", "LBC Offers"};

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new AioPackagesFragment();
                    case 1:
                        return new LocationPackagesFragment();
                    default:
                        // Not reached while getCount returns 2, since the pager asks only for
                        // positions 0 and 1.
                        return null;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        //TabLayout
        TabLayout tabLayout = rootView.findViewById(R.id.tabs_lbc_aio);
        tabLayout.setupWithViewPager(viewPager);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppState.mode = "";

    }
}
