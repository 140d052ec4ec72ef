/*
 * Base class for view-bound motion settings, all computed once in the constructor from the view's
 * context; subclasses see the view and the long, medium and short durations, while the
 * interpolator stays private to this class and fixed after construction.
 */
package app.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

public abstract class MotionConfig {
    private final TimeInterpolator interpolator;
    protected final int longDuration;
    protected final int mediumDuration;
    protected final int shortDuration;
    protected final View view;

    public MotionConfig(View view) {
        this.view = view;
        Context context = view.getContext();
        // Interpolator and durations come from the theme, with fixed fallbacks
        this.interpolator = d_2.g(context, e5.a_2.H, p0.a_2.a(0.0f, 0.0f, 0.0f, 1.0f));
        this.longDuration = d_2.f(context, e5.a_2.z, 300);
        this.mediumDuration = d_2.f(context, e5.a_2.C, 150);
        this.shortDuration = d_2.f(context, e5.a_2.B, 100);
    }
}
