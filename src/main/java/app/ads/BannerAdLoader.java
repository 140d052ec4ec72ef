/*
 * Singleton entry point that builds a fresh AdView on each call, sets its unit id and size,
 * attaches a listener and starts the load. Neither method touches the layout directly. The
 * listener inserts the view once it has loaded, or hides the layout if the load fails.
 */
package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoader {

    public static final BannerAdLoader INSTANCE = new BannerAdLoader();
    private BannerAdLoader() { }


    public final void loadAdaptiveBanner(Context context, LinearLayout linearLayout, String adCode) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(linearLayout, "linearLayout");
        Intrinsics.checkNotNullParameter(adCode, "adCode");

        AdView adView = new AdView(context);

        adView.setAdUnitId(adCode);

        AdSizeProvider adSizeProvider = new AdSizeProvider(context);
        // AdSizeProvider casts the context to Activity, so context must be an Activity here. The
        // width in dp is widthPixels / density, for example 1080 px at density 2.75 gives 392.
        adView.setAdSize(adSizeProvider.computeAdSize());


        AdRequest.Builder addReqstBuilder = new AdRequest.Builder();



        BannerLoadListener listener = new BannerLoadListener(linearLayout,adView);

        adView.setAdListener(listener);

        adView.loadAd(addReqstBuilder.build());


    }

    public final void loadMediumRectangle(Context context, LinearLayout linearLayout, String adCode) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(linearLayout, "linearLayout");
        Intrinsics.checkNotNullParameter(adCode, "adCode");

        AdView adView = new AdView(context);

        adView.setAdUnitId(adCode);

        // The AdSize constructor takes density-independent pixels, so this is a fixed 300 by 250
        // dp box on every screen.
        AdSize rectangle = new AdSize(300,250);
        adView.setAdSize(rectangle);

        AdRequest.Builder addRequestBuilder = new AdRequest.Builder();

        MediumRectangleLoadListener listener = new MediumRectangleLoadListener(linearLayout,adView);

        adView.setAdListener(listener);

        adView.loadAd(addRequestBuilder.build());

    }

}
