package app.navdrawer;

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
import app.core.AppState;
import app.core.AppState2;
import app.core.LastUpdateReader;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.sim.AppDataUpdater;

import callbacks.DataLoadListener;

import com.google.android.material.snackbar.Snackbar;
import com.solrivo.allnetworkpackages.R;

import java.util.Calendar;
import java.util.Date;

import oa.a_2;

/**
 * The static resumed flag gates every navigation, so a data load that finishes in the background
 * never switches screens. The flag is set again when the fragment returns to the foreground, and
 * navigation is decided afresh then.
 */
public class SplashFragment extends Fragment implements DataLoadListener {
    public static boolean resumed = false;
    Context appContext;
    public static AppDataUpdater appDataUpdater;

    View splashView;
    DaoSession dao;
    AppDaoMaster.DevOpenHelper dbBuilder;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        splashView = inflater.inflate(R.layout.splash_screen_lay, container, false);
        progressBar = splashView.findViewById(R.id.progress_circular);
        progressBar.getIndeterminateDrawable().setColorFilter(
                c0().getColor(R.color.tab_indicator_color, null),
                PorterDuff.Mode.MULTIPLY
        );
        try {
            appContext=A();
            dbBuilder = new AppDaoMaster.DevOpenHelper(G(), "networks-db");
            a_2 db = dbBuilder.a();
            AppDaoMaster daoMaster = new AppDaoMaster(db);
            dao = daoMaster.d();
            appDataUpdater = new AppDataUpdater(this);
            loadDataSets();
        } catch (Exception e) {

        }
        return splashView;
    }

    // Fragment is no longer in the foreground
    @Override
    public void U0() {
        super.U0();
        resumed = false;
    }

    // Fragment is in the foreground again: decide how to continue
    @Override
    public void Z0() {
        super.Z0();
        resumed = true;
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        // Network state is read on every return to the foreground, so the decision tracks
        // connectivity changes made while the fragment was away.
        boolean hasInternet = isNetworkAvailable(G());
        decideNavigation(hasInternet);
    }

    @Override
    public void b1() {
        super.b1();
    }

    // Releases the database helper before the fragment goes away
    @Override
    public void c1() {
        if (dbBuilder != null) dbBuilder.close();
        super.c1();
    }

    /**
     * Only a validated network counts as available. A merely connected network without confirmed
     * internet access, a null manager, a null active network or null capabilities all return
     * false.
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
    private void decideNavigation(boolean hasInternet) {
        boolean dataReady = isDataSetReady();
        if (hasInternet) {
            // Network available
            if (isExpired()) {
                Log.d("CaseSplash", "1");
                startConnectionCheck();
            } else if (!dataReady) {
                Log.d("CaseSplash", "2");
                appDataUpdater.updateData(A());
            } else {
                Log.d("CaseSplash", "3");
                appDataUpdater.updateData(A());
            }
        } else {
            // No internet
            Log.d("CaseSplash", "4");
            if (dataReady) {
                // With no connection but cached data present, the main screen opens after 1500 ms.
                // That still only happens if the fragment is resumed by then.
                new Handler().postDelayed(this::openMainScreen, 1500);
            } else {
                // The empty message makes the snackbar show its default no-connection text.
                onDataLoadFailed("");
            }
        }
    }

    /**
     * The ping blocks until the process exits, so it runs off the main thread. Its result is
     * posted back with runOnUiThread because both outcomes touch views.
     */
    private void startConnectionCheck() {
        new Thread(() -> {
            boolean pingSuccess = pingGoogle();
            F1().runOnUiThread(() -> onPingResult(pingSuccess));
        }).start();
    }

    private void onPingResult(boolean pingSuccess) {
        if (pingSuccess)
            appDataUpdater.updateData(G());
        else
            onDataLoadFailed("");
    }

    /**
     * Exit code 0 means at least one reply arrived. Any other code, or any exception from starting
     * or waiting on the process, counts as offline.
     */
    private boolean pingGoogle() {
        try {
            Process p = Runtime.getRuntime().exec("/system/bin/ping -c 1 8.8.8.8");
            int val = p.waitFor();
            return val == 0;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isExpired() {
        LastUpdateReader reader = new LastUpdateReader(A());
        Date lastUpdate = reader.getLastUpdate();
        if (lastUpdate == null) return false;
        Date now = Calendar.getInstance().getTime();
        return now.after(lastUpdate);
    }

    /**
     * Every set is checked rather than stopping at the first empty one, so each missing set gets
     * its own log line. Sets such as packages, offers and codes are not part of this check.
     */
    private boolean isDataSetReady() {
        boolean allLoaded = true;
        if (AppState2.dataSetForCommon.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForCommon is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForPTCL.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForPTCL is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForActivatedSim.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForActivatedSim is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForVerifiedSim.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForVerifiedSim is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForPrepaidSim.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForPrepaidSim is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForInternetSim.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForInternetSim is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForAutoSetting.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForAutoSetting is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForManualSetting.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForManualSetting is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForCardRecharge.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForCardRecharge is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForBalanceShare.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForBalanceShare is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForSimLagao.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForSimLagao is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForNewSim.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForNewSim is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForFreeOffers.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForFreeOffers is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForPromo.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForPromo is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForLocationBased.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForLocationBased is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForAllInOne.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForAllInOne is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForService.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForService is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForSimpleService.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForSimpleService is empty");
            allLoaded = false;
        }
        if (AppState2.dataSetForAppSetting.isEmpty()) {
            Log.d("DataSetCheck", "dataSetForAppSetting is empty");
            allLoaded = false;
        }
        return allLoaded;
    }

    public static boolean isResumed() {
        return resumed;
    }

    public void openMainScreen() {
        replaceFragment(new MainMenuFragment());
    }

    void replaceFragment(Fragment newFrag){
        try{
            // When not resumed, the replacement is dropped rather than queued. Navigation is
            // retried on the next return to the foreground.
            if (resumed){
                FragmentTransaction manager = ((AppCompatActivity) G()).T().n();
                manager.q(R.id.frame_main, newFrag);
                manager.j();
            }
        }catch(Exception e){

        }
    }


    @Override
    public void onDataLoaded() {
        // The SDKs are initialised and started is set only when loading completes in the
        // foreground. Otherwise this callback does nothing.
        if (resumed) {
            setupSdks();
            AppState.started=true;
            openMainScreen();
        }
    }

    @Override
    public void onDataLoadFailed(String message) {
        // Hiding the spinner leaves the snackbar's Retry action as the only way forward.
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        showSnackbar(message);
    }

    private void setupSdks() {
        AdsSetup.INSTANCE.initialize(appContext);
        InterstitialAdManager.INSTANCE.loadInterstitial2(appContext);
        RewardVideoHelper.INSTANCE.loadAd(appContext);
    }

    private void showSnackbar(String message) {
        // With no host, nothing is shown and the failure passes silently.
        if (A()!=null) {
            View rootView = A().findViewById(android.R.id.content);
            // Callers pass an empty string to get this default text.
            String msg = message.isEmpty() ? "No internet connection available" : message;
            // Indefinite length keeps the bar visible until Retry is pressed.
            Snackbar snackbar = Snackbar.make(rootView, msg, Snackbar.LENGTH_INDEFINITE)
                    .setAction("Retry", this::retryLoad);
            snackbar.o0(Color.RED);
            snackbar.q0(Color.YELLOW);
            View snackbarView = snackbar.G();
            snackbarView.setBackgroundResource(android.R.color.black);
            snackbar.W();
        }
    }
    /**
     * Retry always goes through the ping check, whatever the expiry state.
     */
    private void retryLoad(View view) {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        startConnectionCheck();
    }
    /**
     * Sets guarded by isEmpty() keep a list that is already populated in memory instead of
     * replacing it with the stored rows. The unguarded sets are reloaded from the database on
     * every call.
     */
    private void loadDataSets(){
        AppState2.dataSetForAppSetting = dao.getAppSettingDao().s();
        if (AppState2.dataSetForCommon.isEmpty())
            AppState2.dataSetForCommon = dao.getCommonDao().s();
        AppState2.dataSetForActivatedSim= dao.getActivatedSimDao().s();
        AppState2.dataSetForPTCL = dao.getPTCLDao().s();
        AppState2.dataSetForVerifiedSim= dao.getVerifiedSimDao().s();
        AppState2.dataSetForPrepaidSim = dao.getPrepaidSimDao().s();
        AppState2.dataSetForInternetSim = dao.getInternetSimDao().s();
        AppState2.dataSetForAutoSetting = dao.getAutoSettingDao().s();
        AppState2.dataSetForCardRecharge = dao.getCardRechargeDao().s();
        AppState2.dataSetForBalanceShare = dao.getBalanceShareDao().s();
        AppState2.dataSetForSimLagao= dao.getSimLagaoDao().s();
        AppState2.dataSetForNewSim = dao.getNewSimDao().s();
        AppState2.dataSetForPackages = dao.getPackageDao().s();
        AppState2.dataSetForOffers = dao.getOfferDao().s();
        AppState2.dataSetForBundles = dao.getBundleDao().s();
        AppState2.dataSetForCodes = dao.getCodeDao().s();
        if(AppState2.dataSetForFreeOffers.isEmpty())
        AppState2.dataSetForFreeOffers = dao.getFreeOffersDao().s() ;
        if(AppState2.dataSetForPromo.isEmpty())
        AppState2.dataSetForPromo = dao.getPromoDao().s();
        AppState2.dataSetForHelplines = dao.getHelplineDao().s();
        AppState2.dataSetForCategories = dao.getCategoryDao().s();
        AppState2.dataSetForNetworks = dao.getNetworkDao().s();
        if(AppState2.dataSetForLocationBased.isEmpty())
            AppState2.dataSetForLocationBased = dao.getLocationBasedDao().s();
        if(AppState2.dataSetForAllInOne.isEmpty())
            AppState2.dataSetForAllInOne = dao.getAllInOneDao().s();
        AppState2.dataSetForService = dao.getServiceDao().s();
        if(AppState2.dataSetForSimpleService.isEmpty()) AppState2.dataSetForSimpleService = dao.getSimpleServiceDao().s();
        AppState2.dataSetForTips = dao.getTipDao().s();
        AppState2.dataSetForNotices = dao.getNoticeDao().s();
        AppState2.dataSetForManualSetting = dao.getManualSettingDao().s();
        AppState2.dataSetForLinks = dao.getLinkDao().s();
    }
}
