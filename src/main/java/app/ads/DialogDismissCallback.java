package app.ads;

import f9.s_2;

import s9.m_2;

/**
 * Installed as the dialog's idle action by showRewardDialog; calls the dialog's d2() before the
 * caller's resultCall.
 */
final class DialogDismissCallback extends m_2 implements r9.a_2 {
    final RewardDialogFragment dialog;
    final r9.a_2 resultCall;

    DialogDismissCallback(RewardDialogFragment dialog, r9.a_2 resultCall) {
        super(0);
        this.dialog = dialog;
        this.resultCall = resultCall;
    }

    public final void run() {
        dialog.d2();
        resultCall.a();
    }

    @Override
    public Object a() {
        run();
        return s_2.a;
    }
}
