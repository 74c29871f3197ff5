/*
 * Callback contract with four outcome hooks, each receiving a text message.
 */
package app.callback;

public interface StringListener {
    void onAccept(String message);
    void onDecline(String message);
    void onTimeout(String message);
    void onSkip(String message);
}
