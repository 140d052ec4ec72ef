package app.ads;

import f9.s_2;

import s9.m_2;

// Default callback; does nothing.
final class NoOpRewardEarnedCallback extends m_2 implements r9.a_2 {
    /**
     * Starting value of RewardVideoHelper.onRewardEarned, which is called after the reward flag is
     * set.
     */
    public static final NoOpRewardEarnedCallback INSTANCE = new NoOpRewardEarnedCallback();


    NoOpRewardEarnedCallback() {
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
