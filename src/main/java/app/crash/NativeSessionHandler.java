/*
 * Session-handler contract that DeferredNativeBridge both implements and holds an instance of in
 * its reference.
 */
package app.crash;

import x6.g0_2;

public interface NativeSessionHandler {
    h_2 getSessionFiles(String sessionId);

    void openSession(String sessionId, String details, long startTime, g0_2 sessionData);

    boolean isAvailable();

    boolean hasSessionData(String sessionId);
}
