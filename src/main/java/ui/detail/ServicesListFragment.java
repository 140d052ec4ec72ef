/*
 * Lists the services of the selected network as a two-column card grid, themed for that network,
 * with an optional banner ad. The view is built once and kept in root_view; later calls to
 * onCreateView detach it from its old parent and return it again. Each time the view is returned,
 * loading is scheduled 300 ms later on the main thread: it filters AppState2.simpleServiceList by
 * AppState.selectedNetwork into items, sorts them with ServiceComparator, and hides the
 * placeholder. The adapter holds the items list itself, so the list is refilled in place and never
 * replaced.
 */
package ui.detail;

import android.content.res.Resources;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ads.AdSizeProvider;
import app.ads.BannerAdHolder;
import app.adapter.ServiceCardAdapter;
import app.core.AppCache;
import app.core.AppState;
import app.core.ProgressBarUtils;
import app.core.AppState2;
import app.db.schema.ExtendedRecord;
import app.db.schema.SimpleService;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import app.decoration.GridSpacingDecoration;

import sorting.ServiceComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.core.view.ViewCompat;

public class ServicesListFragment extends Fragment
{
    ServiceCardAdapter adapter;
    /**
     * Shared with the adapter; it is cleared and refilled, never reassigned.
     */
    List items= new ArrayList();
    ImageView img_header_banner,img_footer_banner;
    View root_view;
    TextView title;
    LinearLayout lay_1;
    BannerAdHolder bannerAdHolder;
    private RelativeLayout rl;
    private ProgressBar progressBar;





    /**
     * Converts dp to pixels with the screen density, e.g. 10 dp at density 2.0 gives 20 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    private void loadItems() {
        // Clearing and notifying first keeps the adapter in step while the list is refilled.
        items.clear();
        adapter.notifyDataSetChanged();
        for(int i = 0;i< AppState2.simpleServiceList.size();i++)
        {
            SimpleService service = (SimpleService)AppState2.simpleServiceList.get(i);
            // Matching ignores case, so a service's network only needs to equal the selection
            // apart from letter case.
            if(service.getNetworkType().equalsIgnoreCase(AppState.selectedNetwork))
            {
                items.add(service);
            }
        }
        Collections.sort(items,new ServiceComparator());
        adapter.notifyDataSetChanged();
        // Hides the loading placeholder once the first list is shown.
        rl.setVisibility(View.GONE);
    }

    private void scheduleLoadItems() {
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // Posted on the main looper with a 300 ms delay, so views are only touched from the UI
        // thread.
        handler.postDelayed(() -> loadItems(),300);
    }

    private void applyNetworkTheme()
    {
        // A network with no case keeps the layout's default colours, images and progress bar tint.
        switch (AppState.selectedNetwork)
        {
            case "Jazz":
                lay_1.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                img_header_banner.setImageResource(R.drawable.ic_jazz_header);
                img_footer_banner.setImageResource(R.drawable.ic_footer_jazz);
                ProgressBarUtils.setProgressBarColor(progressBar,R.color.color_pg2_toolbar_jazz);
                break;
            case "Zong":
                lay_1.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                img_header_banner.setImageResource(R.drawable.ic_zong_header);
                img_footer_banner.setImageResource(R.drawable.ic_footer_zong);
                ProgressBarUtils.setProgressBarColor(progressBar,R.color.color_pg2_toolbar_zong);
                break;
            case "Ufone":
                img_header_banner.setImageResource(R.drawable.ic_ufone_header);
                img_footer_banner.setImageResource(R.drawable.ic_footer_ufone);
                lay_1.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                ProgressBarUtils.setProgressBarColor(progressBar,R.color.color_pg2_toolbar_ufone);
                break;
            case "Ptcl":
                img_header_banner.setImageResource(R.drawable.ic_ptcl_header);
                img_footer_banner.setImageResource(R.drawable.ic_footer_ptcl);
                lay_1.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                ProgressBarUtils.setProgressBarColor(progressBar,R.color.color_pg2_toolbar_ptcl);
                break;
            case "Telenor":
                lay_1.setBackgroundResource(R.color.color_pg2_toolbar_telenor);

                img_header_banner.setImageResource(R.drawable.ic_telenor_header);
                img_footer_banner.setImageResource(R.drawable.ic_footer_telenore);
                ProgressBarUtils.setProgressBarColor(progressBar,R.color.color_pg2_toolbar_telenor);
                break;
            case "Warid":
                img_header_banner.setImageResource(R.drawable.ic_warid_header);
                img_footer_banner.setImageResource(R.drawable.ic_footer_warid);
                lay_1.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                ProgressBarUtils.setProgressBarColor(progressBar,R.color.color_pg2_toolbar_warid);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The first call builds the view; the saved root_view is reused afterwards, so setup below
        // runs only once per fragment instance.
        if(root_view==null)
        {
            root_view= inflater.inflate(R.layout.fragment_services_list, container, false);

            if(MainActivity.enableState.equals("Enable"))
            {
                // With no settings record the ad unit stays empty.
                String adUnit = "";
                if(AppState2.appSettingsList != null && !AppState2.appSettingsList.isEmpty())
                {
                    adUnit = ((ExtendedRecord) AppState2.appSettingsList.get(0)).getPackageListTopAd();
                }
                AdSizeProvider sizeProvider = new AdSizeProvider(getContext());
                bannerAdHolder = new BannerAdHolder (getActivity(),adUnit,sizeProvider.computeAdSize());
                LinearLayout ad = root_view.findViewById(R.id.ad_lay2);
                bannerAdHolder.loadBanner(ad);
            }

            img_footer_banner = root_view.findViewById(R.id.img_bottom);
            img_header_banner = root_view.findViewById(R.id.img_person);
            // Padding is removed and the image stretched to fill the header.
            img_header_banner.setPadding(0, 0, 0, 0);
            img_header_banner.setScaleType(ImageView.ScaleType.FIT_XY);
            rl = root_view.findViewById(R.id.rl_place_holder);
            progressBar = root_view.findViewById(R.id.pb_loading);
            lay_1 = root_view.findViewById(R.id.lay1);
            title = root_view.findViewById(R.id.txt_title);
            // E.g. the selection "Alpha" gives the title "Alpha Services".
            title.setText(AppState.selectedNetwork + " Services");

            RecyclerView recyclerView = root_view.findViewById(R.id.recycler_view);
            adapter = new ServiceCardAdapter(getContext(), items);
            // A two-column grid with 10 dp spacing; nested scrolling is turned off below so the
            // grid scrolls with its parent.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.addItemDecoration(new GridSpacingDecoration(2, dpToPx(10), true));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);

            applyNetworkTheme();
            scheduleLoadItems();

            return root_view;
        }
        else{
            // A view can have only one parent, so the kept view must be removed from its old
            // container before it is returned.
            if (root_view.getParent() != null)
            {
                ((ViewGroup)root_view.getParent()).removeView(root_view);
            }
            // The list is read again, so a reminder set on a detail shows when its card is reopened.
            scheduleLoadItems();
            return root_view;
        }
    }

}
