package app.ads;

import f9.s_2;

import s9.m_2;

/**
 * Default fail action whose run does nothing. setFailAction can replace it.
 */
final class InterstitialFailAction extends m_2 implements r9.a_2 {
    public static final InterstitialFailAction INSTANCE = new InterstitialFailAction();




    InterstitialFailAction() {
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
