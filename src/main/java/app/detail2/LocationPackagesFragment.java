/*
 * Shows a two-column grid of location-based package records for the provider in
 * AppState.selectedNetwork, with provider-specific header, footer and progress colour and a banner
 * ad. The view is built once and cached in rootView; each later onCreateView detaches it from its
 * old parent, reloads the banner and schedules a fresh load. The load runs 300 ms later on the
 * main thread, where loadPackages refills the list given to LocationPackageAdapter, sorts it with
 * LocationComparator and hides the placeholder. The title and a screen-view analytics event are
 * skipped when AppState.mode is "LBCAIO".
 */
package app.detail2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LocationPackageAdapter;

import app.ads.BannerAdLoader;

import app.core.AppState;
import app.core.AppState2;
import app.core.ProgressBarUtils;

import app.db.schema.LocationBased;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.solrivo.allnetworkpackages.R;

import app.tracking.Resettable;
import app.tracking.EventTracker;

import app.decoration.GridSpacingDecoration;

import androidx.core.view.ViewCompat;

import sorting.LocationComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationPackagesFragment extends Fragment implements Resettable {
    LocationPackageAdapter adapter;
    FirebaseAnalytics analytics;

    View rootView;



    /**
     * Filled in place by loadPackages and shared with the adapter built in onCreateView, so the
     * reference must not be replaced.
     */
    List<LocationBased> packages = new ArrayList<>();
    ImageView headerImage, footerImage;
    private ProgressBar progressBar;
    private RelativeLayout placeHolder;

    /**
     * Multiplies dp by the screen density and rounds: 10 dp at density 3.0 is 30 px; at 2.625 it
     * is 26.25, rounded to 26.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
    boolean loaded = false;

    // Keeps only the packages of the selected provider, sorted
    private void loadPackages() {
        // Clearing before the scan lets a repeated load replace the cards instead of adding a
        // second copy of each record.
        packages.clear();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < AppState2.locationBasedList.size(); i++) {
            LocationBased record = AppState2.locationBasedList.get(i);
            // Records are kept when their getPostalCode text equals AppState.selectedNetwork apart
            // from letter case; with no match the grid stays empty, but the placeholder is still
            // hidden below.
            if (record.getPostalCode().equalsIgnoreCase(AppState.selectedNetwork)) {
                packages.add(record);
            }
        }
        // Only the kept records are sorted, and the adapter is then told once more that the whole
        // list changed.
        Collections.sort(packages, new LocationComparator());
        adapter.notifyDataSetChanged();
        placeHolder.setVisibility(View.GONE);
    }
    // schedule load
    private void schedulePackageLoad() {
        // Each call posts its own run to the main looper, so loadPackages runs on the UI thread
        // 300 ms later; quick repeated calls load more than once, each run clearing the list
        // first.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadPackages(), 300);
    }



    private void applyProviderTheme() {
        // Matches six provider strings exactly and with case, unlike the case-insensitive filter;
        // an unmatched value falls through with no default, keeping the images and colour from the
        // layout.
        switch (AppState.selectedNetwork) {
            case "Jazz":
                headerImage.setImageResource(R.drawable.ic_jazz_header);
                footerImage.setImageResource(R.drawable.ic_footer_jazz);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_jazz);
                break;
            case "Telenor":
                headerImage.setImageResource(R.drawable.ic_telenor_header);
                footerImage.setImageResource(R.drawable.ic_footer_telenore);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_telenor);
                break;
            case "Warid":
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_warid);
                break;
            case "Ufone":
                headerImage.setImageResource(R.drawable.ic_ufone_header);
                footerImage.setImageResource(R.drawable.ic_footer_ufone);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_ufone);
                break;
            case "Zong":
                headerImage.setImageResource(R.drawable.ic_zong_header);
                footerImage.setImageResource(R.drawable.ic_footer_zong);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_zong);
                break;
            case "Ptcl":
                headerImage.setImageResource(R.drawable.ic_ptcl_header);
                footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_ptcl);
                break;
        }
    }
    private void loadBannerAd() {
        BannerAdLoader.INSTANCE.loadAdaptiveBanner(getContext(), rootView.findViewById(R.id.ad_lay2),getString(R.string.banner_ad_code));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState)
    {
        // Toolbar title
        try { if (!AppState.mode.equals("LBCAIO")) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Location Based Packages");}
        } catch (Exception ignored) {}
        // Called on both fresh and reused views, after the title step.
        EventTracker.INSTANCE.track(this);
        // Only the first call inflates and wires views; rootView stays in the fragment, so later
        // calls return the same view, adapter and list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lbc_aio_list, container, false);
            // 1. Banner Ads
            loadBannerAd();

            // 1. Analytics
            if (!AppState.mode.equals("LBCAIO")) {
            analytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Networks_Menu_LBC_Screen");
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getName());
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);}
            headerImage = rootView.findViewById(R.id.img_title_lbc_list);
            footerImage = rootView.findViewById(R.id.img_footer_det);
            placeHolder = rootView.findViewById(R.id.rl_place_holder);
            progressBar = rootView.findViewById(R.id.pb_loading);
            // 2. RecyclerView
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_lbc_aio);
            adapter = new LocationPackageAdapter(getContext(), packages);
            RecyclerView.LayoutManager layoutManager =
                    new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(layoutManager);
            // The spacing is passed in pixels, converted from 10 dp for the current screen.
            recyclerView.addItemDecoration(new GridSpacingDecoration(2, dpToPx(10), true));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            // Theming is done once here and not in the reuse branch; its order against
            // schedulePackageLoad does not matter, since the load runs only later.
            applyProviderTheme();
            schedulePackageLoad();
            return rootView;
        }
        // A cached view may still sit in its previous container; removing it first avoids the
        // IllegalStateException thrown when adding a view that already has a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Unlike AioPackagesFragment, only the banner and the list are reloaded here. The title was already set
        // at the top.
        loadBannerAd();
        // The list is read again, so a reminder set on a detail shows when its card is reopened.
        schedulePackageLoad();
        return rootView;

    }
}
