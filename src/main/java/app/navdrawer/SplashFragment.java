/*
 * Shows the splash screen while the app's offline datasets load, then either opens the main menu
 * or shows a retry prompt. onCreateView opens the local database and copies its tables into shared
 * static lists. onResume checks connectivity and, through decideNavigation, picks one of four
 * cases: a ping-then-refresh, a direct refresh through AppDataUpdater, a delayed open from cached
 * data, or a failure snackbar. AppDataUpdater reports back through the DataLoadListener callbacks.
 * The static resumed flag makes every fragment transaction wait until the screen is in the
 * foreground.
 */
package app.navdrawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdsSetup;
import app.ads.InterstitialAdManager;
import app.ads.RewardVideoHelper;
import app.core.AppCache;
import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.core.ReloadTimeReader;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.sim.AppDataUpdater;

import callbacks.DataLoadListener;

import com.google.android.material.snackbar.Snackbar;
import com.solrivo.allnetworkpackages.R;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.greendao.database.Database;

public class SplashFragment extends Fragment implements DataLoadListener {
    /**
     * Static so that code outside this instance can query it through isSplashResumed. It is set in
     * onResume, cleared in onPause, and checked before any navigation.
     */
    public static boolean resumed = false;
    Context appContext;
    /**
     * Created with this fragment as its listener, so onDataLoaded or onDataLoadFailed here receive
     * the outcome of every updateData call.
     */
    public static AppDataUpdater appDataUpdater;

    View splashView;
    DaoSession dao;
    /**
     * Kept as a field so onStop can close the database that onCreateView opened.
     */
    AppDaoMaster.DevOpenHelper dbBuilder;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        splashView = inflater.inflate(R.layout.splash_screen_lay, container, false);
        progressBar = splashView.findViewById(R.id.progress_circular);
        // MULTIPLY tints the spinner's indeterminate drawable with the tab indicator colour.
        progressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.tab_indicator_color, null),
                PorterDuff.Mode.MULTIPLY
        );
        try {
            appContext=getActivity();
            dbBuilder = new AppDaoMaster.DevOpenHelper(getContext(), "networks-db");
            // Opens the database named "networks-db" for writing, creating it if needed. The
            // session built from it is what loadDataSets reads from.
            Database db = dbBuilder.getWritableDb();
            AppDaoMaster daoMaster = new AppDaoMaster(db);
            dao = daoMaster.newSession();
            appDataUpdater = new AppDataUpdater(this);
            // Runs before onResume, so isDataSetReady already sees the lists filled from the local
            // database.
            loadDataSets();
        } catch (Exception e) {

        }
        return splashView;
    }

    // Fragment is no longer in the foreground
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    // Fragment is in the foreground again: decide how to continue
    @Override
    public void onResume() {
        super.onResume();
        // Set before decideNavigation so that a load that finishes at once still passes the
        // resumed checks in onDataLoaded and replaceFragment.
        resumed = true;
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        boolean hasInternet = isNetworkAvailable(getContext());
        // Runs on every resume, not just the first, so coming back to the splash screen starts the
        // decision again.
        decideNavigation(hasInternet);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Releases the database helper before the fragment goes away
    @Override
    public void onStop() {
        if (dbBuilder != null) dbBuilder.close();
        super.onStop();
    }

    /**
     * Returns true only when the active network has NET_CAPABILITY_VALIDATED, meaning the system
     * has confirmed that it reaches the internet. Being merely connected is not enough.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(network);
        return capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
    /**
     * The expiry check comes before the readiness check. A stale reload time therefore forces the
     * ping path even when every list is full.
     */
    private void decideNavigation(boolean hasInternet) {
        boolean dataReady = isDataSetReady();
        if (hasInternet) {
            // Network available
            if (isExpired()) {
                Log.d("CaseSplash", "1");
                // In this case data is refreshed only after startConnectionCheck confirms real
                // reachability.
                startConnectionCheck();
            } else if (!dataReady) {
                Log.d("CaseSplash", "2");
                appDataUpdater.updateData(getActivity());
            } else {
                Log.d("CaseSplash", "3");
                appDataUpdater.updateData(getActivity());
            }
        } else {
            // No internet
            Log.d("CaseSplash", "4");
            if (dataReady) {
                // With no network but full cached lists, the main menu opens after 1500 ms. The
                // delay keeps the splash visible, and the call is still subject to the resumed
                // check in replaceFragment.
                new Handler().postDelayed(this::openMainScreen, 1500);
            } else {
                // An empty message makes showSnackbar fall back to its default no-connection text.
                onDataLoadFailed("");
            }
        }
    }

    private void startConnectionCheck() {
        // pingGoogle blocks on an external process, so it runs off the main thread. Only the
        // result is posted back to the UI thread.
        new Thread(() -> {
            boolean pingSuccess = pingGoogle();
            // The screen may have been left while the ping ran; then nobody waits for the result.
            Activity activity = getActivity();
            if (activity != null) activity.runOnUiThread(() -> onPingResult(pingSuccess));
        }).start();
    }

    /**
     * On success the data is refreshed, and the result arrives through this fragment's listener
     * callbacks. On failure the retry snackbar appears.
     */
    private void onPingResult(boolean pingSuccess) {
        if (pingSuccess)
            appDataUpdater.updateData(getContext());
        else
            onDataLoadFailed("");
    }

    private boolean pingGoogle() {
        try {
            // Runs the command held in the ping_command string resource. Exit code 0 counts as
            // success, while any other code or any exception counts as failure.
            Process p = Runtime.getRuntime().exec(appContext.getString(R.string.ping_command));
            int val = p.waitFor();
            p.destroy();
            return val == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns false when no reload time is stored. Otherwise it returns true once the current time
     * is past the stored time. For example, a stored time one minute ago gives true, and one set
     * for tomorrow gives false.
     */
    private boolean isExpired() {
        ReloadTimeReader reader = new ReloadTimeReader(getActivity());
        Date lastUpdate = reader.getReloadTime();
        if (lastUpdate == null) return false;
        Date now = Calendar.getInstance().getTime();
        return now.after(lastUpdate);
    }

    /**
     * Every check runs even after one fails, so the log lists each empty dataset instead of
     * stopping at the first one.
     */
    private boolean isDataSetReady() {
        boolean allLoaded = true;
        if (AppState2.simDetailsList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForCommon is empty");
            allLoaded = false;
        }
        if (AppData.ptclPackagesList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForPTCL is empty");
            allLoaded = false;
        }
        if (AppData.activatedSimList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForActivatedSim is empty");
            allLoaded = false;
        }
        if (AppData.verifiedSimList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForVerifiedSim is empty");
            allLoaded = false;
        }
        if (AppData.prepaidPackages.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForPrepaidSim is empty");
            allLoaded = false;
        }
        if (AppData.internetSimPackages.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForInternetSim is empty");
            allLoaded = false;
        }
        if (AppData.autoSettingsList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForAutoSetting is empty");
            allLoaded = false;
        }
        if (AppData.manualSettingsList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForManualSetting is empty");
            allLoaded = false;
        }
        if (AppData.cardRechargeList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForCardRecharge is empty");
            allLoaded = false;
        }
        if (AppData.balanceShareList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForBalanceShare is empty");
            allLoaded = false;
        }
        if (AppState2.simLagaoOffers.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForSimLagao is empty");
            allLoaded = false;
        }
        if (AppState2.newSimOffers.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForNewSim is empty");
            allLoaded = false;
        }
        if (AppState2.freeOffersList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForFreeOffers is empty");
            allLoaded = false;
        }
        if (AppState2.freePromoList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForPromo is empty");
            allLoaded = false;
        }
        if (AppState2.locationBasedList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForLocationBased is empty");
            allLoaded = false;
        }
        if (AppState2.profileRecordList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForAllInOne is empty");
            allLoaded = false;
        }
        if (AppData.servicesList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForService is empty");
            allLoaded = false;
        }
        if (AppState2.simpleServiceList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForSimpleService is empty");
            allLoaded = false;
        }
        if (AppState2.appSettingsList.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForAppSetting is empty");
            allLoaded = false;
        }
        // True only if none of the checked lists is empty.
        return allLoaded;
    }

    public static boolean isSplashResumed() {
        return resumed;
    }

    public void openMainScreen() {
        replaceFragment(new MainMenuFragment());
    }

    void replaceFragment(Fragment newFrag){
        try{
            // Skips the transaction while the fragment is paused, so a delayed open or a late
            // callback cannot replace the splash in the background.
            if (resumed){
                FragmentTransaction manager = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
                manager.replace(R.id.frame_main, newFrag);
                // commitAllowingStateLoss lets the commit go through even if the activity state
                // has already been saved.
                manager.commitAllowingStateLoss();
            }
        }catch(Exception e){

        }
    }


    @Override
    public void onDataLoaded() {
        // When the load finishes while the screen is paused, nothing happens here, and the next
        // onResume runs decideNavigation again.
        if (resumed) {
            setupSdks();
            // The SDKs are set up and the started flag is raised just before leaving the splash
            // screen.
            AppState.started=true;
            openMainScreen();
        }
    }

    @Override
    public void onDataLoadFailed(String message) {
        // The spinner is hidden so that the snackbar is the only feedback. retryLoad shows the
        // spinner again.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        showSnackbar(message);
    }

    private void setupSdks() {
        AdsSetup.INSTANCE.initialize(appContext);
        InterstitialAdManager.INSTANCE.loadInterstitial(appContext);
        RewardVideoHelper.INSTANCE.loadAd(appContext);
    }

    private void showSnackbar(String message) {
        if (getActivity()!=null) {
            View rootView = getActivity().findViewById(android.R.id.content);
            String msg = message.isEmpty() ? "No internet connection available" : message;
            // LENGTH_INDEFINITE keeps the prompt on screen until the Retry action or another
            // snackbar dismisses it.
            Snackbar snackbar = Snackbar.make(rootView, msg, Snackbar.LENGTH_INDEFINITE)
                    .setAction("Retry", this::retryLoad);
            snackbar.setActionTextColor(Color.RED);
            snackbar.setTextColor(Color.YELLOW);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundResource(android.R.color.black);
            snackbar.show();
        }
    }
    /**
     * A retry always goes through the ping path, whatever the expiry and readiness state.
     */
    private void retryLoad(View view) {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        startConnectionCheck();
    }
    /**
     * Reads each table into its shared static list. Lists guarded by isEmpty keep contents that
     * are already in memory and are loaded from the database only when empty, while the other
     * lists are replaced on every call.
     */
    private void loadDataSets(){
        AppState2.appSettingsList = dao.getAppSettingsDao().loadAll();
        // Filled only when empty, so data already in memory from an earlier load is not
        // overwritten by the database copy.
        if (AppState2.simDetailsList.isEmpty())
            AppState2.simDetailsList = dao.getCommonPackagesDao().loadAll();
        AppData.activatedSimList= dao.getActivatedSimDao().loadAll();
        AppData.ptclPackagesList = dao.getPtclPackegDao().loadAll();
        AppData.verifiedSimList= dao.getVerifiedSimDao().loadAll();
        AppData.prepaidPackages = dao.getPrePaidSimDao().loadAll();
        AppData.internetSimPackages = dao.getInternetSimDao().loadAll();
        AppData.autoSettingsList = dao.getAutoSettingsDao().loadAll();
        AppData.cardRechargeList = dao.getCardRechargeDao().loadAll();
        AppData.balanceShareList = dao.getBalanceShareDao().loadAll();
        AppState2.simLagaoOffers= dao.getSimLagaoDao().loadAll();
        AppState2.newSimOffers = dao.getNewSimDao().loadAll();
        AppData.emergencyList = dao.getEmergencyDao().loadAll();
        AppState2.alarmNotifications = dao.getAlarmNotificationDao().loadAll();
        AppCache.favourites = dao.getFavouriteDao().loadAll();
        AppData.threeGFourGList = dao.getG34gDao().loadAll();
        if(AppState2.freeOffersList.isEmpty())
        AppState2.freeOffersList = dao.getFreeOffersDao().loadAll() ;
        if(AppState2.freePromoList.isEmpty())
        AppState2.freePromoList = dao.getFreePromoDao().loadAll();
        AppData.helpLineList = dao.getHelpLineDao().loadAll();
        AppData.advanceList = dao.getAdvanceDao().loadAll();
        AppData.balanceCheckList = dao.getBalanceCheckDao().loadAll();
        if(AppState2.locationBasedList.isEmpty())
            AppState2.locationBasedList = dao.getLocationBasedDao().loadAll();
        if(AppState2.profileRecordList.isEmpty())
            AppState2.profileRecordList = dao.getAllInOneDao().loadAll();
        AppData.servicesList = dao.getServicesDao().loadAll();
        if(AppState2.simpleServiceList.isEmpty()) AppState2.simpleServiceList = dao.getSimpleServicesDao().loadAll();
        AppData.faqList = dao.getFAQDao().loadAll();
        AppState2.summaryRecordList = dao.getUpdatesDao().loadAll();
        AppData.manualSettingsList = dao.getManualSettingDao().loadAll();
        AppData.ptaServicesList = dao.getPTAServicesDao().loadAll();
    }
}
