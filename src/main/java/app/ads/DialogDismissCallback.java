/*
 * Zero-argument Kotlin function that showRewardDialog installs as the dialog's idle action: it
 * dismisses the dialog first and then runs the caller's resultCall, without reloading an ad.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DialogDismissCallback extends Lambda implements Function0 {
    final RewardAdFragment dialog;
    final Function0 resultCall;

    DialogDismissCallback(RewardAdFragment dialog, Function0 resultCall) {
        super(0);
        this.dialog = dialog;
        this.resultCall = resultCall;
    }

    public final void run() {
        dialog.dismiss();
        resultCall.invoke();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
