package app.ads;

import f9.s_2;

import s9.m_2;

// Default callback; does nothing.
final class NoOpDismissedWithRewardCallback extends m_2 implements r9.a_2 {
    /**
     * Starting value of onDismissedWithReward until setOnDismissedWithReward replaces it; one
     * shared instance.
     */
    public static final NoOpDismissedWithRewardCallback INSTANCE = new NoOpDismissedWithRewardCallback();

    NoOpDismissedWithRewardCallback() {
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
