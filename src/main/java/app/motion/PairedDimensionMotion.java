/*
 * Adds two resource dimensions, read after the base constructor has set the durations;
 * Resources.getDimension returns each as a pixel value for the current display.
 */
package app.motion;

import android.content.res.Resources;
import android.view.View;

public class PairedDimensionMotion extends MotionConfig {
    private final float firstDimension;
    private final float secondDimension;

    public PairedDimensionMotion(View view) {
        super(view);
        Resources resources = view.getResources();
        this.firstDimension = resources.getDimension(e5.c_2.h);
        this.secondDimension = resources.getDimension(e5.c_2.i);
    }
}
