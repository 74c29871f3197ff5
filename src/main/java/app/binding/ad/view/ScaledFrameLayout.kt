/*
 * Lays out one child at a fixed declared size and scales it to fit the available width.
 * setScaledChild records the declared size and mode, then adds the child. When mode equals 4 and
 * both declared sizes are positive, onMeasure derives a scale from content width over declared
 * width and gives this view the scaled height. onLayout then centers the child at its declared
 * size and applies that scale. Otherwise plain FrameLayout measuring and layout apply.
 */
package app.binding.ad.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.crypto.StringDecoder

class ScaledFrameLayout : FrameLayout {
    private var baseWidth = 0
    private var baseHeight = 0
    private var mode = 0
    private var scale = 1f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Scale is reset to 1 until the next measure. Calling this again adds another child, but
     * scaled measure and layout only touch the child at index 0.
     */
    fun setScaledChild(    child: View, declaredWidth: Int, declaredHeight: Int, mode: Int ) {
        baseWidth = declaredWidth
        baseHeight = declaredHeight
        this.mode = mode
        scale = 1f
        addView(child)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScalingEnabled()) {
            measureScaled(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScalingEnabled()) {
            layoutScaledChild(left, top, right, bottom)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    private fun isScalingEnabled(): Boolean = mode == 4 && baseWidth > 0 && baseHeight > 0

    private fun measureScaled(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return
        val availableW = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val availContentW = availableW - paddingStart - paddingEnd
        // For example, a 720 px content width over declared width 360 gives scale 2, so declared
        // height 200 measures as 400 plus vertical padding; the height is truncated by toInt.
        scale = availContentW.toFloat() / baseWidth
        val scaledH = (baseHeight * scale).toInt()
        setMeasuredDimension(availableW, scaledH + paddingTop + paddingBottom)
        // The child is measured at its unscaled declared size, and its visual size comes from
        // scaleX and scaleY in layout.
        child.measure(
            MeasureSpec.makeMeasureSpec(baseWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(baseHeight, MeasureSpec.EXACTLY)
        )
    }

    private fun layoutScaledChild(left: Int, top: Int, right: Int, bottom: Int) {
        val child = getChildAt(0) ?: return
        val w = right - left
        val h = bottom - top
        val contentW = w - paddingStart - paddingEnd
        val contentH = h - paddingTop - paddingBottom
        val deltaXRaw = baseWidth - contentW
        val deltaYRaw = baseHeight - contentH
        // With declared width 360 in 720 content width, offsetX is -180, so the child spans
        // paddingStart+180 to w-180-paddingEnd, a centered 360-wide box. The default center pivot
        // then scales it to fill the content area.
        val offsetX = deltaXRaw / HALF_DENOMINATOR
        val offsetY = deltaYRaw / HALF_DENOMINATOR
        val targetLeft = paddingStart + (-offsetX)
        val targetRight = w + offsetX - paddingEnd
        val targetTop = paddingTop + (-offsetY)
        val targetBottom = h + offsetY - paddingBottom
        child.scaleX = scale
        child.scaleY = scale
        child.layout(targetLeft, targetTop, targetRight, targetBottom)
    }
    companion object {
        private const val HALF_DENOMINATOR = 2
        @JvmField
        val TAG : String = StringDecoder.decode(byteArrayOf(),18)
    }
}
