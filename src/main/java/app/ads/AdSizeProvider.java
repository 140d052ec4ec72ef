package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdSize;

public class AdSizeProvider {


    Context context;

    public AdSizeProvider(Context context){
        this.context = context;
    }

    /**
     * The context must be an Activity, because any other context fails the cast below.
     */
    public AdSize computeAdSize( ){
        //Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get Adaptive ad size and return for setting on the ad view.
        int adWidth = (int) (adWidthPixels / density);
        // The width is passed in dp rather than pixels. For example, 1080 px at density 2.625
        // gives 411 after truncation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

    }
}
