/*
 * Gives a FrameLayout its own lifecycle, driven by window attach and detach, so observers and
 * lifecycleScope coroutines follow the view. The first attach moves the registry to CREATED and
 * calls initViews, and each attach then moves it to RESUMED. On detach the subclass hooks run in a
 * fixed order (pause, stop, web view teardown, view cache clearing) before the registry is
 * destroyed.
 */
package app.ui.base.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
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

    open fun initViews() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun destroyWebView() {}
    abstract fun findCachedViewById(id: Int): View?
    abstract fun clearViewCache()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the first attach finds the registry still INITIALIZED, so initViews runs once per
        // instance.
        if (registry.currentState == Lifecycle.State.INITIALIZED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            initViews()
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onDetachedFromWindow() {
        onPause()
        onStop()
        destroyWebView()
        clearViewCache()
        // Destroyed after the hooks so they still run while lifecycleScope is active; ON_DESTROY
        // cancels that scope.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDetachedFromWindow()
    }
}
