/*
 * Shows the free offers for the selected network as a list, with a header, footer and progress bar
 * coloured for that network, and a banner ad when ads are enabled. onCreateView builds the view
 * once and keeps it in rootView. Every call then posts loadItems to the main thread 300 ms later.
 * loadItems filters AppState2.freeOffersList by AppState.selectedNetwork, sorts the matches with
 * OfferComparator and refreshes the adapter. AppState.selectedNetwork is read both when the view
 * is first themed and on every load.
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
import app.adapter.FreeOfferListAdapter;
import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.core.ProgressBarUtils;
import app.db.schema.ExtendedRecord;
import app.db.schema.FreeOffers;
import app.decoration.GridSpacingDecoration;
import app.util.OfferComparator;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FreeOffersFragment extends Fragment {
    private RelativeLayout placeholderLayout;
    /**
     * Raw list handed to the adapter when it is created; loadItems empties and refills this same
     * object in place rather than assigning a new list.
     */
    List items = new ArrayList();
    TextView titleView;
    FreeOfferListAdapter adapter;
    BannerAdHolder adView;
    /**
     * Null until the first onCreateView; whether it is null picks the setup branch there.
     */
    View rootView;
    ImageView headerImage;
    ImageView footerImage;
    LinearLayout headerLayout;
    private ProgressBar progressBar;

    /**
     * Converts dp to whole pixels using the screen density; for example, 10 dp at density 1.75
     * gives 17.5, which Math.round makes 18.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Runs on the main thread through scheduleLoad and needs adapter and placeholderLayout, which
     * exist only after the first onCreateView setup.
     */
    private void loadItems() {
        items.clear();
        adapter.notifyDataSetChanged();
        List<FreeOffers> offers = AppState2.freeOffersList;
        for (int i = 0; i < offers.size(); i++) {
            FreeOffers g = offers.get(i);
            // Keeps an offer only when its getEndDate value equals the selected network name,
            // ignoring case, so a value of "jazz" matches "Jazz"; all other offers are skipped.
            if (g.getEndDate().equalsIgnoreCase(AppState.selectedNetwork)) {
                items.add(g);
            }
        }
        OfferComparator comparator = new OfferComparator();
        // The order comes from OfferComparator, and the sort runs before the second notify, so the
        // list is drawn only in sorted order.
        Collections.sort(items, comparator);
        // The placeholder is hidden after the first load; later loads hide it again with no
        // further effect, and no code here shows it again.
        adapter.notifyDataSetChanged();
        // loading done
        placeholderLayout.setVisibility(View.GONE);
    }

    private void scheduleLoad() {
        // Each call posts a new delayed load, so every onCreateView call refills the list once
        // more after 300 ms.
        new Handler(Looper.getMainLooper()).postDelayed(this::loadItems, 300L);
    }

    private void applyNetworkTheme() {
        // Sets the header image, footer image, header colour and progress bar colour together for
        // each network. The match is case-sensitive, unlike the filter in loadItems, and a name
        // that matches no case leaves the layout's own resources in place.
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
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Setup, including the ad, runs only on the first call; scheduleLoad runs on every call. Later calls
        // detach the cached view from its old parent, because adding a view that still has a
        // parent throws IllegalStateException.
        if (rootView == null) {
            // Inflate layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_promo_free_offers_list, container, false);

            // Only the exact text "Enable" in this static flag turns the banner on; otherwise
            // adView stays null.
            if (MainActivity.enableState.equals("Enable")) {
                String envId = "";
                List ads = AppState2.appSettingsList;
                if (ads != null && !ads.isEmpty()) {
                    // Only the first settings record is read; if the list is null or empty, the ad
                    // id keeps its initial value.
                    ExtendedRecord r = (ExtendedRecord) ads.get(0);
                    envId = r.getPackageListTopAd();
                }
                adView = new BannerAdHolder(getActivity(), envId, new AdSizeProvider(getContext()).computeAdSize());
                LinearLayout banner = rootView.findViewById(R.id.ad_lay);
                adView.loadBanner(banner);
            }
            headerLayout = rootView.findViewById(R.id.lay1);
            headerImage = rootView.findViewById(R.id.img_title_promo_offer_list);
            footerImage = rootView.findViewById(R.id.img_footer_det);
            placeholderLayout = rootView.findViewById(R.id.rl_place_holder);
            progressBar = rootView.findViewById(R.id.pb_loading);

            titleView = rootView.findViewById(R.id.txt_title);
            titleView.setText("Free Offers");

            RecyclerView r = rootView.findViewById(R.id.recycler_view_freeoffers);
            // The items list is still empty here; data arrives with the delayed load.
            adapter = new FreeOfferListAdapter(getContext(), items);
            r.setLayoutManager(new LinearLayoutManager(getActivity()));
            // One column, with 10 dp of spacing converted to pixels for this screen.
            r.addItemDecoration(new GridSpacingDecoration(1, dpToPx(10), true));
            r.setItemAnimator(new DefaultItemAnimator());
            r.setAdapter(adapter);
            // Turns off nested scrolling for the list, so it does not pass scroll events to a
            // nested-scrolling parent.
            ViewCompat.setNestedScrollingEnabled(r, false);
            // Runs after all the view lookups, because it writes to headerImage, footerImage,
            // headerLayout and progressBar.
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
