package app.ui.viewutil.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.StateSet
import androidx.annotation.RequiresApi
import app.ui.display.DisplayUtils
import kotlin.jvm.JvmStatic

class BorderDrawable(context: Context?, normalColor: Int) : Drawable() {

    var defaultStrokeColor = 0
        set(value) {
            if (field == value) return
            field = value
            invalidateSelf()
        }
    var strokeColor = 0
        set(value) {
            if (field == value) return
            field = value
            if (pressed) invalidateSelf()
        }
    /**
     * Color to draw when selected(e.g. touched).
     */
    var pressedColor = 0
        set(value) {
            if (field == value) return
            field = value
            if (pressed) {
                invalidateSelf()
            }
        }
    private var pressed = false
    private val pressedState = intArrayOf(android.R.attr.state_pressed)

    /**
     * Color to draw when default.
     */
    var normalColor: Int = normalColor
        set(value) {
            if (field == value) return
            field = value
            invalidateSelf()
        }

    var strokeWidth = 1f

    /**
     * Corner radius to draw the button. 小于1则直接方角
     */
    var cornerRadius = if (context != null) DisplayUtils.dpToPx(
        context,
        2f
    ).toFloat() else 5f
        set(value) {
            if (field == value) return
            field = value
            invalidateSelf()
        }

    /**
     * 绘制是否是pill模式
     */
    var pill = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private val padding = Rect()
    private val intrinsicSize = Point()


    init {
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        paint.color = if (pressed && pressedColor != 0) pressedColor else normalColor
        val pencilColor = if (pressed && strokeColor != 0) strokeColor else defaultStrokeColor
        if (paint.color != 0 || pencilColor != 0) {
            if (cornerRadius > 1f) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
            } else {
                canvas.drawRect(bounds, paint);
            }
            if (pencilColor != 0) {
                val style = paint.style
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                paint.color = pencilColor
                if (cornerRadius > 1f) {
                    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
                } else {
                    canvas.drawRect(bounds, paint)
                }
                paint.style = style
            }
        }
    }

    override fun getIntrinsicHeight() = if (intrinsicSize.y > 0) intrinsicSize.y else 35

    override fun getIntrinsicWidth() = if (intrinsicSize.x > 0) intrinsicSize.x else 35

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getOutline(outline: Outline) {
        if (cornerRadius > 1f) {
            outline.setRoundRect(
                rectF.left.toInt(),
                rectF.top.toInt(),
                rectF.right.toInt(),
                rectF.bottom.toInt(),
                cornerRadius
            )
        } else {
            outline.setRect(bounds)
        }

        outline.alpha = 1f
    }

    override fun getPadding(padding: Rect): Boolean {
        if (this.padding.left != 0 || this.padding.top != 0 || this.padding.right != 0 || this.padding.bottom != 0) {
            padding.set(this.padding)
            return true
        }
        return super.getPadding(padding)
    }

    override fun isStateful() = pressedColor != 0 || super.isStateful()

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding.set(
            left,
            top,
            right,
            bottom
        )
        invalidateSelf()
    }

    fun setIntrinsicSize(width: Int, height: Int) {
        intrinsicSize.set(width, height)
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rectF.set(bounds)
        if (pill) {
            cornerRadius = rectF.height() / 2;
        }
    }

    override fun onStateChange(state: IntArray): Boolean {
        if (pressedColor == 0) {
            return false
        }
        val last = pressed
        pressed = StateSet.stateSetMatches(pressedState, state)
        return if (last != pressed) true else super.onStateChange(state)
    }


    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    companion object {
        @JvmStatic
        fun create(defaultColor: Int, cornerRadius: Float): BorderDrawable {
            val drawable = BorderDrawable(null, defaultColor)
            drawable.cornerRadius = cornerRadius
            return drawable;
        }

        @JvmStatic
        fun createRounded(cornerRadius: Float): BorderDrawable {
            val drawable = BorderDrawable(null, 0)
            drawable.cornerRadius = cornerRadius
            return drawable;
        }

        @JvmStatic
        fun createPill(color: Int): BorderDrawable {
            val drawable = BorderDrawable(null, color);
            drawable.pill = true;
            return drawable
        }
    }


}
