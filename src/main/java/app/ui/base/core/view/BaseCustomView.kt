package app.ui.base.core.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope

// Custom view base with its own lifecycle: set up once it is first attached, paused, stopped and torn down when detached.
abstract class BaseCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleOwner {

    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    val lifecycleScope get() = registry.coroutineScope
    val lifecycleOwner: LifecycleOwner get() = this
    val hostActivity: ComponentActivity
        get() {
            var c = context
            while (c !is ComponentActivity && c is ContextWrapper) c = c.baseContext
            return c as ComponentActivity
        }

    open fun initViews() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun destroyWebView() {}
    abstract fun findCachedViewById(id: Int): View?
    abstract fun clearViewCache()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (registry.currentState == Lifecycle.State.INITIALIZED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            initViews()
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        onResume()
    }

    override fun onDetachedFromWindow() {
        onPause()
        onStop()
        destroyWebView()
        clearViewCache()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDetachedFromWindow()
    }
}
