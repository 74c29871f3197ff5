package app.ui.widget.custom.base

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

// Written from its subclass (WeatherCardView): a view set up on its first attach, shown on each attach, hidden and released when detached.
abstract class BaseCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var initialized = false

    val activity: ComponentActivity
        get() {
            var c = context
            while (c !is ComponentActivity && c is ContextWrapper) c = c.baseContext
            return c as ComponentActivity
        }

    val lifecycleOwner: LifecycleOwner
        get() = findViewTreeLifecycleOwner() ?: activity

    abstract fun initView()
    abstract fun onShow()
    abstract fun onHide()
    abstract fun onRelease()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!initialized) {
            initialized = true
            initView()
        }
        onShow()
    }

    override fun onDetachedFromWindow() {
        onHide()
        onRelease()
        super.onDetachedFromWindow()
    }
}
