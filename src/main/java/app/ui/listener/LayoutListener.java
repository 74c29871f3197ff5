/*
 * Callback with no arguments, fired to signal a layout event.
 */
package app.ui.listener;

public interface LayoutListener {
    void onLayout();
}
