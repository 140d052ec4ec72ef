/*
 * Shared singleton that RewardVideoHelper holds as its initial onDismissedWithReward handler, so
 * the dismiss listener can invoke it before any setter runs.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Default callback; does nothing.
final class NoOpDismissedWithRewardCallback extends Lambda implements Function0 {
    public static final NoOpDismissedWithRewardCallback INSTANCE = new NoOpDismissedWithRewardCallback();

    NoOpDismissedWithRewardCallback() {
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
