/*
 * Binds SimpleService rows into the shared list_item_card layout with header, detail and price
 * texts, and colours each button and divider to match AppState.selectedNetwork. A click on the
 * button or the card stores a subscription bundle in the static AppState2.bundle and gives the
 * shared InterstitialAdManager a callback before asking it for an ad. The callback posts a
 * replacement of R.id.Frame_base1's fragment with a ServiceDetailFragment onto the main thread. No
 * status badge is drawn and no tracking call is made.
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
import app.db.schema.SimpleService;

import com.solrivo.allnetworkpackages.R;

import kotlin.Unit;

import java.util.List;

import ui.detail.ServiceDetailFragment;

public class ServiceCardAdapter extends RecyclerView.Adapter {

    /**
     * Also cast to AppCompatActivity when a detail opens, so a context of any other kind throws
     * ClassCastException at click time.
     */
    private final Context context;
    /**
     * Kept by reference and indexed by position.
     */
    private final List<SimpleService> items;

    public ServiceCardAdapter(Context context, List<SimpleService> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_card, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ServiceViewHolder.
        bindItem((ServiceViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Recycled holders come through here too, so texts, colours and both listeners are reset for
     * each row.
     */
    public void bindItem(ServiceViewHolder holder, int position) {
        SimpleService item = items.get(position);
        // One factory per bind, captured by both listeners.
        BundleFactory bundleFactory = new BundleFactory();

        holder.headerText.setText(item.getHeader());
        holder.detailText.setText(item.getDetail());
        holder.priceText.setText(item.getPrice());

        applyNetworkStyle(holder);

        // The button is wired before the card. The order does not matter, since each call replaces
        // that view's previous listener.
        holder.moreDetailButton.setOnClickListener(v -> onServiceButtonClick(bundleFactory, item, v));
        holder.itemView.setOnClickListener(v -> onServiceClick(bundleFactory, item, v));
    }


    private void onServiceButtonClick(BundleFactory bundleFactory, SimpleService item, View v) {
        // The bundle goes into the static AppState2.bundle, and the most recent click to run
        // overwrites it.
        Fragment detailFragment = new ServiceDetailFragment();
        AppState2.bundle = bundleFactory.subscriptionBundle(item);

        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        // Stored on the shared manager before the ad request. The manager decides when it runs.
        adManager.setFailAction(() -> postServiceDetail(detailFragment));
        adManager.showInterstitial(context);
    }

    private Unit postServiceDetail(Fragment detailFragment) {
        // Re-posts to the main looper so the fragment transaction runs on the main thread,
        // whichever thread invokes the callback.
        new Handler(Looper.getMainLooper()).post(() -> showServiceDetail(detailFragment));
        return null;
    }

    private void showServiceDetail(Fragment detailFragment) {
        // Replaces the fragment in R.id.Frame_base1 with an empty tag.
        FragmentUtils.replaceFragment((AppCompatActivity) context, detailFragment, R.id.Frame_base1, "");
    }

    private void onServiceClick(BundleFactory bundleFactory, SimpleService item, View v) {
        // Same steps as onServiceButtonClick, routed through the Alt posting pair.
        Fragment detailFragment = new ServiceDetailFragment();
        AppState2.bundle = bundleFactory.subscriptionBundle(item);

        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(() -> postServiceDetailAlt(detailFragment));
        adManager.showInterstitial(context);
    }

    private Unit postServiceDetailAlt(Fragment detailFragment) {
        new Handler(Looper.getMainLooper()).post(() -> showServiceDetailAlt(detailFragment));
        return null;
    }

    private void showServiceDetailAlt(Fragment detailFragment) {
        FragmentUtils.replaceFragment((AppCompatActivity) context, detailFragment, R.id.Frame_base1, "");
    }


    // --- Style Helpers ---
    private void applyNetworkStyle(ServiceViewHolder holder) {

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
    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused across binds.
         */
        TextView headerText, priceText, detailText;
        Button moreDetailButton;
        View divider;

        ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.txt_item_header);
            priceText = itemView.findViewById(R.id.txt_item_price);
            detailText = itemView.findViewById(R.id.txt_item_detail);
            moreDetailButton = itemView.findViewById(R.id.btn_item_moreDetail);
            divider = itemView.findViewById(R.id.view_toping);
        }
    }
}
