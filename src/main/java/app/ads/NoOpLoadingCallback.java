package app.ads;

import f9.s_2;

import s9.m_2;

// Default callback; does nothing.
final class NoOpLoadingCallback extends m_2 implements r9.a_2 {
    /**
     * Starting value of RewardVideoHelper.onLoading; showAd calls it while a load is pending.
     */
    public static final NoOpLoadingCallback INSTANCE = new NoOpLoadingCallback();

    NoOpLoadingCallback() {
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
