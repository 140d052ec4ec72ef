/*
 * Close action that showRewardDialog gives the dialog: it dismisses the dialog and shows a short
 * toast, and unlike the idle and earned actions it never runs resultCall.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class RewardFailedCallback extends Lambda implements Function0 {
    final RewardAdFragment dialog;
    final Activity activity;

    RewardFailedCallback(RewardAdFragment dialog, Activity activity) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
    }

    public final void run() {
        dialog.dismiss();
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, "You failed to earn reward.", 0).show();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
