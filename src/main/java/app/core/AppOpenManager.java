/*
 * Keeps one app-open ad cached and tries to show it each time the whole app process comes to the
 * foreground. The constructor registers for activity callbacks, which track the activity the ad
 * will be shown in, and for process lifecycle events, whose onStart calls showAdIfAvailable. That
 * method either shows the cached ad or starts a new load. When a shown ad is dismissed, the cache
 * is cleared and the next load begins.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.solrivo.allnetworkpackages.PackagesApp;
import com.solrivo.allnetworkpackages.R;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final PackagesApp application;
    /**
     * Being static, this flag is shared by every instance. It turns true when the ad reports it is
     * on screen and false on dismissal, which stops a second show from starting while one is
     * visible.
     */
    private static boolean isShowingAd = false;
    private Activity currentActivity;
    /**
     * Holds the wall-clock milliseconds of the last successful load. It starts at 0 but is only
     * read after a non-null appOpenAd has been checked.
     */
    private long loadTime = 0;

    public AppOpenManager(PackagesApp myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void loadAd() {
        // If a cached ad is still fresh, it is kept rather than replaced by a new request.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            public void cacheAd(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                cacheAd(ad);
            }

            // A failed load leaves appOpenAd null, so the next foreground start takes the else
            // branch of showAdIfAvailable and requests again.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = createAdRequest();
        AppOpenAd.load(this.application, this.application.getString(R.string.admob_app_open_id) , request,
                loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithin(4);
    }

    /**
     * With numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms. An ad loaded 5 hours earlier
     * gives a difference of 18,000,000, which is not below the limit, so it counts as unavailable
     * and a fresh load is started.
     */
    private boolean wasLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return dateDifference < (numMilliSecondsPerHour * numHours);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying any activity clears the reference, even when that activity is not the current
        // one; the next start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Log.d("AppOpenManager", "onStart");
        // ProcessLifecycleOwner reports onStart once when the app as a whole moves to the
        // foreground, not for each activity.
        showAdIfAvailable();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        // The handler is empty, so after a failed show the ad stays cached and
                        // isShowingAd stays false, and the next foreground start tries it again.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }
}
