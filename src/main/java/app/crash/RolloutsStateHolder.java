/*
 * Keeps the user metadata handed over by RolloutsListenerRegistrar in a final field.
 */
package app.crash;

import w6.m_2;

public final class RolloutsStateHolder {
    private final m_2 userMetadata;

    public RolloutsStateHolder(m_2 userMetadata) {
        this.userMetadata = userMetadata;
    }
}
