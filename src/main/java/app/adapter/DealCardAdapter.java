/*
 * Fills the shared list_item_card row with a ProfileRecord's title, details, cost and status
 * badge, and colours its button and divider to match the network held in AppState.selectedNetwork.
 * Each bind creates one BundleFactory that both click listeners capture. A click stores the detail
 * bundle in the static AppState2.bundle and tracks the new detail fragment. It then hands the
 * shared InterstitialAdManager a callback and asks it to show an ad. The callback posts a
 * replacement of R.id.Frame_base1's fragment onto the main thread, so the detail opens only when
 * the manager invokes that callback.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.core.AppState;
import app.core.AppState2;
import app.core.BundleFactory;
import app.core.FragmentUtils;
import app.db.schema.ProfileRecord;
import app.detail2.LbcAioDetailFragment;

import androidx.core.content.ContextCompat;

import com.solrivo.allnetworkpackages.R;

import app.tracking.EventTracker;

import kotlin.Unit;

import java.util.List;

/**
 * Binds ProfileRecord rows into list_item_card views. A tap on the card or the button opens
 * LbcAioDetailFragment through the shared InterstitialAdManager.
 */
public class DealCardAdapter extends RecyclerView.Adapter {

    /**
     * Used for colour lookups and the ad call. It is also cast to AppCompatActivity when a detail
     * opens, so the adapter must be built with an AppCompatActivity or a click throws
     * ClassCastException.
     */
    private final Context context;
    /**
     * Kept by reference and indexed directly by position. A caller that changes this list must
     * notify the adapter, or get(position) may read the wrong row or go out of range.
     */
    private final List<ProfileRecord> items;

    public DealCardAdapter(Context context, List<ProfileRecord> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public DealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_card, parent, false);
        return new DealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only DealViewHolder.
        bindItem((DealViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Runs for fresh and recycled holders alike. Style, badge, texts and both listeners are set
     * again here, replacing whatever an earlier row left on the holder.
     */
    public void bindItem(DealViewHolder holder, int position) {
        ProfileRecord profile = items.get(position);
        // One factory per bind, captured by both listeners below.
        BundleFactory bundleFactory = new BundleFactory();

        applyNetworkStyle(holder);
        applyStatusBadge(holder, profile.getPackageStatus());

        holder.headerText.setText(profile.getTitle());
        holder.detailText.setText(profile.getDetails());
        holder.priceText.setText(profile.getCost());

        // The whole card and the button lead to the same detail flow, each through its own set of
        // handlers.
        holder.itemView.setOnClickListener(v -> onDealClick(bundleFactory, profile, v));
        holder.moreDetailButton.setOnClickListener(v -> onDealButtonClick(bundleFactory, profile, v));
    }

    // --- Click Handlers ---
    private void onDealClick(BundleFactory bundleFactory, ProfileRecord profile, View v) {
        // The bundle goes into the static AppState2.bundle rather than onto the fragment. The most
        // recent click to run overwrites it, whichever row it came from.
        LbcAioDetailFragment detailFragment = new LbcAioDetailFragment();
        AppState2.bundle = bundleFactory.allInOneBundle(profile);
        EventTracker.INSTANCE.track(detailFragment);

        // The callback is stored on the shared manager before showInterstitial is called. When,
        // and whether, the manager runs it is decided inside the manager.
        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> postDealDetail(detailFragment));
        adManager.showInterstitial(context);
    }

    /**
     * Re-posts to the main looper because the callback may arrive on any thread, and fragment
     * transactions belong on the main thread. The Unit return lets the lambda handed to
     * setFailAction end with this call.
     */
    private Unit postDealDetail(LbcAioDetailFragment detailFragment) {
        new Handler(Looper.getMainLooper()).post(() -> showDealDetail(detailFragment));
        return null;
    }

    private void showDealDetail(LbcAioDetailFragment detailFragment) {
        // Replaces the fragment in R.id.Frame_base1 with the detail, using an empty tag.
        FragmentUtils.replaceFragment((AppCompatActivity) context, detailFragment, R.id.Frame_base1, "");
    }

    private void onDealButtonClick(BundleFactory bundleFactory, ProfileRecord profile, View v) {
        // Same steps as onDealClick, routed through the Alt posting pair.
        LbcAioDetailFragment detailFragment = new LbcAioDetailFragment();
        AppState2.bundle = bundleFactory.allInOneBundle(profile);
        EventTracker.INSTANCE.track(detailFragment);

        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> postDealDetailAlt(detailFragment));
        adManager.showInterstitial(context);
    }

    private Unit postDealDetailAlt(LbcAioDetailFragment detailFragment) {
        new Handler(Looper.getMainLooper()).post(() -> showDealDetailAlt(detailFragment));
        return null;
    }

    private void showDealDetailAlt(LbcAioDetailFragment detailFragment) {
        FragmentUtils.replaceFragment((AppCompatActivity) context, detailFragment, R.id.Frame_base1, "");
    }

    // --- Helpers ---
    private void applyStatusBadge(DealViewHolder holder, String status) {
        // The match is exact and case-sensitive. For example, "Limited" gets the limited colours,
        // while "limited" falls to default and hides the badge. "New" and "Best Offer" share one
        // colour pair. A null status throws NullPointerException, because a String switch calls
        // hashCode first.
        switch (status) {
            case "Update":
                showBadge(holder, status, R.color.color_status_text_update, R.color.color_status_bg_update);
                break;
            case "New":
            case "Best Offer":
                showBadge(holder, status, R.color.color_status_text_new, R.color.color_status_bg_new);
                break;
            case "Top Offer":
                showBadge(holder, status, R.color.color_status_text_top_offer, R.color.color_status_bg_top_offer);
                break;
            case "Limited":
                showBadge(holder, status, R.color.color_status_text_limited, R.color.color_status_bg_limited);
                break;
            default:
                holder.statusText.setVisibility(View.GONE);
        }
        // Runs on every path, so even a hidden badge holds the status text.
        holder.statusText.setText(status);
    }

    private void showBadge(DealViewHolder holder, String text, int textColorRes, int bgColorRes) {
        // Sets VISIBLE each time because a recycled holder may still be GONE from a row whose
        // status hit the default case.
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setTextColor(context.getResources().getColor(textColorRes, null));
        // Mutated first: the badges share the resource's drawable state, and a tint on it would colour them all.
        holder.statusText.getBackground().mutate();
        holder.statusText.getBackground().setTint(ContextCompat.getColor(context, bgColorRes));
    }

    private void applyNetworkStyle(DealViewHolder holder) {
        // Keyed on the global selected network, so every row gets the same look. A value matching
        // no case leaves the button and divider with whatever background they already had. A null
        // value throws NullPointerException.
        switch (AppState.selectedNetwork) {
            case "Warid":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_warid);
                holder.divider.setBackgroundResource(R.color.color_btn_center_warid);
                break;
            case "Ufone":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_ufone);
                holder.divider.setBackgroundResource(R.color.color_btn_center_ufone);
                break;
            case "Ptcl":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_ptcl);
                holder.divider.setBackgroundResource(R.color.color_btn_center_ptcl);
                break;
            case "Jazz":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_jazz);
                holder.divider.setBackgroundResource(R.color.color_btn_center_jazz);
                break;
            case "Telenor":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_telenor);
                holder.divider.setBackgroundResource(R.color.color_btn_center_telenor);
                break;
            case "Zong":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_zong);
                holder.divider.setBackgroundResource(R.color.color_btn_center_zong);
                break;
        }
    }

    // --- ViewHolder ---
    static class DealViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused for every row later bound to it.
         */
        TextView headerText, priceText, detailText, statusText;
        Button moreDetailButton;
        View divider;

        DealViewHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.txt_item_header);
            priceText = itemView.findViewById(R.id.txt_item_price);
            detailText = itemView.findViewById(R.id.txt_item_detail);
            moreDetailButton = itemView.findViewById(R.id.btn_item_moreDetail);
            divider = itemView.findViewById(R.id.view_toping);
            statusText = itemView.findViewById(R.id.txt_item_status);
        }
    }
}
