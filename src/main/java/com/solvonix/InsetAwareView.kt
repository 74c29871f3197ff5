package com.solvonix

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.common.log.impl.core.output.Logger2 as Logger
import com.oo.nativeutil.NativeStringLoader

class InsetAwareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    private val insetsRect = Rect()

    companion object {
        @JvmField
        val LOG_TAG = NativeStringLoader.decodeString(byteArrayOf(), 251)
    }

    @JvmField
    var measuredViewCache: MutableMap<Int, View> = mutableMapOf()

    private inline fun measureSpec(widthMeasureSpec: Int, block: (Int, Int) -> Int) = block(
        MeasureSpec.getMode(widthMeasureSpec),
        MeasureSpec.getSize(widthMeasureSpec)
    )

    private fun measureSpecWidth(widthMeasureSpec: Int) = measureSpec(widthMeasureSpec) { _, size -> size }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The insets are taken only once, until a positive top inset is known
        if (insetsRect.top > 0) return insets

        insetsRect.apply {
            left = insets.systemWindowInsetLeft
            top = insets.systemWindowInsetTop
            right = insets.systemWindowInsetRight
            bottom = insets.systemWindowInsetBottom
        }

        Logger.log(
            buildString {
                append(NativeStringLoader.decodeString(byteArrayOf(), 170)).append(insetsRect)
                append(NativeStringLoader.decodeString(byteArrayOf(), 3)).append(hashCode())
                append(NativeStringLoader.decodeString(byteArrayOf(), 171)).append(insets.isConsumed)
            }
        )

        if (insetsRect.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = measureSpec(widthMeasureSpec) { mode, size ->
            when (mode) {
                MeasureSpec.AT_MOST -> size
                MeasureSpec.EXACTLY -> size
                MeasureSpec.UNSPECIFIED -> size
                else -> size
            }
        }
        val height: Int = measureSpecWidth(widthMeasureSpec)

        // The view is as tall as the top system window inset
        setMeasuredDimension(width, insetsRect.top)
    }

    fun findCachedViewById(id: Int): View? {
        return measuredViewCache[id] ?: findViewById<View>(id)?.also { measuredViewCache[id] = it }
    }

    fun clearCache() {
        measuredViewCache.clear()
    }
}
