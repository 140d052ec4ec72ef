/*
 * Tints a progress bar's indeterminate drawable by multiplying it with a color looked up from a
 * resource id.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressBarUtils {
    public static final void setProgressBarColor(ProgressBar progressBar, int color) {
        Intrinsics.checkNotNullParameter(progressBar, "<this>");
        // From Android Q on, a missing drawable is skipped; on older versions the drawable is used
        // directly, without a null check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable progressDrawable = progressBar.getIndeterminateDrawable();
            if (progressDrawable != null) {
                progressDrawable.setColorFilter(
                        new PorterDuffColorFilter(progressBar.getResources().getColor(color, null), PorterDuff.Mode.MULTIPLY)
                );
            }
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(progressBar.getResources().getColor(color, null), PorterDuff.Mode.MULTIPLY);
        }
    }
}
