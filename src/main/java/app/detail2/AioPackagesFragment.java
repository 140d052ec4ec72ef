/*
 * Shows a two-column grid of package records for the provider held in AppState.selectedNetwork,
 * styled with that provider's header, footer and progress colour, with a banner ad above.
 * onCreateView builds the view once and keeps it in rootView; later calls reattach the same view,
 * set the title and banner again and schedule a fresh load. The load runs 300 ms later on the main
 * thread, where loadPackages refills the list the adapter was given, sorts it and hides the
 * placeholder. It reads the shared AppState and AppState2 statics, so these must be set before the
 * view is created.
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

import app.adapter.DealCardAdapter;

import app.ads.BannerAdLoader;

import app.core.AppState;
import app.core.AppState2;
import app.core.ProgressBarUtils;

import app.db.schema.ProfileRecord;

import com.solrivo.allnetworkpackages.R;

import app.tracking.Resettable;
import app.tracking.EventTracker;

import app.decoration.GridSpacingDecoration;

import androidx.core.view.ViewCompat;

import sorting.PackageComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AioPackagesFragment extends Fragment implements Resettable {

    View rootView;
    DealCardAdapter adapter;
    /**
     * The same list object is handed to DealCardAdapter in onCreateView, and loadPackages changes
     * it in place and then notifies the adapter, so the reference must not be replaced.
     */
    List<ProfileRecord> packages = new ArrayList<>();

    ImageView headerImage, footerImage;
    private ProgressBar progressBar;
    private RelativeLayout placeHolder;

    /**
     * Multiplies dp by the screen density and rounds to the nearest pixel: at density 1.5, 10 dp
     * gives 15 px; at 1.33 it gives 13.3, rounded to 13.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    boolean loaded = false;

    // Keeps only the packages of the selected provider, sorted
    private void loadPackages() {
        // Clearing first makes each load replace the cards rather than append, so scheduling a
        // load from every onCreateView call never duplicates records.
        packages.clear();
        adapter.notifyDataSetChanged();

        for (int i = 0; i < AppState2.profileRecordList.size(); i++) {
            ProfileRecord record = AppState2.profileRecordList.get(i);
            // The comparison ignores letter case, so a record whose network differs from the
            // selection only in capitals is still kept.
            if (record.getNetwork().equalsIgnoreCase(AppState.selectedNetwork)) {
                packages.add(record);
            }
        }
        Collections.sort(packages, new PackageComparator());
        adapter.notifyDataSetChanged();
        // Hidden once the data is in place, even when no record matched; nothing in this class
        // shows it again.
        placeHolder.setVisibility(View.GONE);
    }
    private void schedulePackageLoad() {
        // Posting to the main looper keeps the list change and adapter notification on the UI
        // thread; loadPackages runs 300 ms after this returns, after onCreateView has handed back
        // its view.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadPackages(), 300);
    }

    private void applyTitle() {
        try {
            // The title is left as it is when mode is "LBCAIO"; the catch also swallows the
            // ClassCastException or NullPointerException raised when the host is not an
            // AppCompatActivity, has no action bar, or mode is null.
            if (!AppState.mode.equals("LBCAIO")) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("All In One Packages");
            }
        } catch (Exception ignored) {}
    }

    private void applyProviderTheme() {
        // Six provider strings are matched exactly, with case; any other value hits no case and,
        // with no default, leaves the images and progress colour from the layout.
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
        // Runs on every call, before the cached-view check, so fresh and reused views both reach
        // the tracker.
        EventTracker.INSTANCE.track(this);
        // Only the first call inflates and wires views; rootView stays in the fragment, so later
        // calls return the same view with its adapter and list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lbc_aio_list, container, false);

            // 1. Toolbar title
            applyTitle();
            loadBannerAd();
            headerImage = rootView.findViewById(R.id.img_title_lbc_list);
            footerImage = rootView.findViewById(R.id.img_footer_det);
            placeHolder = rootView.findViewById(R.id.rl_place_holder);
            progressBar = rootView.findViewById(R.id.pb_loading);
            // 2. RecyclerView
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_lbc_aio);
            adapter = new DealCardAdapter(getContext(), packages);
            RecyclerView.LayoutManager layoutManager =
                    new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(layoutManager);
            // The 10 dp spacing is converted to pixels for the current screen before it is passed
            // on.
            recyclerView.addItemDecoration(new GridSpacingDecoration(2, dpToPx(10), true));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
           adapter.notifyDataSetChanged();
           ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            schedulePackageLoad();
            // Theming happens only on first creation; the reuse branch below does not call it
            // again.
            applyProviderTheme();
            return rootView;
        }
        // A reused view may still sit in its previous container; a View can have only one parent,
        // and adding one that still has a parent throws IllegalStateException.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        applyTitle();
        loadBannerAd();
        // The list is read again, so a reminder set on a detail shows when its card is reopened.
        schedulePackageLoad();
        return rootView;
    }
}
