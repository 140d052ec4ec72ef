/*
 * Shows a two-column grid of packages drawn from AppData.ptclPackagesList, filtered by kind and by
 * the selected label, in the same layout that PackagesFragment uses. onCreateView inflates and
 * wires the view once, caches it in rootView, and posts loadPackages 300 ms later to refill the
 * shared packages list. When the cached view is reused, only the banner is reloaded and the list
 * keeps its earlier contents. setBrandTheme sets the header and footer images for each network and
 * tints the progress bar for one network only.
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
import app.adapter.PackageCardAdapter;
import app.core.AppState;
import app.core.AppData;
import app.core.ProgressBarUtils;
import app.packages.comparator.PackageComparatorLegacy;
import app.tracking.EventTracker;
import app.tracking.Resettable;
import app.decoration.GridSpacingDecoration;
import androidx.core.view.ViewCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackagesFragmentLegacy
        extends Fragment
        implements Resettable {

    View rootView;
    ImageView headerImage;
    ImageView footerImage;
    NestedScrollView scrollView;
    /**
     * Raw list handed to PackageCardAdapter; loadPackages refills this same object.
     */
    List packages = new ArrayList<>();
    PackageCardAdapter adapter;
    private RelativeLayout placeHolder;
    boolean initialized = false;

    /**
     * Rounds the density-scaled value; for example, 10 dp at density 3.0 gives 30 px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        ));
    }

    /**
     * Private, so its only caller is the first-inflation path of onCreateView; the 300 ms post
     * lets the view be returned before filtering.
     */
    private void scheduleLoad() {
        final PackagesFragmentLegacy fragment = PackagesFragmentLegacy.this;
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> fragment.loadPackages(), 300);
    }

    /**
     * Keeps entries whose kind is "Package" and whose expiry matches AppState.selectedLabel,
     * ignoring case; the selected network is not checked here. Needs adapter and placeHolder from
     * onCreateView.
     */
    private void loadPackages() {
        packages.clear();
        adapter.notifyDataSetChanged();

        for (int i = 0; i < AppData.ptclPackagesList.size() ; i++) {
            // A null kind or expiry on an entry throws NullPointerException, while a null selected
            // label just fails the match.
            if (AppData.ptclPackagesList.get(i).getKind().equalsIgnoreCase("Package") &&
                    AppData.ptclPackagesList.get(i).getExpiry().equalsIgnoreCase(AppState.selectedLabel)) {
                packages.add(AppData.ptclPackagesList.get(i));
            }
        }

        // Order is whatever PackageComparatorLegacy defines; the second notify shows the filtered,
        // sorted list at once.
        Collections.sort(packages, new PackageComparatorLegacy());
        adapter.notifyDataSetChanged();
        // The placeholder is hidden even when nothing matched.
        placeHolder.setVisibility(View.GONE);
    }

    /**
     * Any exception from the cast or from a missing support action bar is caught and ignored, so
     * the title stays unchanged.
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
     * Only the case matching the selected network name exactly changes anything, and the progress
     * bar is tinted in just one case, so it keeps its default colour for the others. A null
     * network name throws NullPointerException from the string switch.
     */
    private void setBrandTheme() {
        switch (AppState.selectedNetwork) {
            case "Warid":
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);
                break;
            case "Telenor":
                headerImage.setImageResource(R.drawable.ic_telenor_header);
                footerImage.setImageResource(R.drawable.ic_footer_telenore);
                break;
            case "Zong":
                headerImage.setImageResource(R.drawable.ic_zong_header);
                footerImage.setImageResource(R.drawable.ic_footer_zong);
                break;
            case "Ptcl":
                headerImage.setImageResource(R.drawable.ic_ptcl_header);
                footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                // The progress bar is not kept in a field here, so it is looked up on rootView at
                // this point.
                ProgressBar pgBar =
                        rootView.findViewById(R.id.pb_loading);
                ProgressBarUtils.setProgressBarColor(
                        pgBar,
                        R.color.color_pg2_toolbar_ptcl
                );
                break;
            case "Ufone":
                headerImage.setImageResource(R.drawable.ic_ufone_header);
                footerImage.setImageResource(R.drawable.ic_footer_ufone);
                break;
            case "Jazz":
                headerImage.setImageResource(R.drawable.ic_jazz_header);
                footerImage.setImageResource(R.drawable.ic_footer_jazz);
                break;
        }
    }

    /**
     * Needs rootView already inflated, since the ad container is found on it.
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
        setActionBarTitle();
        EventTracker.INSTANCE.track(this);

        // The view is inflated and wired only once per instance; later calls reuse the cached
        // rootView.
        if (rootView == null) {
            rootView =
                    inflater.inflate(
                            R.layout.fragment_packages_list,
                            container,
                            false
                    );
            loadBannerAd();
            // The analytics instance is local and used only for this one screen_view event.
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());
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
            headerImage =
                    rootView.findViewById(R.id.img_title_common_pkg_list);
            footerImage =
                    rootView.findViewById(R.id.img_bottom);
            scrollView =
                    rootView.findViewById(R.id.nst);
            placeHolder =
                    rootView.findViewById(R.id.rl_place_holder);

            // RecyclerView items
            RecyclerView recyclerView =
                    rootView.findViewById(R.id.recycler_view);
            adapter =
                    new PackageCardAdapter(
                            getActivity(),
                            packages
                    );
            recyclerView.setLayoutManager(
                    new GridLayoutManager(
                            getActivity(),
                            2
                    )
            );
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

            // The posted load runs after setBrandTheme and after the view has been returned.
            scheduleLoad();
            setBrandTheme();
            // Returns straight after first setup; the final return serves the reuse path.
            return rootView;
        }
        else {
            // The reuse path only reloads the banner; packages is not reloaded, so the grid keeps
            // what the last load produced.
            loadBannerAd();
        }
        return rootView;
    }
}
