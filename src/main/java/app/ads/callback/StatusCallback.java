/*
 * Declares callbacks reporting an int code, a message, success, or an error combining code and
 * message.
 */
package app.ads.callback;

public interface StatusCallback {
    void onCode(int code);
    void onMessage(String message);
    void onSuccess();
    void init();
    void onError(int code, String message);
}
