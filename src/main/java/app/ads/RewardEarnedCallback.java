package app.ads;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Installed as the dialog's earned action by showRewardDialog. After d2() and resultCall it calls
 * loadAd, which does nothing while an ad is held or loading.
 */
final class RewardEarnedCallback extends Lambda implements Function0 {
    final RewardAdFragment dialog;
    final Function0 resultCall;
    final Activity activity;

    RewardEarnedCallback(RewardAdFragment dialog, Function0 resultCall, Activity activity) {
        super(0);
        this.dialog = dialog;
        this.resultCall = resultCall;
        this.activity = activity;
    }

    public final void run() {
        dialog.dismiss();
        resultCall.invoke();
        RewardVideoHelper.INSTANCE.loadAd(activity);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
