/*
 * A drawable that fills its bounds, shrunk by per-side padding, with one colour, and reports a
 * fixed intrinsic size given at construction. A colour of 0 draws nothing.
 */
package app.ui.viewutil.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class ColorBlockDrawable(private val intrinsicWidth: Int, private val intrinsicHeight: Int) :
    Drawable() {
    /**
     * This square form uses one size for both width and height.
     */
    constructor(size: Int) : this(size, size)

    /**
     * The paint and rect are created on first use in draw and reused afterwards.
     */
    private val paint by lazy {
        Paint()
    }
    private val rect by lazy {
        Rect()
    }

    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0
    private var paddingBottom = 0

    /**
     * Setting color does not invalidate, so the change shows on the next draw triggered elsewhere.
     */
    var color = 0

    override fun draw(canvas: Canvas) {
        if (color != 0) {
            paint.color = color
            rect.set(bounds)
            // Padding shrinks the rect inward. For example, bounds 0..100 with left and right
            // padding of 10 draw 10..90.
            rect.left += paddingLeft
            rect.top += paddingTop
            rect.right -= paddingRight
            rect.bottom -= paddingBottom
            canvas.drawRect(rect, paint)
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * The drawable reports TRANSPARENT even while it draws a colour.
     */
    override fun getOpacity() = PixelFormat.TRANSPARENT

    override fun getIntrinsicHeight() = intrinsicHeight

    override fun getIntrinsicWidth() = intrinsicWidth

    fun setPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // No invalidate is issued here either, so new padding appears on the next draw.
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }

}
