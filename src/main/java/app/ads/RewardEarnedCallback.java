package app.ads;

import android.app.Activity;

import f9.s_2;

import s9.m_2;

/**
 * Installed as the dialog's fail action by showRewardDialog. After d2() and resultCall it calls
 * loadAd, which does nothing while an ad is held or loading.
 */
final class RewardEarnedCallback extends m_2 implements r9.a_2 {
    final RewardDialogFragment dialog;
    final r9.a_2 resultCall;
    final Activity activity;

    RewardEarnedCallback(RewardDialogFragment dialog, r9.a_2 resultCall, Activity activity) {
        super(0);
        this.dialog = dialog;
        this.resultCall = resultCall;
        this.activity = activity;
    }

    public final void run() {
        dialog.d2();
        resultCall.a();
        RewardVideoHelper.INSTANCE.loadAd(activity);
    }

    @Override
    public Object a() {
        run();
        return s_2.a;
    }
}
