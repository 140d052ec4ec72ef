/*
 * Registers a rollouts callback through nativeComponentProvider once user metadata exists:
 * non-null metadata is wrapped in a RolloutsStateHolder that the callback passed to the provider's
 * a method captures, while null metadata only emits a message and registers nothing.
 */
package app.crash;

import n7.a_2;
import n7.b_2;

import w6.m_2;

public class RolloutsListenerRegistrar {
    private final a_2 nativeComponentProvider;

    public RolloutsListenerRegistrar(a_2 provider) {
        this.nativeComponentProvider = provider;
    }

    private static void registerRolloutsListener(RolloutsStateHolder rolloutsStateHolder, b_2 component) {
        e.d_2.a(component.get());
        throw null;
    }

    public void registerWithUserMetadata(m_2 userMetadata) {
        if (userMetadata == null) {
            g_2.f().k("Didn't successfully register with UserMetadata for rollouts listener");
            return;
        }
        final RolloutsStateHolder rolloutsStateHolder = new RolloutsStateHolder(userMetadata);
        this.nativeComponentProvider.a(component -> registerRolloutsListener(rolloutsStateHolder, component));
    }
}
