package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.solrivo.allnetworkpackages.R;

import d3.g_2;
import d3.l_2;

/**
 * Rewarded-ad state lives in static fields, so INSTANCE and the static accessors all read and
 * write one process-wide state.
 */
public final class RewardVideoHelper {
    /**
     * Non-null from a successful load until the listener's e() override clears it; loadAd starts a
     * new request only while this is null.
     */
    private static x3.c_2 rewardedAd = null;
    private static boolean adReady = false;
    /**
     * True from loadAd's request until RewardAdLoadCallback reports success or failure; it blocks
     * a second request from starting in that window.
     */
    private static boolean adLoading = false;
    private static boolean adLoadFailed = false;
    /**
     * Set by onUserEarnedReward. The listener's b() override reads it to choose between the two
     * dismissal callbacks.
     */
    private static boolean rewardEarned = false;

    public static final RewardVideoHelper INSTANCE;
    /**
     * Each callback starts as a shared no-op instance, so a() can be called before any setter has
     * run.
     */
    private static r9.a_2 onLoaded = NoOpLoadedCallback.INSTANCE;
    private static r9.a_2 onFailed = NoOpFailedCallback.INSTANCE;
    private static r9.a_2 onLoading = NoOpLoadingCallback.INSTANCE;
    private static r9.a_2 onRewardEarned = NoOpRewardEarnedCallback.INSTANCE;
    private static r9.a_2 onDismissedWithoutReward = NoOpDismissedWithoutRewardCallback.INSTANCE;
    private static r9.a_2 onDismissedWithReward = NoOpDismissedWithRewardCallback.INSTANCE;

    static {
        INSTANCE = new RewardVideoHelper();
    }

    private static l_2 adListener;

    public static final x3.c_2 getRewardedAd() {
        return rewardedAd;
    }

    public static final void setRewardedAd(x3.c_2 ad) {
        rewardedAd = ad;
    }

    static {
        adListener = new l_2() {
            @Override
            public void b() {
                RewardVideoHelper rewardVideoHelper = RewardVideoHelper.INSTANCE;
                if (rewardVideoHelper.isRewardEarned()) {
                    rewardVideoHelper.getOnDismissedWithReward().a();
                } else {
                    rewardVideoHelper.getOnDismissedWithoutReward().a();
                }
            }

            @Override
            public void e() {
                // Clearing the ad here lets the next loadAd call request a new one, because loadAd
                // skips while an ad is held.
                RewardVideoHelper.setRewardedAd(null);
                RewardVideoHelper.INSTANCE.setAdReady(false);
                Log.d("RewardVideoHelper", "The ad was shown.");
            }
        };
    }

    /**
     * The flag is set before onRewardEarned runs, so that callback already sees isRewardEarned()
     * as true.
     */
    private static final void onUserEarnedReward(x3.b_2 item) {
        s9.l_2.e(item, "it");
        rewardEarned = true;
        onRewardEarned.a();
    }

    public final l_2 getAdListener() {
        return adListener;
    }

    public final r9.a_2 getOnDismissedWithReward() {
        return onDismissedWithReward;
    }

    public final r9.a_2 getOnDismissedWithoutReward() {
        return onDismissedWithoutReward;
    }

    public final r9.a_2 getOnFailed() {
        return onFailed;
    }

    public final r9.a_2 getOnLoaded() {
        return onLoaded;
    }

    public final boolean isAdReady() {
        return adReady;
    }

    public final boolean isRewardEarned() {
        return rewardEarned;
    }

    public final void loadAd(Context context) {
        Log.d("RewardVideoHelper", "Ads is loading...........");
        // Skips the request if an ad is already held or one is pending; the log line above still
        // prints.
        if (rewardedAd == null && !adLoading) {
            adLoading = true;
            Context context2 = context;
            s9.l_2.b(context2);
            x3.c_2.b(context2, context2.getString(R.string.reward_ad_code), new g_2.a_2().g(), new RewardAdLoadCallback());
        }
    }

    public final void setAdLoadFailed(boolean failed) {
        adLoadFailed = failed;
    }

    public final void setAdLoading(boolean loading) {
        adLoading = loading;
    }

    public final void setOnDismissedWithReward(r9.a_2 callback) {
        s9.l_2.e(callback, "<set-?>");
        onDismissedWithReward = callback;
    }

    public final void setOnDismissedWithoutReward(r9.a_2 callback) {
        s9.l_2.e(callback, "<set-?>");
        onDismissedWithoutReward = callback;
    }

    public final void setOnFailed(r9.a_2 callback) {
        s9.l_2.e(callback, "<set-?>");
        onFailed = callback;
    }

    public final void setOnLoaded(r9.a_2 callback) {
        s9.l_2.e(callback, "<set-?>");
        onLoaded = callback;
    }

    public final void setAdReady(boolean ready) {
        adReady = ready;
    }

    public final void showRewardDialog(Activity activity, r9.a_2 resultCall) {
        s9.l_2.e(activity, "activity");
        s9.l_2.e(resultCall, "resultCall");
        // Each dialog action gets its own callback. Idle runs resultCall, fail runs resultCall and
        // then reloads, and close only shows a toast.
        RewardDialogFragment rdf = new RewardDialogFragment();
        rdf.setIdleAction(new DialogDismissCallback(rdf, resultCall));
        rdf.setFailAction(new RewardEarnedCallback(rdf, resultCall, activity));
        rdf.setCloseAction(new RewardFailedCallback(rdf, activity));

        rdf.n2(0, R.style.Dialog_FullScreen);
        // activity must be an androidx.appcompat.app.d_2, or this cast throws ClassCastException.
        rdf.q2(((androidx.appcompat.app.d_2) activity).T(), "My  Fragment");
    }

    public final void showAd(Context context) {
        // Checked in order: a held ad is shown, a pending load runs onLoading, and a failed load
        // runs onFailed. Otherwise nothing happens.
        if (rewardedAd != null) {
            x3.c_2 ad = rewardedAd;
            s9.l_2.b(ad);
            // context must be an androidx.appcompat.app.d_2, or this cast throws
            // ClassCastException.
            androidx.appcompat.app.d_2 act = (androidx.appcompat.app.d_2) context;
            s9.l_2.b(act);
            ad.d(act, reward -> RewardVideoHelper.onUserEarnedReward(reward));
        } else if (adLoading) {
            onLoading.a();
        } else if (adLoadFailed) {
            onFailed.a();
        }
    }

    private RewardVideoHelper() {
    }
}
