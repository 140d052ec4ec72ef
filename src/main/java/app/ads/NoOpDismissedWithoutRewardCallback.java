package app.ads;

import f9.s_2;

import s9.m_2;

// Default callback; does nothing.
final class NoOpDismissedWithoutRewardCallback extends m_2 implements r9.a_2 {
    /**
     * Starting value of onDismissedWithoutReward; runs when the listener's b() override finds no
     * reward earned.
     */
    public static final NoOpDismissedWithoutRewardCallback INSTANCE = new NoOpDismissedWithoutRewardCallback();

    NoOpDismissedWithoutRewardCallback() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object a() {
        run();
        return s_2.a;
    }
}
