/*
 * Shows one package's details, taken from the static AppState2.bundle, and lets the user mark the
 * package as a favourite in the local "networks-db" greenDAO database. onCreateView inflates the
 * layout first, because the ad loader, the view lookups and the theme all read rootView. It then
 * fills the text views, sets the heart icon from AppCache.favourites and themes the header, footer
 * and background by AppState.selectedNetwork. A favourite click re-checks the cache, updates the
 * icon at once and posts the insert or delete to a Handler; both paths then reload
 * AppCache.favourites from the database so later checks see the change. The options menu adds
 * report and share actions.
 */
package app.packages.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.ads.BannerAdLoader;
import app.core.AppState;
import app.core.AppCache;
import app.core.AppState2;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.Favourite;
import app.tracking.EventTracker;
import app.tracking.Resettable;

import alarmdialog.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;
import com.solrivo.greendaogenerator.db.FavouriteDao;

import java.util.HashMap;

public class PackageDetailFragment2 extends Fragment implements Resettable {
    /**
     * Fetched in onCreateView and again in sharePackage, and used only to log SCREEN_VIEW events.
     */
    private FirebaseAnalytics analytics;
    TextView title;
    TextView detail;
    TextView volume;
    TextView valid;
    TextView biling;
    TextView note;
    TextView charges;
    ImageView addFav;
    ImageView headerTitle;
    ImageView footer;
    LinearLayout lay;

    View rootView;

    /**
     * Package id as the bundle holds it. It is parsed with Long.parseLong each time it is checked
     * or saved, so a missing or non-numeric value throws NumberFormatException.
     */
    String id;

    /**
     * Writable connection opened in onCreateView and reused by addFavourite; removeFavourite opens
     * and closes its own connection instead.
     */
    org.greenrobot.greendao.database.Database database;

    boolean isFav = false;
    boolean isFavoriteLoaded = false;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clearing first drops items already in the menu, so only the report and share items from
        // detail_screen_menu show.
        menu.clear();
        inflater.inflate(R.menu.detail_screen_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before loadBannerAd and the findViewById calls, which all read rootView.
        rootView = inflater.inflate(R.layout.fragment_detail_for_ptcl, container, false);

        EventTracker.INSTANCE.track(this);

    /*
     *
     * Banner ad banner_ad_code
     * */
        loadBannerAd();
        analytics = FirebaseAnalytics.getInstance(getActivity());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Networks_Menu_PackageDetail_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        // The cast or getSupportActionBar can fail when the host is not an AppCompatActivity or
        // has no action bar. The exception is swallowed, and because setHasOptionsMenu sits in the
        // same block, the menu is then not enabled either.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Package Details");
            setHasOptionsMenu(true);
        }catch (Exception e){

        }
        // Stored in the field database for addFavourite to reuse.
        database = new AppDaoMaster.DevOpenHelper(getContext(),"networks-db").getWritableDb();
        title = (TextView) rootView.findViewById(R.id.txt_detail_title);
        detail = (TextView) rootView.findViewById(R.id.txt_detail);
        volume = (TextView) rootView.findViewById(R.id.txt_volume);
        valid = (TextView) rootView.findViewById(R.id.txt_valid);
        biling = (TextView) rootView.findViewById(R.id.txt_biling);
        note = (TextView) rootView.findViewById(R.id.txt_note);
        charges = (TextView) rootView.findViewById(R.id.txt_charges);
        headerTitle = (ImageView) rootView.findViewById(R.id.img_title_activated_sim);
        footer = (ImageView) rootView.findViewById(R.id.img_footer_det);
        lay = (LinearLayout) rootView.findViewById(R.id.lay1);
        // Each value is read from the shared bundle at view creation; a key absent from the bundle
        // gives getString a null result for that view.
        title.setText(getPackageData().getString("title"));
        detail.setText(getPackageData().getString("detail"));
        volume.setText(getPackageData().getString("volume"));
        valid.setText(getPackageData().getString("valid"));
        charges.setText(getPackageData().getString("charges"));
        note.setText(getPackageData().getString("note"));
        biling.setText(getPackageData().getString("biling"));
        id = getPackageData().getString("id");

        addFav = (ImageView) rootView.findViewById(R.id.img_add_fav);
        // The assignment stores the cache result in isFav, and only a hit changes the icon;
        // otherwise the layout's default drawable stays. Example: the cache holds id 42 with type
        // "PTCL" and the bundle id is "42", so the check returns true and the red filled heart is
        // shown.
        if(isFav = isFavourite(Long.parseLong(id))){
            addFav.setImageResource(R.drawable.ic_favorite_red_48dp);
        }
        addFav.setOnClickListener(this::onFavouriteClicked);

        // Runs after lay, headerTitle and footer are looked up, because it sets their background
        // and images.
        applyNetworkTheme();

        return rootView;
    }

    /**
     * Returns true for every item, including ids other than report and share, so no selection is
     * passed on as unhandled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
            if (item.getItemId() == R.id.item_report) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("package_title", getPackageData().getString("title"));
                params.put("network_type", AppState.selectedNetwork);
                params.put("package_type", AppState.selectedLabel);
                params.put("package_code", "");

                // Send the report event
                AnalyticsTracker.Companion.getInstance().sendReport(getActivity(), params);
            }
            else if (item.getItemId() == R.id.item_share) {
                sharePackage();
            }

            return true;
    }

    /**
     * Every call reads the same static AppState2.bundle, so the values reflect whatever it holds
     * at that moment.
     */
    public Bundle getPackageData(){
        return AppState2.bundle;
    }

    /**
     * Scans the whole cached list and returns true if any entry has this id and a type equal to
     * "ptcl", ignoring case; an empty cache gives false.
     */
    boolean isFavourite(long id)
    {
        boolean zreturn = false;

            for (int i = 0 ; i < AppCache.favourites.size();i++)
            {
                Favourite fv = (Favourite) AppCache.favourites.get(i);
                if(id == fv.getId() && fv.getType().equalsIgnoreCase("ptcl"))
                {
                    zreturn = true;
                }
            }

        return zreturn;
    }

    private void onFavouriteClicked(View view)
    {

        // Checks the cache rather than isFav, so repeated clicks toggle against the state left by
        // the last add or remove.
        if(!isFavourite(Long.parseLong(this.id))){
            // On add, the icon switches to the moving drawable and the "Added" toast comes later
            // from addFavourite. On remove, the toast and border icon appear before the delete
            // runs.
            AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(this.getContext(), R.drawable.moving);
            this.addFav.setImageDrawable(drawable);
            postAddFavourite(this.getPackageData().getString("title"), this.id);
        } else {
            Toast.makeText(this.getContext(), "removed from favourites", Toast.LENGTH_SHORT).show();
            this.addFav.setImageResource(R.drawable.ic_favorite_border_red_48dp);
            this.postRemoveFavourite(this.id);
        }
    }

    private void postAddFavourite(final String title, final String id) {
        final PackageDetailFragment2 $this = this;
        // A Handler built with no looper binds to the calling thread's looper, here the UI thread
        // handling the click, so the insert runs on that thread after the click handler returns.
        Handler handler = new Handler();
        Runnable runnable =
                (() -> {
                    $this.addFavourite(id, title);
                });

        handler.post(runnable);
    }

    /**
     * Builds a new session on the shared connection and inserts a Favourite whose number holds the
     * selected network and whose type is always "ptcl". It then replaces AppCache.favourites with
     * every stored row.
     */
    private void addFavourite(String id, String title) {
        org.greenrobot.greendao.database.Database dbFv = database;

            DaoSession daoSession = (new AppDaoMaster(dbFv)).newSession();
            org.greenrobot.greendao.AbstractDao entityDao = daoSession.getFavouriteDao();
            Favourite favourite = new Favourite();
            favourite.setId(Long.valueOf(id));
            favourite.setNumber(AppState.selectedNetwork);
            favourite.setName(title);

            favourite.setType("ptcl");
            entityDao.insertInTx(new Favourite[]{favourite});
            // clear empties the old list object before the field is pointed at a freshly loaded
            // list.
            AppCache.favourites.clear();
            AppCache.favourites = daoSession.getFavouriteDao().loadAll();
            Toast.makeText(this.getContext(), "Added to favourites", Toast.LENGTH_SHORT).show();

    }

    private void postRemoveFavourite(final String id) {
        final PackageDetailFragment2 $this = this;
        // As in postAddFavourite, the delete runs on the calling thread's looper after the click
        // returns.
        Handler handler = new Handler();
        Runnable runnable =
                (() -> {
                    $this.removeFavourite(id);
                });

        handler.post(runnable);
    }
    /**
     * Opens its own connection and deletes matching rows in one query. The cache must be reloaded
     * before that connection closes, since loadAll reads through it.
     */
    private void removeFavourite(String id) {
        org.greenrobot.greendao.database.Database dbFav = new AppDaoMaster.DevOpenHelper(getContext(),"networks-db").getWritableDb();
        DaoSession daoSession = (new AppDaoMaster(dbFav)).newSession();

            daoSession.queryBuilder(Favourite.class)
                    .where(FavouriteDao.Properties.Id.eq(Long.valueOf(id)), FavouriteDao.Properties.Category.eq("ptcl"))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            // The bulk delete leaves loaded entities in the session's identity scope; clearing
            // that scope keeps loadAll from returning cached copies of deleted rows.
            daoSession.clearIdentityScopes();

            AppCache.favourites.clear();
            AppCache.favourites = daoSession.getFavouriteDao().loadAll();
            dbFav.close();

    }

       /*
     *
     *
     * applying theme
     *
     * */


    private void applyNetworkTheme(){

        // Matches exact, case-sensitive names, and any other value leaves the layout's default
        // colours and images. A null selectedNetwork makes the string switch throw
        // NullPointerException.
        switch (AppState.selectedNetwork){
            case "Telenor":
                lay.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                headerTitle.setImageResource(R.drawable.ic_telenor_header);
                footer.setImageResource(R.drawable.ic_footer_telenore);
                break;
            case "Zong":
                lay.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                headerTitle.setImageResource(R.drawable.ic_zong_header);
                footer.setImageResource(R.drawable.ic_footer_zong);
                break;
            case "Jazz":
                lay.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                headerTitle.setImageResource(R.drawable.ic_jazz_header);
                footer.setImageResource(R.drawable.ic_footer_jazz);
                break;
            case "Ufone":
                lay.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                headerTitle.setImageResource(R.drawable.ic_ufone_header);
                footer.setImageResource(R.drawable.ic_footer_ufone);
                break;
            case "Ptcl":
                lay.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                headerTitle.setImageResource(R.drawable.ic_ptcl_header);
                footer.setImageResource(R.drawable.ic_footer_ptcl);
                break;
            case "Warid":
                lay.setBackgroundResource(R.color.color_pg3_h_bg_warid);
                headerTitle.setImageResource(R.drawable.ic_warid_header);
                footer.setImageResource(R.drawable.ic_footer_warid);
                break;
        }




    }




 /*
     *
     *
     * Sending share intent
     *
     * */

    private void sharePackage(){

        // Logs the share as a SCREEN_VIEW event under its own screen name.
        analytics=FirebaseAnalytics.getInstance(getActivity());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PackageDetail_Share_Event");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the receiving activity open as a separate document task.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        String shareSubText = "Title";
        // The body joins the bundle's title, note and charges with fixed labels and closing text
        // that holds a download link; the subject is always "Title".
        String shareBodyText =
                getPackageData().getString("title") + "\n\nNote:  "
                        +getPackageData().getString("note")+"\nCharges:  "
                        +getPackageData().getString("charges")+"\n\nPlease download the app for more details.\n\nhttps://short.example/app";

        share.putExtra(Intent.EXTRA_SUBJECT, shareSubText);

        share.putExtra(Intent.EXTRA_TEXT,  shareBodyText);
        // The chooser makes the user pick a target app each time instead of falling back on a
        // default.
        startActivity(Intent.createChooser(share, "Share Package"));
    }

          /*
     *
     * Banner ad
     * */
    private void loadBannerAd() {
        // Needs rootView, so it only works after onCreateView has inflated the layout. The medium
        // rectangle ad goes into ad_lay_rectangle, using the banner_ad_code string resource.
        LinearLayout mAdView = (LinearLayout) rootView.findViewById(R.id.ad_lay_rectangle);
        BannerAdLoader.INSTANCE.loadMediumRectangle(getActivity(), mAdView, getString(R.string.banner_ad_code));
    }
}
