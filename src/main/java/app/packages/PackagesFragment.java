/*
 * Shows a two-column grid of package entries drawn from the shared SIM detail list and filtered by
 * the currently selected network and label. onCreateView inflates the layout once and caches it in
 * rootView, then wires the adapter to the packages list; later calls reuse that view. Both paths
 * post loadPackages 300 ms later on the main thread, and it refills the same list and notifies the
 * adapter. The selection comes from static AppState fields, so those fields must be set before the
 * view is created. setBrandTheme uses the selected network to pick the header and footer images
 * and the progress bar colour.
 */
package app.packages;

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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdLoader;
import app.adapter.OfferListAdapter;
import app.core.AppState;
import app.core.AppState2;
import app.core.ProgressBarUtils;
import app.db.schema.SimDetails;
import app.packages.comparator.PackageComparator2;
import app.tracking.EventTracker;
import app.tracking.Resettable;
import app.decoration.GridSpacingDecoration;
import androidx.core.view.ViewCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackagesFragment extends Fragment 
        implements Resettable {

    private FirebaseAnalytics analytics;
    private ImageView headerImage;
    private ImageView footerImage;
    private ProgressBar progressBar;
    /**
     * Raw list handed to the adapter in onCreateView; loadPackages refills this same object rather
     * than replacing it.
     */
    private List packages = new ArrayList<>();
    private OfferListAdapter adapter;
    private RelativeLayout placeHolder;
    private View rootView;
    private NestedScrollView scrollView = null;
    private RecyclerView recyclerView = null;
    RecyclerView.LayoutManager layoutManager = null;
    boolean initialized = false;

    /**
     * Converts density-independent pixels to whole pixels using the display density and rounds to
     * the nearest integer; for example, 10 dp at density 2.625 gives 26.25, which rounds to 26.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        ));
    }

    /**
     * Posts loadPackages to the main thread after 300 ms, so filtering runs after onCreateView has
     * returned the view rather than during inflation. Each call posts its own load, so two calls
     * in a row clear and refill the list twice.
     */
    public void scheduleLoad() {
        final PackagesFragment fragment = PackagesFragment.this;
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> fragment.loadPackages(), 300);
    }

    /**
     * Rebuilds packages from AppState2.simDetailsList and keeps only entries whose period matches
     * the selected network, whose title matches the selected label and whose description is
     * "Package", all compared case-insensitively, then sorts them. Relies on adapter and
     * placeHolder set in onCreateView; called before that, it throws NullPointerException.
     */
    private void loadPackages() {
        packages.clear();
        // Notifies right after clearing so the grid drops the old rows before the refill.
        adapter.notifyDataSetChanged();

        for (int i = 0; i < AppState2.simDetailsList.size(); i++) {
            SimDetails simDetails = AppState2.simDetailsList.get(i);

            // equalsIgnoreCase is called on the entry's fields, so a null period, title or
            // description throws NullPointerException, while a null selected value simply fails
            // the match.
            if (simDetails.getPeriod().equalsIgnoreCase(AppState.selectedNetwork) &&
                    simDetails.getTitle().equalsIgnoreCase(AppState.selectedLabel) &&
                    simDetails.getDescription().equalsIgnoreCase("Package")) {
                packages.add(AppState2.simDetailsList.get(i));
            }
        }

        // Order is whatever PackageComparator2 defines; notifying once after sorting shows the
        // final order in a single refresh.
        Collections.sort(packages, new PackageComparator2());
        adapter.notifyDataSetChanged();
        // The placeholder is hidden even when no entry matched, which leaves an empty grid.
        placeHolder.setVisibility(View.GONE);
    }

    /**
     * Any exception here is caught and ignored, such as the host not being an AppCompatActivity or
     * having no support action bar, so the title stays unchanged.
     */
    private void setActionBarTitle() {
        try {
            AppCompatActivity activity =
                    (AppCompatActivity) getActivity();
            activity.getSupportActionBar().setTitle(AppState.selectedNetwork + " Packages");
        }
        catch (Exception e) {
        }
    }

    /**
     * Picks the header image, footer image and progress bar colour by an exact, case-sensitive
     * match on the selected network name. An unlisted name changes nothing, and a null name throws
     * NullPointerException from the string switch. Needs headerImage, footerImage and progressBar
     * already looked up.
     */
    private void setBrandTheme() {
        switch (AppState.selectedNetwork) {
            case "Warid":
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);
                ProgressBarUtils.setProgressBarColor(
                        progressBar,
                        R.color.color_pg2_toolbar_warid
                );
                break;
            case "Telenor":
                headerImage.setImageResource(R.drawable.ic_telenor_header);
                footerImage.setImageResource(R.drawable.ic_footer_telenore);
                ProgressBarUtils.setProgressBarColor(
                        progressBar,
                        R.color.color_pg2_toolbar_telenor
                );
                break;
            case "Zong":
                headerImage.setImageResource(R.drawable.ic_zong_header);
                footerImage.setImageResource(R.drawable.ic_footer_zong);
                ProgressBarUtils.setProgressBarColor(
                        progressBar,
                        R.color.color_pg2_toolbar_zong
                );
                break;
            case "Ptcl":
                headerImage.setImageResource(R.drawable.ic_ptcl_header);
                footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                ProgressBarUtils.setProgressBarColor(
                        progressBar,
                        R.color.color_pg2_toolbar_ptcl
                );
                break;
            case "Ufone":
                headerImage.setImageResource(R.drawable.ic_ufone_header);
                footerImage.setImageResource(R.drawable.ic_footer_ufone);
                ProgressBarUtils.setProgressBarColor(
                        progressBar,
                        R.color.color_pg2_toolbar_ufone
                );
                break;
            case "Jazz":
                headerImage.setImageResource(R.drawable.ic_jazz_header);
                footerImage.setImageResource(R.drawable.ic_footer_jazz);
                ProgressBarUtils.setProgressBarColor(
                        progressBar,
                        R.color.color_pg2_toolbar_jazz
                );
                break;
        }
    }

    /**
     * Loads a banner into the ad_lay2 container found on rootView, so rootView must already be
     * inflated.
     */
    private void loadBannerAd() {
        BannerAdLoader.INSTANCE.loadAdaptiveBanner(
                getContext(),
                rootView.findViewById(R.id.ad_lay2),
                getString(R.string.banner_ad_code)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                               ViewGroup container, Bundle savedInstanceState) {

        // The title and tracking run on every view creation, not only the first.
        setActionBarTitle();
        EventTracker.INSTANCE.track(this);

        // Inflation and wiring happen once per fragment instance; later calls skip this block and
        // return the cached rootView.
        if (rootView == null) {
            rootView =
                    inflater.inflate(
                            R.layout.fragment_packages_list,
                            container,
                            false
                    );
            loadBannerAd();
            analytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(
                    "screen_name",
                    "Networks_Menu_PackagesList_Screen"
            );
            bundle.putString(
                    "screen_class",
                    this.getClass().getName()
            );
            analytics.logEvent("screen_view", bundle);
            // refreshPending is cleared only on first inflation.
            AppState.refreshPending = false;
            scrollView =
                    rootView.findViewById(R.id.nst);
            headerImage =
                    rootView.findViewById(R.id.img_title_common_pkg_list);
            footerImage =
                    rootView.findViewById(R.id.img_bottom);
            progressBar =
                    rootView.findViewById(R.id.pb_loading);
            placeHolder =
                    rootView.findViewById(R.id.rl_place_holder);

            // RecyclerView items
            recyclerView =
                    rootView.findViewById(R.id.recycler_view);
            adapter =
                    new OfferListAdapter(
                            getActivity(),
                            packages
                    );
            // Two columns; the decoration below is given the same span count of 2.
            layoutManager =
                    new GridLayoutManager(
                            getActivity(),
                            2
                    );
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(
                    new GridSpacingDecoration(
                            2,
                            dpToPx(10),
                            true
                    )
            );
            recyclerView.setItemAnimator(
                    new DefaultItemAnimator()
            );
            recyclerView.setAdapter(adapter);
            // Turns off nested scrolling on the list so it does not take part in a
            // nested-scrolling parent's scroll.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);

            // The load is posted with a delay, so setBrandTheme on the next line still runs before
            // packages is filled.
            scheduleLoad();
            setBrandTheme();
        }
        else {
            // On a reused view, the list is reloaded with the current network and label, and the
            // banner is reloaded; the brand theme is not applied again on this path.
            scheduleLoad();
            loadBannerAd();
        }
        return rootView;
    }
}
