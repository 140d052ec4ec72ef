/*
 * Offers a single shared instance whose one method starts the Mobile Ads SDK.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the Mobile Ads SDK before the splash screen preloads the interstitial and rewarded ads.
 */
public final class AdsSetup {

    public static final AdsSetup INSTANCE = new AdsSetup();
    private AdsSetup() { }

    public final void initialize(Context context) {
        // The completion listener ignores the status it receives.
        MobileAds.initialize(context, status -> { });
    }
}
