package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import d3.g_2;
import d3.i_2;

import s9.l_2;

public final class BannerAdLoader {

    /**
     * Stateless singleton. Each call builds its own view, request and listener.
     */
    public static final BannerAdLoader INSTANCE = new BannerAdLoader();
    private BannerAdLoader() { }


    public final void loadAdaptiveBanner(Context context, LinearLayout linearLayout, String adCode) {

        l_2.e(context, "context");
        l_2.e(linearLayout, "linearLayout");
        l_2.e(adCode, "adCode");

        // The view is not added to the layout here. The listener adds it on load and hides the
        // layout on failure.
        i_2 adView = new i_2(context);

        adView.setAdUnitId(adCode);

        AdSizeProvider adSizeProvider = new AdSizeProvider(context);
        // The size is derived from the screen width, so the context must be an Activity.
        adView.setAdSize(adSizeProvider.computeAdSize());


        g_2.a_2 addReqstBuilder = new g_2.a_2();



        BannerLoadListener listener = new BannerLoadListener(linearLayout,adView);

        // The listener is attached before the load starts so that no callback is missed.
        adView.setAdListener(listener);

        adView.b(addReqstBuilder.g());


    }

    public final void loadMediumRectangle(Context context, LinearLayout linearLayout, String adCode) {

        l_2.e(context, "context");
        l_2.e(linearLayout, "linearLayout");
        l_2.e(adCode, "adCode");

        i_2 adView = new i_2(context);

        adView.setAdUnitId(adCode);

        // Fixed 300 by 250 size, independent of the screen width.
        d3.h_2 rectangle = new d3.h_2(300,250);
        adView.setAdSize(rectangle);

        g_2.a_2 addRequestBuilder = new g_2.a_2();

        MediumRectangleLoadListener listener = new MediumRectangleLoadListener(linearLayout,adView);

        adView.setAdListener(listener);

        adView.b(addRequestBuilder.g());

    }

}
