package com.evvetra.insets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.crypto.StringCodec

class InsetsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

    @JvmField
    val systemInsets = Rect()

    companion object {

        init {
            // Decoded when the class loads; the result is not kept.
            StringCodec.decodeBase64(byteArrayOf(), 9)
        }

    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {

        // Insets are captured only once, as long as no top inset is stored yet.
        if (systemInsets.top > 0) return insets

        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom

        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }

        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)

        // The view is as tall as the captured top inset.
        setMeasuredDimension(widthSize, systemInsets.top)
    }


}
