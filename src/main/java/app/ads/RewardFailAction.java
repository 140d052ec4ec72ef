package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Default earned action for the reward fragment. Its run does nothing and a() returns s_2.a.
 */
final class RewardFailAction extends Lambda implements Function0 {
    public static final RewardFailAction INSTANCE = new RewardFailAction();

    RewardFailAction() {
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
