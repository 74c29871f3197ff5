package app.routing.api;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * CanvasOverlayProvider
 * <p>
 * Provider that draws an overlay on a canvas and handles its touch events.
 * It extends IProvider to enable ARouter routing capabilities.
 */
public interface CanvasOverlayProvider extends IProvider {

    /**
     * Draw the overlay on the canvas.
     *
     * @param context The application context
     * @param canvas  The canvas to draw on
     */
    void drawBackground(Context context, Canvas canvas);

    /**
     * Draw the overlay foreground on the canvas.
     *
     * @param context The application context
     * @param canvas  The canvas to draw on
     */
    void drawForeground(Context context, Canvas canvas);

    /**
     * Get the current overlay bounds.
     *
     * @param context The application context
     * @return The current bounds of the overlay
     */
    Rect getBounds(Context context);

    /**
     * Called when the width changes.
     *
     * @param screenWidth The new width
     */
    void onWidthChanged(int screenWidth);

    /**
     * Called when the height changes.
     *
     * @param screenHeight The new height
     */
    void onHeightChanged(int screenHeight);

    /**
     * Handle touch events.
     *
     * @param context       The application context
     * @param event         The touch event
     * @param performDragFn Callback passed along with the touch event
     */
    void handleTouch(Context context, MotionEvent event, Function0<Unit> performDragFn);
}
