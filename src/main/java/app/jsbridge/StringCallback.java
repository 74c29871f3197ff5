/*
 * Receives start, stop and error notifications, each carrying a text message.
 */
package app.jsbridge;

public interface StringCallback{
    void onStart(String msg);
    void onStop(String msg);
    void onError(String msg);

}
