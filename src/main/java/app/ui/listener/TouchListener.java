/*
 * Single callback that receives each raw MotionEvent.
 */
package app.ui.listener;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(MotionEvent event);
}
