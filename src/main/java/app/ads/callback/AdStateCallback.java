/*
 * Declares ad playback start and end notifications, JSON messages, a state query and Listener
 * registration.
 */
package app.ads.callback;

import app.callback.Listener;

public interface AdStateCallback {
    int getState();
    void onPlayStart();
    void onPlayEnd();
    void onMessage(String json);
    void init();
    void onAdEvent(Listener listener);
}
