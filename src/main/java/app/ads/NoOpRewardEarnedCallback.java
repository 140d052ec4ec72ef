/*
 * Shared singleton held as RewardVideoHelper's initial onRewardEarned handler, which
 * onUserEarnedReward invokes after it sets the rewardEarned flag.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Default callback; does nothing.
final class NoOpRewardEarnedCallback extends Lambda implements Function0 {
    public static final NoOpRewardEarnedCallback INSTANCE = new NoOpRewardEarnedCallback();


    NoOpRewardEarnedCallback() {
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
