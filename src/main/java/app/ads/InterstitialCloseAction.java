/*
 * Default closeAction for InterstitialAdManager; it runs when an interstitial appears on screen.
 * invoke calls the empty run and returns Unit.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class InterstitialCloseAction extends Lambda implements Function0 {
    public static final InterstitialCloseAction INSTANCE = new InterstitialCloseAction();

    InterstitialCloseAction() {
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
