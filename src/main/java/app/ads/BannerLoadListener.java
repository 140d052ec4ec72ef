/*
 * AdMob listener that waits to insert a banner until it has loaded. On success it replaces all
 * children of the container with the ad view; on failure it hides the container.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLoadListener extends AdListener {

    final LinearLayout container;
    final AdView adView;

    BannerLoadListener(LinearLayout linearLayout, AdView adView) {
        super();
        container = linearLayout;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

        Intrinsics.checkNotNullParameter(adError, "adError");
        // Visibility is never restored in onAdLoaded, so a container hidden here stays hidden even
        // if a later load into it succeeds.
        container.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded() {

        container.removeAllViews();
        container.addView(adView);

    }




}
