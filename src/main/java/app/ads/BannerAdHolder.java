/*
 * Builds AdMob banner views and puts them into LinearLayouts that the caller supplies. Each
 * constructor stores the context, the ad unit ids and the sizes, then builds its AdRequest objects
 * up front, so every later load reuses the same request. The three-argument constructor builds one
 * request. The five-argument constructor builds two, plus the second unit and size that
 * loadBanners needs. loadBanner clears its layout, inserts the view at once, and records the
 * outcome of the load as a Boolean tag on that view.
 */
package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

import java.io.Serializable;

public class BannerAdHolder implements Serializable {

    private Context context;
    private String adUnitId,secondAdUnitId;
    private AdSize adSize,secondAdSize;
    /**
     * Both stay null until a constructor calls createRequest or createRequests.
     */
    private AdRequest request=null,secondRequest = null;

    private AdView adView;

    private LinearLayout container;


    public BannerAdHolder(Context context, String adUnitId, AdSize adSize, String secondAdUnitId, AdSize secondAdSize){

        this.context = context;
        this.adUnitId = adUnitId;
        this.secondAdUnitId = secondAdUnitId;

        this.adSize = adSize;
        this.secondAdSize = secondAdSize;
        createRequests();
    }



    public BannerAdHolder(Context context, String adUnitId, AdSize adSize){

        this.context = context;
        this.adUnitId = adUnitId;

        this.adSize = adSize;
        createRequest();
    }



    private void createRequest(){
        request  = new  AdRequest.Builder()
                .build();
    }

    private void createRequests(){
        request  = new  AdRequest.Builder()
                .build();

        secondRequest  = new  AdRequest.Builder()
                .build();

    }


    /**
     * The tag is only set once the SDK reports a result, so until then getTag() returns whatever
     * the view started with.
     */
    public void loadBanner(LinearLayout layout){

        // A new view replaces the field on every call, and the listener below refers to the
        // view it is set on.
        adView = new AdView(context);
        final AdView loadingView = adView;
        container = layout;
        adView.setAdUnitId(adUnitId);

        // With a null or empty unit id nothing is loaded and the layout is left untouched,
        // although adView and container already point at the new, unused view.
        if((adUnitId != null) && (!adUnitId.equals(""))) {

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.

                    super.onAdFailedToLoad(adError);
                    loadingView.setTag(false);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Code to be executed when an ad finishes loading.

                    loadingView.setTag(true);
                }

            });


            adView.setAdSize(adSize);
            adView.loadAd(request);

            // Clearing first means repeated calls leave only the newest banner in the layout; the
            // view is added before its load completes.
            layout.removeAllViews();
            layout.addView(adView);

        }
    }


    /**
     * Only the first unit id is checked, and neither layout is cleared, so each call appends one
     * more banner to each layout.
     */
    public void loadBanners(LinearLayout layout, LinearLayout layout2){

        if((adUnitId != null) && (!adUnitId.equals(""))) {

            BaseAdView adView = new AdView(context);
            adView.setAdSize(adSize);
            adView.setAdUnitId(adUnitId);
            adView.loadAd(request);

            layout.addView(adView);

            BaseAdView adView2 = new AdView(context);
            adView2.setAdSize(secondAdSize);
            adView2.setAdUnitId(secondAdUnitId);
            adView2.loadAd(secondRequest);

            layout2.addView(adView2);



        }
    }
}
