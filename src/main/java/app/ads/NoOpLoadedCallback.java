/*
 * Shared singleton held as RewardVideoHelper's initial onLoaded handler, which
 * RewardAdLoadCallback invokes after each successful load.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Default callback; does nothing.
final class NoOpLoadedCallback extends Lambda implements Function0 {
    public static final NoOpLoadedCallback INSTANCE = new NoOpLoadedCallback();

    NoOpLoadedCallback() {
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
