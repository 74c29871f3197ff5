/*
 * Declares callbacks for an ad failing, being shown, an event and opening.
 */
package app.ads.callback;

public interface EventCallback {
    void onFailed(String error, String unit);
    void onShown(String unit, String pName);
    void onEvent(String pName);
    void onOpen();
}
