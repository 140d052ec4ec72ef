package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import d3.g_2;
import d3.i_2;
import d3.k_2;
import d3.m_2;

import java.io.Serializable;

public class BannerAdHolder implements Serializable {

    private Context context;
    private String adUnitId,secondAdUnitId;
    private d3.h_2 adSize,secondAdSize;
    private g_2 request=null,secondRequest = null;

    private i_2 adView;

    private LinearLayout container;


    /**
     * Two-unit form. Both requests are built here and reused on every load.
     */
    public BannerAdHolder(Context context, String adUnitId, d3.h_2 adSize, String secondAdUnitId, d3.h_2 secondAdSize){

        this.context = context;
        this.adUnitId = adUnitId;
        this.secondAdUnitId = secondAdUnitId;

        this.adSize = adSize;
        this.secondAdSize = secondAdSize;
        createRequests();
    }



    /**
     * Single-unit form. The second unit id, size and request stay null.
     */
    public BannerAdHolder(Context context, String adUnitId, d3.h_2 adSize){

        this.context = context;
        this.adUnitId = adUnitId;

        this.adSize = adSize;
        createRequest();
    }



    /**
     * Built once at construction, so every later load reuses the same request object.
     */
    private void createRequest(){
        request  = new  g_2.a_2()
                .g();
    }

    private void createRequests(){
        request  = new  g_2.a_2()
                .g();

        secondRequest  = new  g_2.a_2()
                .g();

    }


    public void loadBanner(LinearLayout layout){

        // A new view replaces the field on every call, and the listener below refers to that
        // newest view.
        adView = new i_2(context);
        container = layout;
        adView.setAdUnitId(adUnitId);

        // An empty or null unit id still creates a view, but that view is never loaded or added to
        // the layout.
        if((adUnitId != null) && (!adUnitId.equals(""))) {

            adView.setAdListener(new d3.d_2() {
                @Override
                public void g(m_2 adError) {
                    // Code to be executed when an ad request fails.

                    super.g(adError);
                    // The tag records the outcome: false after a failure, true after a load, and
                    // null before either.
                    adView.setTag(false);
                }

                @Override
                public void k() {
                    super.k();
                    // Code to be executed when an ad finishes loading.

                    adView.setTag(true);
                }

            });


            adView.setAdSize(adSize);
            adView.b(request);

            // The layout is cleared only when a new view is actually added, so its old content
            // stays for an empty id.
            layout.removeAllViews();
            layout.addView(adView);

        }
    }


    public void loadBanners(LinearLayout layout, LinearLayout layout2){

        // Only the first unit id is checked. The second banner loads whenever the first id is
        // non-empty.
        if((adUnitId != null) && (!adUnitId.equals(""))) {

            k_2 adView = new i_2(context);
            adView.setAdSize(adSize);
            adView.setAdUnitId(adUnitId);
            adView.b(request);

            // Views are added without clearing, so repeated calls add more views.
            layout.addView(adView);

            k_2 adView2 = new i_2(context);
            adView2.setAdSize(secondAdSize);
            adView2.setAdUnitId(secondAdUnitId);
            adView2.b(secondRequest);

            layout2.addView(adView2);



        }
    }
}
