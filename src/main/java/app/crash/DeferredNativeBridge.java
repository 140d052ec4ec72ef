/*
 * Forwards session queries to a native handler that arrives later from nativeComponentProvider.
 * The constructor hands the provider's a method a callback that stores component.get() in
 * nativeBridge; until then getSessionFiles returns the shared NullSessionFiles, whose accessors
 * all return null, and both boolean checks return false. openSession does not read nativeBridge at
 * all: it passes a separate callback to the provider that calls openSession on whatever component
 * it receives.
 */
package app.crash;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import n7.a_2;
import n7.b_2;
import x6.f0_2;
import x6.g0_2;

public final class DeferredNativeBridge implements NativeSessionHandler {
    private static final h_2 emptyFiles = new NullSessionFiles();
    /**
     * Starts null; the atomic reference lets the callback's write and the query methods' reads
     * proceed without locking.
     */
    private final AtomicReference nativeBridge = new AtomicReference(null);
    private final a_2 nativeComponentProvider;

    public DeferredNativeBridge(a_2 provider) {
        this.nativeComponentProvider = provider;
        provider.a(component -> onNativeComponentAvailable(component));
    }

    private void onNativeComponentAvailable(b_2 component) {
        g_2.f().b("Crashlytics native component now available.");
        nativeBridge.set((NativeSessionHandler) component.get());
    }

    private static void openDeferredSession(String sessionId, String details, long startTime, g0_2 sessionData, b_2 component) {
        ((NativeSessionHandler) component.get()).openSession(sessionId, details, startTime, sessionData);
    }

    @Override
    public h_2 getSessionFiles(String sessionId) {
        NativeSessionHandler nativeSessionHandler = (NativeSessionHandler) nativeBridge.get();
        // Falls back to the shared instance rather than null, so callers always get an object,
        // though each of its files is null.
        return nativeSessionHandler == null ? emptyFiles : nativeSessionHandler.getSessionFiles(sessionId);
    }

    @Override
    public void openSession(final String sessionId, final String details, final long startTime, final g0_2 sessionData) {
        g_2.f().i("Deferring native open session: " + sessionId);
        // The arguments are captured in the lambda, so the session is opened with the values given
        // here whenever the provider invokes the callback.
        this.nativeComponentProvider.a(component -> openDeferredSession(sessionId, details, startTime, sessionData, component));
    }

    @Override
    public boolean isAvailable() {
        NativeSessionHandler nativeSessionHandler = (NativeSessionHandler) nativeBridge.get();
        return nativeSessionHandler != null && nativeSessionHandler.isAvailable();
    }

    @Override
    public boolean hasSessionData(String sessionId) {
        NativeSessionHandler nativeSessionHandler = (NativeSessionHandler) nativeBridge.get();
        return nativeSessionHandler != null && nativeSessionHandler.hasSessionData(sessionId);
    }

    private static final class NullSessionFiles implements h_2 {
        @Override
        public File a() {
            return null;
        }

        @Override
        public File b() {
            return null;
        }

        @Override
        public File c() {
            return null;
        }

        @Override
        public f0_2.a_2 d() {
            return null;
        }

        @Override
        public File e() {
            return null;
        }

        @Override
        public File f() {
            return null;
        }

        @Override
        public File g() {
            return null;
        }
    }
}
