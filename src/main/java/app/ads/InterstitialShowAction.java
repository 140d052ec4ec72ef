package app.ads;

import f9.s_2;

import s9.m_2;

/**
 * Default show action whose run does nothing. No setter on the manager replaces it.
 */
final class InterstitialShowAction extends m_2 implements r9.a_2 {
    public static final InterstitialShowAction INSTANCE = new InterstitialShowAction();

    InterstitialShowAction() {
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
