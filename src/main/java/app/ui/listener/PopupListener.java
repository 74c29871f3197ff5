/*
 * Callbacks for a floating item: click, long press, touch, removal and dismissal.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

public interface PopupListener {
    void onClickItem(View view);

    void onLongPressItem(View view);

    void onTouchItem(View floatingView, MotionEvent event);

    void onRemoveItem(View removedView);

    void dismiss();
}
