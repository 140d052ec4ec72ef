package app.ads;

import android.util.Log;

import d3.m_2;

import s9.l_2;

public final class RewardAdLoadCallback extends x3.d_2 {
    RewardAdLoadCallback() {
    }

    @Override
    public void a(m_2 adError) {
        l_2.e(adError, "adError");
        Log.d("RewardVideoHelper", "The ad failed to load." + adError);
        // Both flags change before onFailed runs, so that callback sees adLoading false and
        // adLoadFailed true.
        RewardVideoHelper.INSTANCE.setAdLoading(false);
        RewardVideoHelper.INSTANCE.setAdLoadFailed(true);
        RewardVideoHelper.INSTANCE.getOnFailed().a();
    }

    @Override
    public void b(Object o) {
        onAdLoaded((x3.c_2) o);
    }

    public void onAdLoaded(x3.c_2 item) {
        l_2.e(item, "ad");
        Log.d("RewardVideoHelper", "The ad loaded.");
        RewardVideoHelper.INSTANCE.setAdLoadFailed(false);
        RewardVideoHelper.INSTANCE.setAdLoading(false);
        RewardVideoHelper.setRewardedAd(item);
        x3.c_2 ad = RewardVideoHelper.getRewardedAd();
        l_2.b(ad);
        // The ad is stored and its listener attached before onLoaded runs, so a showAd call from
        // that callback finds it.
        ad.c(RewardVideoHelper.INSTANCE.getAdListener());
        RewardVideoHelper.INSTANCE.setAdReady(true);
        RewardVideoHelper.INSTANCE.getOnLoaded().a();
    }
}
