package app.ads;

import android.content.Context;
import android.util.Log;

import com.solrivo.allnetworkpackages.R;

import app.core.AppState2;
import app.db.schema.ExtendedRecord;

import d3.g_2;
import d3.m_2;

import s9.l_2;

/**
 * All state is static, so one ad, one counter and one loading flag are shared across the whole
 * app.
 */
public final class InterstitialAdManager {

    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    private InterstitialAdManager() { }

    /**
     * The counter starts at 1. With a delay of 3, the first two calls skip the ad and the third
     * call shows it.
     */
    private static int impressionCount=1;
    private static int interstitialDelay=1;


    private static r9.a_2 closeAction = InterstitialCloseAction.INSTANCE;
    private static r9.a_2 dismissAction = InterstitialDismissAction.INSTANCE;
    private static r9.a_2 showAction = InterstitialShowAction.INSTANCE;
    private static r9.a_2 failAction = InterstitialFailAction.INSTANCE;


    private static q3.a_2 interstitialAd;

    private static boolean isAdLoading,adShown=false;
    private static q3.b_2 adLoadCallback = new q3.b_2() {

        public void onLoaded(q3.a_2 ad) {

            l_2.e(ad, "ad");
            Log.d("InterstitialHelper", "The ad loaded.");
            interstitialAd = ad;
            isAdLoading = false;
            adShown=true;
            q3.a_2 loadedAd = interstitialAd;
            if (loadedAd != null) {
                // The full-screen callback is attached as soon as the ad arrives, before any show
                // call.
                loadedAd.c(fullScreenCallback);
            }
        }


        @Override
        public void a(m_2 adError) {
            l_2.e(adError, "adError");
            Log.d("InterstitialHelper", "The ad failed to load." + adError);
            isAdLoading = false;
            adShown = false;
        }


        @Override
        public void b(Object ad) {

           // Generic entry point that casts to the interstitial type and delegates to onLoaded.
           onLoaded((q3.a_2) ad);
        }
    };


    private static d3.l_2 fullScreenCallback = new d3.l_2() {
        @Override
        public void e() {

            // Resets the counter, so the next impression needs the full delay again.
            impressionCount = 0;

            INSTANCE.getCloseAction().a();
            Log.d("InterstitialHelper", "onAdShowedFullScreenContent.");
        }

        @Override
        public void c(d3.b_2 p0) {
            l_2.e(p0, "p0");
            super.c(p0);

            // On a show failure, showAction and then failAction both run. The held ad is not
            // cleared here.
            INSTANCE.getShowAction().a();
            Log.d("InterstitialHelper", "onAdFailedToShowFullScreenContent.");

            INSTANCE.getFailAction().a();

        }


        @Override
        public void b() {

            // On dismissal, failAction runs first, then the ad is cleared, then dismissAction
            // runs.
            INSTANCE.getFailAction().a();

            // Clearing the ad lets the next loadInterstitial2 call start a new load.
            interstitialAd = null;

            INSTANCE.getDismissAction().a();
            Log.d("InterstitialHelper", "onAdDismissedFullScreenContent.");

        }


    };


    public final r9.a_2 getFailAction() {
        return failAction;
    }

    public final r9.a_2 getDismissAction() {
        return dismissAction;
    }

    public final r9.a_2 getCloseAction() {
        return closeAction;
    }

    public final r9.a_2 getShowAction() {
        return showAction;
    }

    /**
     * Only failAction can be replaced; the other three actions stay at their defaults.
     */
    public final void setFailAction(r9.a_2 failAction) {
        l_2.e(failAction, "<set-?>");
        InterstitialAdManager.failAction = failAction;
    }



    public final void loadInterstitial2( Context context) {

        // Prevents a second load while one is in flight or an ad is already held.
        if (interstitialAd == null && !isAdLoading) {
            Log.d("InterstitialHelper", "Ads is loading....");
            isAdLoading = true;
            adShown=false;

            q3.a_2.b(context, context.getString(R.string.interstitial_ad_code), new g_2.a_2().g(), adLoadCallback);


        } else {
            Log.d("InterstitialHelper", "loadInterstitial(): isAdLoading = " + isAdLoading + " ");
        }

    }


    public final void showInterstitial(Context context ){

        l_2.e(context, "context");
        INSTANCE.updateInterstitialDelay();

        // A delay of 0 disables showing entirely. Every call then runs failAction and requests a
        // load instead.
        if (interstitialAd != null && interstitialDelay!=0 && impressionCount >= interstitialDelay) {
            q3.a_2 ad = interstitialAd;
            // The context must be of the activity type that the show call takes, or the cast
            // fails.
            ad.e((androidx.appcompat.app.d_2) context);
        } else {
            failAction.a();
            loadInterstitial2(context);

        }
        // The counter grows on every call, whether or not an ad was shown.
        impressionCount++;
    }

    public final void updateInterstitialDelay() {
        // Requires at least one record. Non-numeric delay text makes parseInt throw
        // NumberFormatException.
        String delay = ((ExtendedRecord)AppState2.records.get(0)).getInterstatial_delay();
        l_2.d(delay, "getInterstatial_delay(...)");

        interstitialDelay=Integer.parseInt(delay);
    }



}
