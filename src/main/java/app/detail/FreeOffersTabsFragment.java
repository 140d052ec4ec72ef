/*
 * Hosts the free offers and free promos tabs: it logs the screen to Firebase Analytics, sets the
 * action bar title, and links a ViewPager to a TabLayout.
 */
package app.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

public class FreeOffersTabsFragment extends Fragment {
    ViewPager viewPager;
    private TabLayout tabLayout;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_for_free_offers, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The screen name is logged each time this view is created.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Networks_Menu_Navigation_FreeOffers_Screen", null /* class override */);
        // A failure here, such as an activity that is not an AppCompatActivity or has no action
        // bar, shows the exception text in a toast instead of crashing.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Free Offer & Promo");
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
        viewPager = view.findViewById(R.id.viewPager_frees_offers);
        // Uses the child fragment manager because the pages live inside this fragment.
        viewPager.setAdapter(new FreeOffersPagerAdapter(getChildFragmentManager()));
        tabLayout = view.findViewById(R.id.tabs_free_offers);
        // Tab labels come from the adapter's getPageTitle, so the adapter has to be set before
        // this call.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
}
