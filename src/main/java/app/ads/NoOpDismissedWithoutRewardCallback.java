/*
 * Shared singleton that RewardVideoHelper holds as its initial onDismissedWithoutReward handler,
 * so the dismiss listener can invoke it before any setter has run.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Default callback; does nothing.
final class NoOpDismissedWithoutRewardCallback extends Lambda implements Function0 {
    public static final NoOpDismissedWithoutRewardCallback INSTANCE = new NoOpDismissedWithoutRewardCallback();

    NoOpDismissedWithoutRewardCallback() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
