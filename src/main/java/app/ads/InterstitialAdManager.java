/*
 * Process-wide holder for at most one interstitial ad, kept in static fields. loadInterstitial
 * starts a load only when no ad is held and none is in flight; the load callback stores the ad and
 * attaches fullScreenCallback to it. showInterstitial first rereads the delay from settings. It
 * shows the ad when one is held and enough calls have passed; otherwise it runs failAction and
 * starts a load. Callers hook in through four Function0 actions whose defaults do nothing; only
 * failAction has a setter.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.solrivo.allnetworkpackages.R;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppState2;
import app.db.schema.ExtendedRecord;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {

    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    private InterstitialAdManager() { }

    /**
     * Counts showInterstitial calls; it goes up on every call and is reset to 1 when an ad
     * actually appears.
     */
    private static int impressionCount=1;
    /**
     * Minimum call count before an ad may show, read from settings; 0 disables showing entirely.
     */
    private static int interstitialDelay=1;


    private static Function0 closeAction = InterstitialCloseAction.INSTANCE;
    private static Function0 dismissAction = InterstitialDismissAction.INSTANCE;
    private static Function0 showAction = InterstitialShowAction.INSTANCE;
    private static Function0 failAction = InterstitialFailAction.INSTANCE;


    private static InterstitialAd interstitialAd;

    /**
     * isAdLoading blocks overlapping loads. adShown is set true on a successful load and false
     * when a load starts or fails.
     */
    private static boolean isAdLoading,adShown=false;
    private static InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {

        // Attaching fullScreenCallback here is what routes show, failure and dismiss events back
        // into this class.
        public void onLoaded(InterstitialAd ad) {

            Intrinsics.checkNotNullParameter(ad, "ad");
            Log.d("InterstitialHelper", "The ad loaded.");
            interstitialAd = ad;
            isAdLoading = false;
            adShown=true;
            InterstitialAd loadedAd = interstitialAd;
            if (loadedAd != null) {
                loadedAd.setFullScreenContentCallback(fullScreenCallback);
            }
        }


        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            Intrinsics.checkNotNullParameter(adError, "adError");
            Log.d("InterstitialHelper", "The ad failed to load." + adError);
            // Clearing the flag while interstitialAd is still null lets the next loadInterstitial
            // call retry.
            isAdLoading = false;
            adShown = false;
        }


        // The SDK calls this overload; it forwards to onLoaded.
        @Override
        public void onAdLoaded(InterstitialAd ad) {

           onLoaded((InterstitialAd) ad);
        }
    };


    private static FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {

            impressionCount = 1;

            INSTANCE.getCloseAction().invoke();
            Log.d("InterstitialHelper", "onAdShowedFullScreenContent.");
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            super.onAdFailedToShowFullScreenContent(p0);

            // On a show failure, showAction and then failAction both run. The spent ad is cleared
            // so that the next loadInterstitial call can load a new one.
            interstitialAd = null;
            INSTANCE.getShowAction().invoke();
            Log.d("InterstitialHelper", "onAdFailedToShowFullScreenContent.");

            INSTANCE.getFailAction().invoke();

        }


        @Override
        public void onAdDismissedFullScreenContent() {

            // On dismissal failAction runs before the ad is cleared, and dismissAction runs after.
            INSTANCE.getFailAction().invoke();

            // Clearing the ad lets the next loadInterstitial call start a new load.
            interstitialAd = null;

            INSTANCE.getDismissAction().invoke();
            Log.d("InterstitialHelper", "onAdDismissedFullScreenContent.");

        }


    };


    public final Function0 getFailAction() {
        return failAction;
    }

    public final Function0 getDismissAction() {
        return dismissAction;
    }

    public final Function0 getCloseAction() {
        return closeAction;
    }

    public final Function0 getShowAction() {
        return showAction;
    }

    public final void setFailAction(Function0 failAction) {
        Intrinsics.checkNotNullParameter(failAction, "<set-?>");
        InterstitialAdManager.failAction = failAction;
    }



    public final void loadInterstitial( Context context) {

        // A second call made while a load is in flight, or while an ad is already held, only logs.
        if (interstitialAd == null && !isAdLoading) {
            Log.d("InterstitialHelper", "Ads is loading....");
            isAdLoading = true;
            adShown=false;

            // The ad unit id comes from a string resource, so context must be able to resolve app
            // resources.
            InterstitialAd.load(context, context.getString(R.string.interstitial_ad_code), new AdRequest.Builder().build(), adLoadCallback);


        } else {
            Log.d("InterstitialHelper", "loadInterstitial(): isAdLoading = " + isAdLoading + " ");
        }

    }


    public final void showInterstitial(Context context ){

        Intrinsics.checkNotNullParameter(context, "context");
        INSTANCE.updateInterstitialDelay();

        // Example with delay 3 and an ad held: calls made while impressionCount is 1 or 2 take the
        // else branch, and the call with count 3 shows the ad. The cast needs an
        // AppCompatActivity.
        if (interstitialAd != null && interstitialDelay!=0 && impressionCount >= interstitialDelay) {
            InterstitialAd ad = interstitialAd;
            ad.show((AppCompatActivity) context);
        } else {
            // failAction stands in for the ad so the caller's flow continues, and a load is
            // started for later calls.
            failAction.invoke();
            loadInterstitial(context);

        }
        // Incremented on both branches, so skipped calls also count toward the delay.
        impressionCount++;
    }

    public final void updateInterstitialDelay() {
        // Reads the first settings record. This throws if the list is empty, and parseInt throws
        // NumberFormatException for text that is not a number.
        String delay = ((ExtendedRecord)AppState2.appSettingsList.get(0)).getInterstatialDelay();
        Intrinsics.checkNotNullExpressionValue(delay, "getInterstatial_delay(...)");

        interstitialDelay=Integer.parseInt(delay);
    }



}
