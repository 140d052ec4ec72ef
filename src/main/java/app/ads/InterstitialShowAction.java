/*
 * Default showAction for InterstitialAdManager, invoked only when an interstitial fails to show.
 * invoke calls the empty run and returns Unit.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class InterstitialShowAction extends Lambda implements Function0 {
    public static final InterstitialShowAction INSTANCE = new InterstitialShowAction();

    InterstitialShowAction() {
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
