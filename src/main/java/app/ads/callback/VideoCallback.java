/*
 * Declares video callbacks for start, completion with a boolean, and close.
 */
package app.ads.callback;

public interface VideoCallback {
    void onStart();
    void onComplete(boolean csBoolean);
    void onClose();
}
