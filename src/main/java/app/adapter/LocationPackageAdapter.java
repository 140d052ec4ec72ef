/*
 * Binds a list of LocationBased packages into cards whose button and divider colours follow
 * AppState.selectedNetwork and whose status badge colour follows each item's status. Tapping the
 * card or its more-detail button stores the item's bundle in AppState2.bundle, tracks a new detail
 * fragment, sets a fail action on the shared InterstitialAdManager and asks it to show an
 * interstitial. The fail action posts a replacement of Frame_base1 with that fragment onto the
 * main thread.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BundleFactory;
import app.core.FragmentUtils;

import com.solrivo.allnetworkpackages.R;

import app.db.schema.LocationBased;

import kotlin.Unit;

import app.detail2.LbcAioDetailFragment;

import app.core.AppState;
import app.core.AppState2;

import app.tracking.EventTracker;

import app.ads.InterstitialAdManager;

import java.util.List;

/**
 * Package cards for LocationBased items; both tap targets show an interstitial and open the detail
 * screen through the ad manager's fail action.
 */
public class LocationPackageAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; every element must be a LocationBased.
     */
    private final List items;
    private final Context context;

    public LocationPackageAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Restyles the card, fills its text and rewires both listeners on every bind, so nothing from
     * an earlier binding carries over except the badge's mutated background drawable.
     */
    public void bindCard(PackageCardViewHolder holder, int position) {
        // Every element of items must be a LocationBased, or this cast throws.
        final LocationBased packageModel = (LocationBased) items.get(position);

        // One factory per bind, captured by both click listeners below.
        BundleFactory bundleFactory = new BundleFactory();
        // Styled on every bind, so a recycled card picks up the current network's look.
        applyButtonStyle(holder);

        String status = packageModel.getStatus();
        // A null status throws NullPointerException in the switch.
        applyStatusBadge(holder, status);

        holder.headerText.setText(packageModel.getTitle());
        holder.detailText.setText(packageModel.getDetail());
        holder.priceText.setText(packageModel.getPrice());

        // Listeners are replaced on every bind and capture this bind's packageModel, so a recycled
        // card opens the package bound last.
        holder.itemView.setOnClickListener(view -> {
            LbcAioDetailFragment fragment1 = new LbcAioDetailFragment();
            // The bundle goes into the static AppState2.bundle, not the fragment's arguments, so
            // the most recent tap overwrites any earlier one.
            AppState2.bundle = bundleFactory.lbcBundle(packageModel);
            // The fragment is created and tracked at tap time, before any ad is shown.
            EventTracker.INSTANCE.track(fragment1);
            // The fail action is set before showInterstitial. The manager is a shared singleton,
            // so a later tap on any card replaces this action.
            InterstitialAdManager.INSTANCE.setFailAction(() -> postOpenFragment(fragment1));
            InterstitialAdManager.INSTANCE.showInterstitial(context);
        });

        // Same flow as the card tap; only the posted method differs, and both end in the same
        // replaceFragment call.
        holder.moreDetailButton.setOnClickListener(view -> {
            LbcAioDetailFragment fragment1 = new LbcAioDetailFragment();
            AppState2.bundle = bundleFactory.lbcBundle(packageModel);
            EventTracker.INSTANCE.track(fragment1);
            InterstitialAdManager.INSTANCE.setFailAction(() -> postOpenFragmentFromClick(fragment1));
            InterstitialAdManager.INSTANCE.showInterstitial(context);
        });
    }

    private void openFragment(LbcAioDetailFragment fragment1) {
        // The context must be an AppCompatActivity, or this cast throws.
        FragmentUtils.replaceFragment((AppCompatActivity) context, fragment1, R.id.Frame_base1, "");
    }

    // Opens the detail screen on the main thread
    private Unit postOpenFragment(LbcAioDetailFragment fragment1) {
        // Posting to the main looper lets the fail action be invoked from any thread while the
        // fragment replacement still runs on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> openFragment(fragment1));
        // Always returns null; the navigation happens only through the posted runnable.
        return null;
    }

    /**
     * Performs the same replacement as openFragment: Frame_base1, empty tag, context cast to
     * AppCompatActivity.
     */
    private void openFragmentFromClick(LbcAioDetailFragment fragment1) {
        FragmentUtils.replaceFragment((AppCompatActivity) context, fragment1, R.id.Frame_base1, "");
    }

    /**
     * Same as postOpenFragment, used for the "more detail" button.
     */
    private Unit postOpenFragmentFromClick(LbcAioDetailFragment fragment1) {
        new Handler(Looper.getMainLooper()).post(() -> openFragmentFromClick(fragment1));
        return null;
    }

    /**
     * Example: "Zong" selects button_for_list_zong and color_btn_center_zong. Matching is exact
     * and case-sensitive, so "zong" leaves the previous backgrounds, which on a recycled card may
     * belong to another network.
     */
    private void applyButtonStyle(PackageCardViewHolder holder) {
        // A network not listed leaves the button and divider backgrounds unchanged; a null value
        // throws NullPointerException.
        switch (AppState.selectedNetwork) {
            case "Jazz":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_jazz);
                holder.divider.setBackgroundResource(R.color.color_btn_center_jazz);
                break;
            case "Zong":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_zong);
                holder.divider.setBackgroundResource(R.color.color_btn_center_zong);
                break;
            case "Ufone":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_ufone);
                holder.divider.setBackgroundResource(R.color.color_btn_center_ufone);
                break;
            case "Warid":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_warid);
                holder.divider.setBackgroundResource(R.color.color_btn_center_warid);
                break;
            case "Telenor":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_telenor);
                holder.divider.setBackgroundResource(R.color.color_btn_center_telenor);
                break;
            case "Ptcl":
                holder.moreDetailButton.setBackgroundResource(R.drawable.button_for_list_ptcl);
                holder.divider.setBackgroundResource(R.color.color_btn_center_ptcl);
                break;
        }
    }

    /**
     * Example: "Top Offer" shows the badge with the top-offer text colour and tint; "Sold" hits
     * default and is hidden, but still receives its text.
     */
    private void applyStatusBadge(PackageCardViewHolder holder, String status) {
        // "New" and "Best Offer" share the same colours; every other status, including an empty
        // one, hides the badge.
        // Mutated first: the badges share the resource's drawable state, and a tint on it would colour them all.
        holder.statusText.getBackground().mutate();
        // A switch on a String compares with equals, so matching is exact: "new" or "Update " with
        // a trailing space falls to default.
        switch (status) {
            case "Update":
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_status_text_update, null));
                // The status view must have a background drawable, or getBackground returns null
                // and this throws.
                holder.statusText.getBackground()
                        .setTint(ContextCompat.getColor(context, R.color.color_status_bg_update));
                break;
            case "New":
            case "Best Offer":
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_status_text_new, null));
                holder.statusText.getBackground()
                        .setTint(ContextCompat.getColor(context, R.color.color_status_bg_new));
                break;
            case "Top Offer":
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_status_text_top_offer, null));
                holder.statusText.getBackground()
                        .setTint(ContextCompat.getColor(context, R.color.color_status_bg_top_offer));
                break;
            case "Limited":
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_status_text_limited, null));
                holder.statusText.getBackground()
                        .setTint(ContextCompat.getColor(context, R.color.color_status_bg_limited));
                break;
            default:
                // GONE, unlike INVISIBLE, gives the badge's space back to the card's layout.
                holder.statusText.setVisibility(View.GONE);
        }
        // Set even when the badge is hidden, so the view always holds the current status.
        holder.statusText.setText(status);
    }


    @Override
    public PackageCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached; RecyclerView attaches
        // the card itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_card, parent, false);
        return new PackageCardViewHolder(view);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast to PackageCardViewHolder holds.
        bindCard((LocationPackageAdapter.PackageCardViewHolder) holder, position);
    }

    /**
     * Looks up the card's views once per inflated row; moreDetailButton and divider are the two
     * views applyButtonStyle restyles per network.
     */
    static class PackageCardViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        TextView priceText;
        TextView detailText;
        TextView statusText;
        Button moreDetailButton;
        View divider;
        PackageCardViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.txt_item_header);
            priceText = (TextView) itemView.findViewById(R.id.txt_item_price);
            detailText = (TextView) itemView.findViewById(R.id.txt_item_detail);
            moreDetailButton = itemView.findViewById(R.id.btn_item_moreDetail);
            divider = itemView.findViewById(R.id.view_toping);
            statusText = itemView.findViewById(R.id.txt_item_status);
        }
    }

}
