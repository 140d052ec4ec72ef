package app.ads;

import android.app.Activity;
import android.widget.Toast;

import f9.s_2;

import s9.m_2;

/**
 * Installed as the dialog's close action by showRewardDialog; it never runs the caller's
 * resultCall.
 */
final class RewardFailedCallback extends m_2 implements r9.a_2 {
    final RewardDialogFragment dialog;
    final Activity activity;

    RewardFailedCallback(RewardDialogFragment dialog, Activity activity) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
    }

    public final void run() {
        dialog.d2();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, "You failed to earn reward.", 0).show();
    }

    @Override
    public Object a() {
        run();
        return s_2.a;
    }
}
