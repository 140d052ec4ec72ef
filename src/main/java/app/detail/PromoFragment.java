/*
 * Shows the free promos for the selected network in the same layout as the offers page, with
 * network-coloured chrome and a banner ad when ads are enabled. The view is inflated and wired
 * once and cached in rootView. Each onCreateView call posts loadItems 300 ms later, and loadItems
 * filters AppState2.freePromoList by AppState.selectedNetwork and sorts the matches with
 * PromoComparator. The adapter shares the items list, so every load clears and refills that one
 * list and then notifies the adapter.
 */
package app.detail;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdSizeProvider;
import app.ads.BannerAdHolder;
import app.adapter.PromoAdapter;
import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.core.ProgressBarUtils;
import app.db.schema.ExtendedRecord;
import app.db.schema.FreePromo;
import app.decoration.GridSpacingDecoration;
import app.util.PromoComparator;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PromoFragment extends Fragment {
    private RelativeLayout placeholderLayout;
    /**
     * The adapter gets this object at creation; it is refilled in place and never reassigned.
     */
    List items = new ArrayList();
    TextView titleView;
    PromoAdapter adapter;
    BannerAdHolder adView;
    /**
     * Set on the first onCreateView and never cleared here, so later calls skip inflation.
     */
    View rootView;
    ImageView headerImage;
    ImageView footerImage;
    LinearLayout headerLayout;
    private ProgressBar progressBar;

    /**
     * Rounds dp times the density to the nearest pixel; for example, 10 dp at density 2.625 gives
     * 26.25, which rounds to 26.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Depends on adapter and placeholderLayout from the first setup; it is invoked only through
     * the delayed post in scheduleLoad.
     */
    private void loadItems() {
        items.clear();
        // Notifying right after the clear lets the adapter drop its old rows before the refill.
        adapter.notifyDataSetChanged();
        List<FreePromo> promos = AppState2.freePromoList;
        for (int i = 0; i < promos.size(); i++) {
            FreePromo g = promos.get(i);
            // The getEndDate value is compared with the network name ignoring case, so "UFONE"
            // matches "Ufone"; promos that do not match are left out.
            if (g.getEndDate().equalsIgnoreCase(AppState.selectedNetwork)) {
                items.add(g);
            }
        }
        PromoComparator comparator = new PromoComparator();
        // PromoComparator decides the order; the adapter is notified only after sorting.
        Collections.sort(items, comparator);
        // The placeholder stays hidden after the first completed load, and no code here shows it
        // again.
        adapter.notifyDataSetChanged();
        // loading done
        placeholderLayout.setVisibility(View.GONE);
    }

    private void scheduleLoad() {
        // The 300 ms delay runs on the main looper, and a new post is made on every onCreateView
        // call.
        new Handler(Looper.getMainLooper()).postDelayed(this::loadItems, 300L);
    }

    private void applyNetworkTheme() {
        // The match is case-sensitive, unlike loadItems; an unmatched name falls to default and
        // keeps the layout's own images and colours.
        switch (AppState.selectedNetwork) {
            case "Jazz":
                headerImage.setImageResource(R.drawable.ic_jazz_header);
                footerImage.setImageResource(R.drawable.ic_footer_jazz);
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_jazz);
                break;
            case "Telenor":
                headerImage.setImageResource(R.drawable.ic_telenor_header);
                footerImage.setImageResource(R.drawable.ic_footer_telenore);
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_telenor);
                break;
            case "Zong":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                headerImage.setImageResource(R.drawable.ic_zong_header);
                footerImage.setImageResource(R.drawable.ic_footer_zong);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_zong);
                break;
            case "Ufone":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                headerImage.setImageResource(R.drawable.ic_ufone_header);
                footerImage.setImageResource(R.drawable.ic_footer_ufone);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_ufone);
                break;
            case "Ptcl":
                headerImage.setImageResource(R.drawable.ic_ptcl_header);
                footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_ptcl);
                break;
            case "Warid":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);
                ProgressBarUtils.setProgressBarColor(progressBar, R.color.color_pg2_toolbar_warid);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Ad and views are set up only once per instance, scheduleLoad on every call. Later calls remove the
        // cached view from its old parent, because a view with a parent cannot be added to another
        // container.
        if (rootView == null) {
            // Inflate layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_promo_free_offers_list, container, false);

            // The banner is built only when the static flag is exactly "Enable".
            if (MainActivity.enableState.equals("Enable")) {
                String envId = "";
                List ads = AppState2.appSettingsList;
                if (ads != null && !ads.isEmpty()) {
                    // The ad id comes from the first settings record; with a null or empty list it
                    // keeps its initial value.
                    ExtendedRecord r = (ExtendedRecord) ads.get(0);
                    envId = r.getPackageListTopAd();
                }
                // The ad size is computed from the current context, then the banner is loaded into
                // the ad_lay container.
                adView = new BannerAdHolder(getActivity(),envId, new AdSizeProvider( getContext()).computeAdSize());
                LinearLayout banner = rootView.findViewById(R.id.ad_lay);
                adView.loadBanner(banner);
            }
            titleView = rootView.findViewById(R.id.txt_title);
            titleView.setText("Free Promo");
            headerLayout = rootView.findViewById(R.id.lay1);
            headerImage = rootView.findViewById(R.id.img_title_promo_offer_list);
            footerImage = rootView.findViewById(R.id.img_footer_det);
            placeholderLayout = rootView.findViewById(R.id.rl_place_holder);
            progressBar = rootView.findViewById(R.id.pb_loading);

            RecyclerView r = rootView.findViewById(R.id.recycler_view_freeoffers);
            // The adapter starts with the empty items list, which the delayed load fills.
            adapter = new PromoAdapter(getContext(), items);
            r.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Single column with 10 dp of spacing, converted to pixels for this screen.
            r.addItemDecoration(new GridSpacingDecoration(1, dpToPx(10), true));
            r.setItemAnimator(new DefaultItemAnimator());
            r.setAdapter(adapter);
            ViewCompat.setNestedScrollingEnabled(r, false);
            // The theme must follow the lookups above, since it writes to the header, footer and
            // progress bar views.
            applyNetworkTheme();
            scheduleLoad();

        } else {
            // Do not inflate the layout again.
            // The view has been already
            // inflated and initialized,
            // so remove it from the current parent
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            // The list is read again, so a reminder set on a detail shows when its card is reopened.
            scheduleLoad();
        }
        return rootView;
    }
}
