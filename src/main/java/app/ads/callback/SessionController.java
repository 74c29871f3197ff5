/*
 * Declares starting, stopping and initialising a session, setting its id and Listener, and reading
 * its int state.
 */
package app.ads.callback;

import app.callback.Listener;

public interface SessionController {
    void start();
    void init();
    void setListener(Listener listener);
    void setSessionId(String sessionId);
    void stop();
    int getState();
}
