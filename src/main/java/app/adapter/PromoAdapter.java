/*
 * Shows FreePromo rows in the free promo layout and colours each row's button and divider to match
 * AppState.selectedNetwork. A click on the card or the button stores the promo's bundle in the
 * static AppState2.bundle, gives the shared InterstitialAdManager a callback and asks it for an
 * ad. The callback posts the replacement of R.id.Frame_base1's fragment with a
 * FreeOfferDetailFragment onto the main thread. Unlike DealCardAdapter and PackageCardAdapter,
 * this adapter draws no status badge and makes no tracking call.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.core.AppState;
import app.core.AppState2;
import app.core.BundleFactory;
import app.core.FragmentUtils;
import app.db.schema.FreePromo;
import app.detail.FreeOfferDetailFragment;

import com.solrivo.allnetworkpackages.R;

import kotlin.Unit;

import java.util.List;

/**
 * Binds FreePromo rows into the free promo layout, with the name as header and the code as detail.
 * A tap on the card or the button opens FreeOfferDetailFragment through the shared
 * InterstitialAdManager.
 */
public class PromoAdapter extends RecyclerView.Adapter {

    /**
     * Also cast to AppCompatActivity when a detail opens, so it must be one.
     */
    private final Context context;
    /**
     * Kept by reference and indexed by position.
     */
    private final List<FreePromo> items;

    public PromoAdapter(Context context, List<FreePromo> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public PromoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses its own row layout, whose button id differs from list_item_card's, to match the
        // lookup in PromoViewHolder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_for_free_offerr_promo, parent, false);
        return new PromoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only PromoViewHolder.
        bindItem((PromoViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The button is found under btn_item_moreDetail_free_promo, so this holder fits only
     * list_item_for_free_offerr_promo.
     */
    static class PromoViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        TextView priceText;
        TextView detailText;
        Button moreDetailButton;
        View divider;

        PromoViewHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.txt_item_header);
            priceText = itemView.findViewById(R.id.txt_item_price);
            detailText = itemView.findViewById(R.id.txt_item_detail);
            moreDetailButton = itemView.findViewById(R.id.btn_item_moreDetail_free_promo);
            divider = itemView.findViewById(R.id.view_toping);
        }
    }


    /**
     * Recycled holders are rebound here, so texts, colours and both listeners are set fresh for
     * each row.
     */
    public void bindItem(PromoViewHolder holder, int position) {
        FreePromo promo = items.get(position);
        // One factory per bind, captured by both listeners.
        BundleFactory bundleFactory = new BundleFactory();

        holder.headerText.setText(promo.getName());
        holder.detailText.setText(promo.getCode());

        applyNetworkStyle(holder);

        holder.itemView.setOnClickListener(v -> onPromoClick(bundleFactory, promo, v));
        holder.moreDetailButton.setOnClickListener(v -> onPromoButtonClick(bundleFactory, promo, v));
    }


    private void onPromoClick(BundleFactory bundleFactory, FreePromo promo, View v) {
        Fragment detailFragment = new FreeOfferDetailFragment();
        // The bundle goes into the static AppState2.bundle, and the most recent click to run
        // overwrites it.
        AppState2.bundle = bundleFactory.freePromoBundle(promo);

        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        // Stored on the shared manager before the ad request. The manager decides when it runs.
        adManager.setFailAction(() -> postPromoDetail(detailFragment));
        adManager.showInterstitial(context);
    }

    /**
     * Re-posts to the main looper so the fragment transaction runs on the main thread, whichever
     * thread invokes the callback.
     */
    private Unit postPromoDetail(Fragment detailFragment) {
        new Handler(Looper.getMainLooper()).post(() -> showPromoDetail(detailFragment));
        return null;
    }

    private void showPromoDetail(Fragment detailFragment) {

        // Replaces the fragment in R.id.Frame_base1 with an empty tag.
        FragmentUtils.replaceFragment((AppCompatActivity) context, detailFragment, R.id.Frame_base1, "");
    }

    private void onPromoButtonClick(BundleFactory bundleFactory, FreePromo promo, View v) {
        // Same steps as onPromoClick, routed through the Alt posting pair.
        Fragment detailFragment = new FreeOfferDetailFragment();
        AppState2.bundle = bundleFactory.freePromoBundle(promo);

        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> postPromoDetailAlt(detailFragment));
        adManager.showInterstitial(context);
    }

    private Unit postPromoDetailAlt(Fragment detailFragment) {
        new Handler(Looper.getMainLooper()).post(() -> showPromoDetailAlt(detailFragment));
        return null;
    }

    private void showPromoDetailAlt(Fragment detailFragment) {

        FragmentUtils.replaceFragment((AppCompatActivity) context, detailFragment, R.id.Frame_base1, "");
    }


    private void applyNetworkStyle(PromoViewHolder holder) {
        // An unmatched network leaves the existing backgrounds untouched, and a null value throws
        // NullPointerException.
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


}
