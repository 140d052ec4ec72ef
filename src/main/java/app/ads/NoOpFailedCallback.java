/*
 * Shared singleton held as the initial onFailed handler, which a failed load and a showAd after a
 * failed load both invoke.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Default callback; does nothing.
final class NoOpFailedCallback extends Lambda implements Function0 {
    public static final NoOpFailedCallback INSTANCE = new NoOpFailedCallback();

    NoOpFailedCallback() {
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
