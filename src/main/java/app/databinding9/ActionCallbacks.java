/*
 * Declares a pair of callbacks, one for starting and one for stopping.
 */
package app.databinding9;

public interface ActionCallbacks {
    void onStop();
    void onStart();
}
