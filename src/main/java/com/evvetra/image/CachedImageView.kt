/*
 * An image view that lets go of its drawable while detached, takes it back on reattach, survives
 * drawing errors and caches lookups by id. onDetachedFromWindow stores the current drawable and
 * clears the image. onAttachedToWindow restores it unless it is a BitmapDrawable whose bitmap is
 * null or recycled. A draw that throws is logged, and the image is cleared so the same drawable is
 * not drawn again.
 */
package com.evvetra.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.common.log.impl.core.output.Logger2
import com.oo.nativeutil.NativeStringLoader

class CachedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Set only on detach and never cleared, so after a reattach it still holds the last drawable.
     */
    private var savedDrawable: Drawable? = null

    @JvmField
    val viewCache = mutableMapOf<Int, View>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Restore the drawable released on detach, unless its bitmap is gone or recycled.
        savedDrawable?.let { drawable ->

            val isValid = when (drawable) {
                is BitmapDrawable -> {
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    !(bitmap == null || bitmap.isRecycled)
                }
                else -> true
            }

            if (isValid) {
                setImageDrawable(drawable)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        savedDrawable = drawable
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {

        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            Logger2.logException(e, NativeStringLoader.decodeString(byteArrayOf(), 252))
            setImageDrawable(null)
        }
    }

    fun findCachedView(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    fun clearCachedViews() = viewCache.clear()


}
