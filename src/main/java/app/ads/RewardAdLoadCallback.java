/*
 * Receives the outcome of the RewardedAd.load request that RewardVideoHelper.loadAd starts,
 * records it in the helper's static flags, then notifies the matching helper callback.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    RewardAdLoadCallback() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("RewardVideoHelper", "The ad failed to load." + adError);
        // Clearing adLoading lets the next loadAd call start a new request; setting adLoadFailed
        // makes showAd run onFailed instead of onLoading.
        RewardVideoHelper.INSTANCE.setAdLoading(false);
        RewardVideoHelper.INSTANCE.setAdLoadFailed(true);
        RewardVideoHelper.INSTANCE.getOnFailed().invoke();
    }


    public void onAdLoaded(RewardedAd item) {
        Intrinsics.checkNotNullParameter(item, "ad");
        Log.d("RewardVideoHelper", "The ad loaded.");
        RewardVideoHelper.INSTANCE.setAdLoadFailed(false);
        RewardVideoHelper.INSTANCE.setAdLoading(false);
        // The ad is stored before the shared listener is attached, so show and dismiss events of
        // this ad reach the helper, and showAd finds it.
        RewardVideoHelper.setRewardedAd(item);
        RewardedAd ad = RewardVideoHelper.getRewardedAd();
        Intrinsics.checkNotNull(ad);
        ad.setFullScreenContentCallback(RewardVideoHelper.INSTANCE.getAdListener());
        RewardVideoHelper.INSTANCE.setAdReady(true);
        // onLoaded runs last, after every flag is set, so it can call showAd and find the ad.
        RewardVideoHelper.INSTANCE.getOnLoaded().invoke();
    }
}
