/*
 * Default failAction for InterstitialAdManager; it runs on a skipped show, a show failure and a
 * dismissal. setFailAction replaces it.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class InterstitialFailAction extends Lambda implements Function0 {
    public static final InterstitialFailAction INSTANCE = new InterstitialFailAction();




    InterstitialFailAction() {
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
