/*
 * Adds three resource dimensions in pixels, read once after the base constructor has run; note the
 * first field comes from resource k and the second from j.
 */
package app.motion;

import android.content.res.Resources;
import android.view.View;

public class TripleDimensionMotion extends MotionConfig {
    private final float firstDimension;
    private final float secondDimension;
    private final float thirdDimension;

    public TripleDimensionMotion(View view) {
        super(view);
        Resources resources = view.getResources();
        this.firstDimension = resources.getDimension(e5.c_2.k);
        this.secondDimension = resources.getDimension(e5.c_2.j);
        this.thirdDimension = resources.getDimension(e5.c_2.l);
    }
}
