/*
 * Binds PackageItem rows into the shared list_item_card layout. Each row gets header, detail and
 * price texts, a status badge chosen by an exact string match, and a button and divider coloured
 * to match AppState.selectedNetwork. A click on the card or the button stores a package bundle in
 * the static AppState2.bundle, sets AppState.detailOpened and tracks a new PackageDetailFragment2.
 * It then gives the shared InterstitialAdManager a callback and asks it to show an ad. That
 * callback posts a replacement of R.id.Frame_base1's fragment onto the main thread.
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

import app.core.AppState;
import app.core.AppState2;
import app.core.BundleFactory;
import app.core.FragmentUtils;
import app.ads.InterstitialAdManager;
import app.db.schema.PackageItem;
import app.packages.detail.PackageDetailFragment2;

import androidx.core.content.ContextCompat;

import com.solrivo.allnetworkpackages.R;

import app.tracking.EventTracker;

import kotlin.Unit;

import java.util.List;

public class PackageCardAdapter extends RecyclerView.Adapter {

    /**
     * Also cast to AppCompatActivity when a detail opens, so a context of any other kind throws
     * ClassCastException at click time.
     */
    private final Context context;
    /**
     * Kept by reference and indexed by position, so changes to it need an adapter notification to
     * stay in step.
     */
    private final List<PackageItem> items;

    public PackageCardAdapter(Context context, List<PackageItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CardViewHolder.
        bindItem((CardViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Recycled holders come through here too, so texts, style, badge and both listeners are reset
     * for each row rather than kept from the last one.
     */
    public void bindItem(CardViewHolder holder, int position) {
        PackageItem item = items.get(position);
        // One factory per bind, captured by both listeners.
        BundleFactory bundleFactory = new BundleFactory();

        holder.headerText.setText(item.getHeader());
        holder.detailText.setText(item.getDetail());
        holder.priceText.setText(item.getPrice());

        applyNetworkStyle(holder);
        applyStatusBadge(holder, item.getStatus());

        holder.itemView.setOnClickListener(v -> onDetailClick(bundleFactory, item, v));
        holder.moreDetailButton.setOnClickListener(v -> onDetailButtonClick(bundleFactory, item, v));
    }

    // --- Click Handlers ---
    private void onDetailClick(BundleFactory bundleFactory, PackageItem item, View v) {
        // The shared bundle and the detailOpened flag are set before the ad is requested, so both
        // hold even if the callback never runs.
        PackageDetailFragment2 detailFragment = new PackageDetailFragment2();
        AppState2.bundle = bundleFactory.packageBundle(item);
        AppState.detailOpened = true;
        EventTracker.INSTANCE.track(detailFragment);

        // The manager decides when the stored callback runs.
        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> postShowDetail(detailFragment));
        adManager.showInterstitial(context);
    }

    /**
     * Re-posts to the main looper so the fragment transaction runs on the main thread, whichever
     * thread invokes the callback.
     */
    private Unit postShowDetail(PackageDetailFragment2 detailFragment) {
        new Handler(Looper.getMainLooper()).post(() -> showDetailFragment(detailFragment));
        return null;
    }

    private void showDetailFragment(PackageDetailFragment2 detailFragment) {
        // Tags the replacement detailClassPtcl, where the other card adapters pass an empty tag.
        FragmentUtils.replaceFragment((AppCompatActivity) context, detailFragment, R.id.Frame_base1, "detailClassPtcl");
    }

    private void onDetailButtonClick(BundleFactory bundleFactory, PackageItem item, View v) {
        // Same steps as onDetailClick, routed through the Alt posting pair.
        PackageDetailFragment2 detailFragment = new PackageDetailFragment2();
        AppState2.bundle = bundleFactory.packageBundle(item);
        AppState.detailOpened = true;
        EventTracker.INSTANCE.track(detailFragment);

        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> postShowDetailAlt(detailFragment));
        adManager.showInterstitial(context);
    }

    private Unit postShowDetailAlt(PackageDetailFragment2 detailFragment) {
        new Handler(Looper.getMainLooper()).post(() -> showDetailFragmentAlt(detailFragment));
        return null;
    }

    private void showDetailFragmentAlt(PackageDetailFragment2 detailFragment) {
        FragmentUtils.replaceFragment((AppCompatActivity) context, detailFragment, R.id.Frame_base1, "detailClassPtcl");
    }

    // --- Helpers ---
    private void applyStatusBadge(CardViewHolder holder, String status) {
        // The match is exact and case-sensitive. For example, "Top Offer" gets the top-offer
        // colours, while "top offer" falls to default and is hidden. A null status throws
        // NullPointerException.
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
        // Runs on every path, so a hidden badge still holds the text.
        holder.statusText.setText(status);
    }

    private void showBadge(CardViewHolder holder, String text, int textColorRes, int bgColorRes) {
        // Sets VISIBLE each time because a recycled holder may still be GONE from an earlier row.
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setTextColor(context.getResources().getColor(textColorRes, null));
        // Mutated first: the badges share the resource's drawable state, and a tint on it would colour them all.
        holder.statusText.getBackground().mutate();
        holder.statusText.getBackground().setTint(ContextCompat.getColor(context, bgColorRes));
    }

    private void applyNetworkStyle(CardViewHolder holder) {
        // One network drives every row. An unmatched value leaves the existing backgrounds
        // untouched, and a null value throws NullPointerException.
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
    static class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused across binds.
         */
        TextView headerText, priceText, detailText, statusText;
        Button moreDetailButton;
        View divider;

        CardViewHolder(@NonNull View itemView) {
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
