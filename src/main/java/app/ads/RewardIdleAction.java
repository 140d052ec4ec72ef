/*
 * Default idleAction of RewardAdFragment, a no-op. RewardSecondaryAction runs it when the rewarded
 * ad helper reports a failure.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RewardIdleAction extends Lambda implements Function0 {
    public static final RewardIdleAction INSTANCE = new RewardIdleAction();

    RewardIdleAction() {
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
