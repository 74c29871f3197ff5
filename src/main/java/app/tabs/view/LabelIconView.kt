/*
 * A frame view that shows a title and an icon from an inflated data-binding layout. The setters
 * only store values, and onAttachedToWindow applies them, so a change made after attaching appears
 * only on the next attach. The binding is released on detach.
 */
package app.tabs.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.layout.impl.ItemBinding
import com.yyy.zngjlxc.R

class LabelIconView(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {

    private var text: CharSequence = ""
    @ColorRes
    private var textColorRes: Int = 0
    private var textSize: Float = 0F
    private var icon: Drawable? = null
    private lateinit var binding: ItemBinding
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dlq, this, true)
        // textColorRes must name a valid color resource by attach time, because it is resolved
        // here.
        val colors = ContextCompat.getColorStateList(context, textColorRes)
        binding.title.setTextColor(colors)
        // Zero, the default, keeps the layout's size, and setTextSize with one float argument
        // reads the value as sp.
        if (textSize > 0) {
            binding.title.setTextSize(textSize)
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.title, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // The maximum autosize is the current pixel size divided by density, plus 0.5, truncated.
        // For 42 px at density 3 that gives 14.5, so 14, and the text shrinks from 14 sp down to 6
        // sp in 1 sp steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.title,6, context.dpToPx(binding.title.textSize), 1, TypedValue.COMPLEX_UNIT_SP)
        binding.title.setText(text)
        binding.icon.setImageDrawable(icon)
        // Copies this view's selected state onto the inflated root so that selector colors follow
        // it.
        binding.root.isSelected = isSelected
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    fun setImageResource(bitmapDrawable: Drawable) {
        icon = bitmapDrawable
    }

    fun setText(text: CharSequence) {
        this.text = text
    }

    fun setTextColors(@ColorRes resId: Int) {
        textColorRes = resId
    }

    fun setTextSize(size: Float) {
        textSize = size
    }

    private fun Context.dpToPx(dp: Float): Int {
        return (dp / this.applicationContext.resources.displayMetrics.density + 0.5f).toInt()
    }
}
