/*
 * Default closeAction of RewardAdFragment, a no-op. RewardTertiaryAction runs it when the rewarded
 * ad is dismissed without a reward.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RewardCloseAction extends Lambda implements Function0 {
    public static final RewardCloseAction INSTANCE = new RewardCloseAction();

    RewardCloseAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

        public final void run() {

    }

}
