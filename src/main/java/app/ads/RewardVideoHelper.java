/*
 * Static state around a single rewarded video ad: loadAd starts a request, RewardAdLoadCallback
 * stores the loaded ad and sets the flags, showAd plays it, and the shared
 * FullScreenContentCallback clears the ad once shown and picks a dismiss callback by whether a
 * reward was earned. All state lives in static fields shared by every caller, reached through
 * INSTANCE or the static ad accessors. Callers swap the no-op default callbacks through the
 * setters; a new callback takes effect at its next invocation. showRewardDialog builds the dialog
 * whose earned action reloads through loadAd.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.solrivo.allnetworkpackages.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoHelper {
    /**
     * Held ad, or null when none has loaded or it has already been shown; loadAd only requests a
     * new one while this is null.
     */
    private static RewardedAd rewardedAd = null;
    /**
     * Set true when an ad loads and false once it is shown; exposed through isAdReady.
     */
    private static boolean adReady = false;
    /**
     * Set in loadAd and cleared by either load outcome, so a second request cannot start while one
     * is pending.
     */
    private static boolean adLoading = false;
    /**
     * Stays true from a failed load until the next successful one, and makes showAd run onFailed.
     */
    private static boolean adLoadFailed = false;
    /**
     * Reset by each showAd and set by onUserEarnedReward; the dismiss listener reads it.
     */
    private static boolean rewardEarned = false;

    public static final RewardVideoHelper INSTANCE;
    /**
     * Callbacks start as no-op singletons so every invoke site can call them without a null check,
     * and the setters reject null.
     */
    private static Function0 onLoaded = NoOpLoadedCallback.INSTANCE;
    private static Function0 onFailed = NoOpFailedCallback.INSTANCE;
    private static Function0 onLoading = NoOpLoadingCallback.INSTANCE;
    private static Function0 onRewardEarned = NoOpRewardEarnedCallback.INSTANCE;
    private static Function0 onDismissedWithoutReward = NoOpDismissedWithoutRewardCallback.INSTANCE;
    private static Function0 onDismissedWithReward = NoOpDismissedWithRewardCallback.INSTANCE;

    static {
        // Static initializers run in textual order, so INSTANCE exists before the listener block
        // below; the listener reads it only when an ad event fires.
        INSTANCE = new RewardVideoHelper();
    }

    /**
     * One listener shared by every loaded ad; RewardAdLoadCallback attaches it in onAdLoaded.
     */
    private static FullScreenContentCallback adListener;

    public static final RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public static final void setRewardedAd(RewardedAd ad) {
        rewardedAd = ad;
    }

    static {
        adListener = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Chooses the dismiss callback by the flag set during this showing; if the user
                // closes early, onUserEarnedReward never ran, rewardEarned stays false from
                // showAd, and onDismissedWithoutReward fires.
                RewardVideoHelper rewardVideoHelper = RewardVideoHelper.INSTANCE;
                if (rewardVideoHelper.isRewardEarned()) {
                    rewardVideoHelper.getOnDismissedWithReward().invoke();
                } else {
                    rewardVideoHelper.getOnDismissedWithoutReward().invoke();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Dropping the ad on show means a later showAd falls through to the loading or
                // failed branch, or does nothing, until loadAd fetches another.
                RewardVideoHelper.setRewardedAd(null);
                RewardVideoHelper.INSTANCE.setAdReady(false);
                Log.d("RewardVideoHelper", "The ad was shown.");
            }
        };
    }

    /**
     * Reward listener passed to RewardedAd.show; it records the reward before invoking
     * onRewardEarned, so a dismissal that follows sees rewardEarned as true.
     */
    private static final void onUserEarnedReward(RewardItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
        rewardEarned = true;
        onRewardEarned.invoke();
    }

    public final FullScreenContentCallback getAdListener() {
        return adListener;
    }

    public final Function0 getOnDismissedWithReward() {
        return onDismissedWithReward;
    }

    public final Function0 getOnDismissedWithoutReward() {
        return onDismissedWithoutReward;
    }

    public final Function0 getOnFailed() {
        return onFailed;
    }

    public final Function0 getOnLoaded() {
        return onLoaded;
    }

    public final boolean isAdReady() {
        return adReady;
    }

    public final boolean isRewardEarned() {
        return rewardEarned;
    }

    public final void loadAd(Context context) {
        // The log line is written on every call, even when no request is started.
        Log.d("RewardVideoHelper", "Ads is loading...........");
        // At most one request at a time: nothing happens while an ad is held or a load is pending.
        if (rewardedAd == null && !adLoading) {
            // adLoading is set before RewardedAd.load so a call made before the outcome arrives is
            // ignored.
            adLoading = true;
            Context context2 = context;
            // A null context throws NullPointerException here; the ad unit id comes from the
            // reward_ad_code string resource.
            Intrinsics.checkNotNull(context2);
            RewardedAd.load(context2, context2.getString(R.string.reward_ad_code), new AdRequest.Builder().build(), new RewardAdLoadCallback());
        }
    }

    public final void setAdLoadFailed(boolean failed) {
        adLoadFailed = failed;
    }

    public final void setAdLoading(boolean loading) {
        adLoading = loading;
    }

    public final void setOnDismissedWithReward(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        onDismissedWithReward = callback;
    }

    public final void setOnDismissedWithoutReward(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        onDismissedWithoutReward = callback;
    }

    public final void setOnFailed(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        onFailed = callback;
    }

    public final void setOnLoaded(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        onLoaded = callback;
    }

    public final void setAdReady(boolean ready) {
        adReady = ready;
    }

    public final void showRewardDialog(Activity activity, Function0 resultCall) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resultCall, "resultCall");
        // Each dialog action gets its own callback. Idle runs resultCall, earned runs resultCall and
        // then reloads, and close only shows a toast.
        RewardAdFragment rdf = new RewardAdFragment();
        // Each callback captures this dialog so it can dismiss it; a new dialog and set of
        // callbacks is built on every call.
        rdf.setIdleAction(new DialogDismissCallback(rdf, resultCall));
        rdf.setEarnedAction(new RewardEarnedCallback(rdf, resultCall, activity));
        rdf.setCloseAction(new RewardFailedCallback(rdf, activity));

        rdf.setStyle(0, R.style.Dialog_FullScreen);
        // The cast requires activity to be an AppCompatActivity; any other Activity throws
        // ClassCastException.
        rdf.show(((AppCompatActivity) activity).getSupportFragmentManager(), "My  Fragment");
    }

    /**
     * Plays the held ad if there is one; otherwise runs onLoading while a request is pending or
     * onFailed after a failed load, and does nothing when neither holds, for example before loadAd
     * was ever called.
     */
    public final void showAd(Context context) {
        if (rewardedAd != null) {
            RewardedAd ad = rewardedAd;
            Intrinsics.checkNotNull(ad);
            // context must be an AppCompatActivity, or the cast throws ClassCastException.
            AppCompatActivity act = (AppCompatActivity) context;
            Intrinsics.checkNotNull(act);
            // Each showing starts without a reward, so an earlier one is not granted again.
            rewardEarned = false;
            // Show and dismissal are reported by the listener attached at load time; this lambda
            // reports only the reward.
            ad.show(act, reward -> RewardVideoHelper.onUserEarnedReward(reward));
        } else if (adLoading) {
            onLoading.invoke();
        } else if (adLoadFailed) {
            onFailed.invoke();
        }
    }

    private RewardVideoHelper() {
    }
}
