/*
 * Callback through which InsetsHelper.applyInsets delivers root view and inset values.
 */
package app.ui.display;

import android.view.View;

public interface InsetsListener {
    void onInsetsApplied(View view, boolean immersive, int navigationBarHeight);
}
