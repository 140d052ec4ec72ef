/*
 * Shared singleton held as RewardVideoHelper's initial onLoading handler, which showAd invokes
 * when asked to show while a request is pending.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Default callback; does nothing.
final class NoOpLoadingCallback extends Lambda implements Function0 {
    public static final NoOpLoadingCallback INSTANCE = new NoOpLoadingCallback();

    NoOpLoadingCallback() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
