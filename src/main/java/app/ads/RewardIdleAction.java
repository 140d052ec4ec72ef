package app.ads;

import f9.s_2;

import r9.a_2;

import s9.m_2;

/**
 * Default idle action for the reward fragment. Its run does nothing and a() returns s_2.a.
 */
final class RewardIdleAction extends m_2 implements a_2 {
    public static final RewardIdleAction INSTANCE = new RewardIdleAction();

    RewardIdleAction() {
        super(0);
    }

    @Override
    public Object a() {
        run();
        return s_2.a;
    }

    public final void run() {

    }

}
