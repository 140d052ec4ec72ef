/*
 * Shows a list of FreeOffers rows in a RecyclerView and opens a FreeOfferDetailFragment when a
 * card or its button is tapped. Binding fills each card from its item and colours it for the
 * network named in AppState.selectedNetwork. A tap builds the offer's Bundle through
 * BundleFactory, stores it in the static AppState2.bundle, and registers the opening of the detail
 * screen as the fail action of the shared InterstitialAdManager before asking it to show an ad;
 * that action posts the fragment replacement onto the main thread.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.core.AppState;
import app.core.AppState2;
import app.core.BundleFactory;
import app.core.FragmentUtils;
import app.db.schema.FreeOffers;
import app.detail.FreeOfferDetailFragment;
import kotlin.Unit;

import com.solrivo.allnetworkpackages.R;

import java.util.List;

/**
 * Because the adapter uses the raw RecyclerView.Adapter type, the framework hands plain
 * ViewHolders to onBindViewHolder, which casts them back; the cast holds because
 * onCreateViewHolder only ever returns FreeOfferViewHolder.
 */
public class FreeOfferListAdapter extends RecyclerView.Adapter {

    /**
     * Must be an AppCompatActivity: it is cast to one whenever the detail fragment is shown, and
     * it is also the context passed to the interstitial ad.
     */
    private final Context context;
    /**
     * Read by position and cast to FreeOffers in bindItem; the adapter keeps the caller's list
     * reference, so getItemCount reports that list's current size.
     */
    private final List items;

    public FreeOfferListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    // ── ViewHolder ────────────────────────────────────────────────────────────

    static class FreeOfferViewHolder extends RecyclerView.ViewHolder {

        TextView headerView;
        TextView detailView;
        Button moreDetailButton;
        View topingView;

        FreeOfferViewHolder(View view) {
            super(view);
            headerView       = view.findViewById(R.id.txt_item_header);
            detailView       = view.findViewById(R.id.txt_item_detail);
            moreDetailButton = view.findViewById(R.id.btn_item_moreDetail_free_promo);
            topingView       = view.findViewById(R.id.view_toping);
        }
    }

    // ── Show detail fragment — item card clicked ──────────────────────────────

    private void showFreeDetailFragment(Fragment fg) {
        // FragmentUtils puts the fragment into R.id.Frame_base1 with an empty tag, adds a
        // back-stack entry, and catches and reports any failure itself.
        FragmentUtils.replaceFragment(
                (AppCompatActivity) context, fg, R.id.Frame_base1, "");
    }

    /**
     * Posting to the main looper makes the transaction run on the UI thread even if the fail
     * action is invoked from another thread, and it always runs after this call returns, not
     * inline.
     */
    private Unit showFreeDetailFragmentOnMain(Fragment fg) {
        new Handler(Looper.getMainLooper()).post(() -> showFreeDetailFragment(fg));
        return null;
    }

    /**
     * The fragment gets no arguments of its own; the item's data travels only through the static
     * AppState2.bundle, which the next tap on any row overwrites. The fail action is registered
     * before showInterstitial is called, so the manager already holds this tap's fragment when it
     * runs.
     */
    private void onFreeOfferClicked(BundleFactory factory, FreeOffers item, View v) {
        Fragment fg = new FreeOfferDetailFragment();
        Bundle bundle = factory.freeOfferBundle(item);
        AppState2.bundle = bundle;
        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> showFreeDetailFragmentOnMain(fg));
        adManager.showInterstitial(context);
    }

    // ── Show detail fragment — more detail clicked ────────────────────────────

    private void showFreeDetailFragmentAlt(Fragment fg) {
        FragmentUtils.replaceFragment(
                (AppCompatActivity) context, fg, R.id.Frame_base1, "");
    }

    private Unit showFreeDetailFragmentOnMainAlt(Fragment fg) {
        new Handler(Looper.getMainLooper()).post(() -> showFreeDetailFragmentAlt(fg));
        return null;
    }

    /**
     * Follows the same steps as onFreeOfferClicked, but is reached from the more-detail button and
     * goes through the Alt show methods.
     */
    private void onFreeMoreDetailClicked(BundleFactory factory, FreeOffers item, View v) {
        Fragment fg = new FreeOfferDetailFragment();
        Bundle bundle = factory.freeOfferBundle(item);
        AppState2.bundle = bundle;
        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> showFreeDetailFragmentOnMainAlt(fg));
        adManager.showInterstitial(context);
    }

    // ── Apply network-specific background to button + view ────────────────────

    private void applyNetworkStyle(FreeOfferViewHolder holder) {
        // A switch on a String throws NullPointerException if AppState.selectedNetwork is null.
        // Matching is exact and case-sensitive, so a value such as "jazz" matches no case and
        // leaves both backgrounds as the layout or an earlier bind of this holder set them.
        switch (AppState.selectedNetwork) {
            case "Jazz":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_jazz);
                holder.topingView.setBackgroundResource(R.color.color_btn_center_jazz);
                break;
            case "Telenor":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_telenor);
                holder.topingView.setBackgroundResource(R.color.color_btn_center_telenor);
                break;
            case "Zong":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_zong);
                holder.topingView.setBackgroundResource(R.color.color_btn_center_zong);
                break;
            case "Ufone":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_ufone);
                holder.topingView.setBackgroundResource(R.color.color_btn_center_ufone);
                break;
            case "Warid":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_warid);
                holder.topingView.setBackgroundResource(R.color.color_btn_center_warid);
                break;
            case "Ptcl":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_ptcl);
                holder.topingView.setBackgroundResource(R.color.color_btn_center_ptcl);
                break;
        }
    }

    // ── Bind item data to ViewHolder ──────────────────────────────────────────

    public void bindItem(FreeOfferViewHolder holder, int position) {
        // The cast assumes every list element is a FreeOffers. A new BundleFactory is created on
        // each bind, and both click lambdas below capture it together with this row's item.
        FreeOffers item = (FreeOffers) items.get(position);
        BundleFactory factory = new BundleFactory();

        holder.headerView.setText(item.getName());
        holder.detailView.setText(item.getCode());

        applyNetworkStyle(holder);

        // Card itself clicked — open detail with ad
        holder.itemView.setOnClickListener(v -> onFreeOfferClicked(factory, item, v));

        // More detail button clicked — open detail with ad
        holder.moreDetailButton.setOnClickListener(v -> onFreeMoreDetailClicked(factory, item, v));
    }

    // ── Interface methods ─────────────────────────────────────────────────────

    @Override
    public FreeOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_for_free_offerr_promo, parent, false);
        return new FreeOfferViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FreeOfferViewHolder) holder, position);
    }
}
