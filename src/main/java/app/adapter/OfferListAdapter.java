/*
 * Lists SimDetails offers as cards in a RecyclerView and opens a PackageDetailFragment when a card
 * or its button is tapped. Binding sets the card's texts, the network colours from
 * AppState.selectedNetwork, and a status badge chosen from the item's note. A tap builds the
 * Bundle through BundleFactory.offerBundle, stores it in the static AppState2.bundle, sets
 * AppState.detailOpened, reports the fragment to EventTracker, and leaves the opening of the
 * detail screen to the shared InterstitialAdManager as its fail action. That action posts the
 * transaction to the main thread under the tag "detailClassSimple".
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.core.AppState;
import app.core.AppState2;
import app.core.BundleFactory;
import app.core.FragmentUtils;
import app.db.schema.SimDetails;
import app.packages.detail.PackageDetailFragment;
import app.tracking.EventTracker;
import kotlin.Unit;

import com.solrivo.allnetworkpackages.R;

import java.util.List;

/**
 * With the raw adapter type, onBindViewHolder receives plain ViewHolders and casts them; the cast
 * holds because onCreateViewHolder only returns OfferViewHolder.
 */
public class OfferListAdapter extends RecyclerView.Adapter {

    /**
     * Serves three roles: it resolves the badge colours, it is cast to AppCompatActivity for the
     * fragment transaction, and it is passed to the interstitial ad. It must therefore be an
     * AppCompatActivity.
     */
    private final Context context;
    /**
     * The caller's list is kept by reference; each element is cast to SimDetails when bound.
     */
    private final List items;

    public OfferListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    // ── ViewHolder ────────────────────────────────────────────────────────────

    static class OfferViewHolder extends RecyclerView.ViewHolder {

        TextView headerView;
        TextView detailView;
        TextView priceView;
        TextView statusView;
        Button moreDetailButton;
        View topingView;

        OfferViewHolder(View view) {
            super(view);
            headerView     = view.findViewById(R.id.txt_item_header);
            priceView      = view.findViewById(R.id.txt_item_price);
            detailView     = view.findViewById(R.id.txt_item_detail);
            moreDetailButton = view.findViewById(R.id.btn_item_moreDetail);
            statusView     = view.findViewById(R.id.txt_item_status);
            topingView     = view.findViewById(R.id.view_toping);
        }
    }

    // ── Show detail fragment — offer clicked ──────────────────────────────────

    private void showDetailFragment(PackageDetailFragment fg) {
        // The "detailClassSimple" tag lets the FragmentManager find this fragment later by tag.
        // The transaction also adds a back-stack entry, so Back returns to the list.
        FragmentUtils.replaceFragment(
                (AppCompatActivity) context, fg, R.id.Frame_base1, "detailClassSimple");
    }

    /**
     * Posting through a main-looper Handler keeps the fragment transaction on the UI thread,
     * whichever thread the ad manager uses to run the fail action.
     */
    private Unit showDetailFragmentOnMain(PackageDetailFragment fg) {
        new Handler(Looper.getMainLooper()).post(() -> showDetailFragment(fg));
        return null;
    }

    /**
     * Steps run in this order on every tap. AppState2.bundle is overwritten with this item's data,
     * and the fragment reads nothing through setArguments. AppState.detailOpened becomes true
     * before any ad or fragment appears, and nothing in this file sets it back to false. The fail
     * action is registered before showInterstitial, so the manager holds this tap's fragment.
     */
    private void onOfferClicked(BundleFactory factory, SimDetails item, View v) {
        PackageDetailFragment fg = new PackageDetailFragment();
        Bundle bundle = factory.offerBundle(item);
        AppState2.bundle = bundle;
        AppState.detailOpened = true;
        EventTracker.INSTANCE.track(fg);
        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> showDetailFragmentOnMain(fg));
        adManager.showInterstitial(context);
    }

    // ── Show detail fragment — more detail clicked ────────────────────────────

    private void showDetailFragmentAlt(PackageDetailFragment fg) {
        FragmentUtils.replaceFragment(
                (AppCompatActivity) context, fg, R.id.Frame_base1, "detailClassSimple");
    }

    private Unit showDetailFragmentOnMainAlt(PackageDetailFragment fg) {
        new Handler(Looper.getMainLooper()).post(() -> showDetailFragmentAlt(fg));
        return null;
    }

    /**
     * Follows the same sequence as onOfferClicked for the more-detail button, using the Alt show
     * methods.
     */
    private void onMoreDetailClicked(BundleFactory factory, SimDetails item, View v) {
        PackageDetailFragment fg = new PackageDetailFragment();
        Bundle bundle = factory.offerBundle(item);
        AppState2.bundle = bundle;
        AppState.detailOpened = true;
        EventTracker.INSTANCE.track(fg);
        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> showDetailFragmentOnMainAlt(fg));
        adManager.showInterstitial(context);
    }

    // ── Apply network-specific background to button + view ────────────────────

    private void applyNetworkStyle(OfferViewHolder holder) {
        // Switching on a null AppState.selectedNetwork throws NullPointerException. Any name not
        // matched exactly, including a different letter case, leaves the button and strip
        // backgrounds as they were before this bind.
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

    // ── Apply status badge color based on note value ──────────────────────────

    private void applyStatusStyle(OfferViewHolder holder, String status) {
        // status must be non-null or the switch throws. Every branch sets visibility, so a
        // recycled holder never keeps a badge from an earlier row. "New" and "Best Offer" share
        // one color pair.
        // Mutated first: the badges share the resource's drawable state, and a tint on it would colour them all.
        holder.statusView.getBackground().mutate();
        // Matching is exact and case-sensitive: a note of "new" or "Best offer" falls to the
        // default case and hides the badge.
        switch (status) {
            case "New":
            case "Best Offer":
                holder.statusView.setVisibility(View.VISIBLE);
                // Resources.getColor(int, Theme) with a null theme resolves the colour without
                // theme attributes and needs API 23 or later. The tint goes through
                // ContextCompat.getColor.
                holder.statusView.setTextColor(
                        context.getResources()
                                .getColor(R.color.color_status_text_new, null));
                holder.statusView.getBackground()
                        .setTint(ContextCompat.getColor(context, R.color.color_status_bg_new));
                break;
            case "Update":
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setTextColor(
                        context.getResources()
                                .getColor(R.color.color_status_text_update, null));
                holder.statusView.getBackground()
                        .setTint(ContextCompat.getColor(context, R.color.color_status_bg_update));
                break;
            case "Top Offer":
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setTextColor(
                        context.getResources()
                                .getColor(R.color.color_status_text_top_offer, null));
                holder.statusView.getBackground()
                        .setTint(ContextCompat.getColor(context, R.color.color_status_bg_top_offer));
                break;
            case "Limited":
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setTextColor(
                        context.getResources()
                                .getColor(R.color.color_status_text_limited, null));
                holder.statusView.getBackground()
                        .setTint(ContextCompat.getColor(context, R.color.color_status_bg_limited));
                break;
            // Only the visibility changes here. The text is still set below, so a hidden badge
            // also holds the note text.
            default:
                holder.statusView.setVisibility(View.GONE);
                break;
        }
        holder.statusView.setText(status);
    }

    // ── Bind item data to ViewHolder ──────────────────────────────────────────

    public void bindItem(OfferViewHolder holder, int position) {
        // The cast assumes every element is a SimDetails. The item's note must be non-null,
        // because applyStatusStyle switches on it.
        SimDetails item = (SimDetails) items.get(position);
        BundleFactory factory = new BundleFactory();

        holder.headerView.setText(item.getCode());
        holder.detailView.setText(item.getDetail());
        holder.priceView.setText(item.getName());

        applyNetworkStyle(holder);
        // If the note is null, the exception is thrown here, before either click listener below is
        // attached to this holder.
        applyStatusStyle(holder, item.getNote());

        // Card itself clicked — open detail with ad
        holder.itemView.setOnClickListener(v -> onOfferClicked(factory, item, v));

        // More detail button clicked — open detail with ad
        holder.moreDetailButton.setOnClickListener(v -> onMoreDetailClicked(factory, item, v));
    }

    // ── Interface methods ─────────────────────────────────────────────────────

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_card, parent, false);
        return new OfferViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OfferViewHolder) holder, position);
    }
}
