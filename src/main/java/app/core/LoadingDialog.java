/*
 * Shows a modal, non-cancelable spinner centered on a transparent window, built entirely in code.
 * Callers construct it once and toggle it with show and dismiss, and both methods check isShowing
 * so repeated calls do nothing.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LoadingDialog {
    Dialog dialog;
    private ProgressBar progressBar;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        // Window features must be requested before content is set, so this call comes before
        // setContentView below.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps don't close the dialog; only dismiss does.
        dialog.setCancelable(false);

        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams linearLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(linearLayout);

        progressBar = new ProgressBar(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        layoutParams1.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);
        layout.addView(progressBar);

        // The full-size RelativeLayout fills the window, which lets CENTER_IN_PARENT on the
        // progress bar center it.
        dialog.getWindow().setContentView(layout, linearLayout);

        // Set the background of the dialog window to transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    //Method for dismissing loading dialog
    public void dismiss() {
        if (dialog.isShowing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    //Method of showing loading dialog
    public void show() {
        if (!dialog.isShowing()) {
            if (dialog != null) {
                dialog.show();
            }
        }

    }
}
