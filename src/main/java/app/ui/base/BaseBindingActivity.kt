/*
 * Base activity that wires a data-binding layout and a lazily built view model, applies
 * edge-to-edge window styling, and can pin font scaling from config. onCreate styles the window
 * before super.onCreate and inflates the layout into binding. It then calls setupViews,
 * setupObservers and onReady in that order, so all three may use binding. A PageCallback in
 * callbackRef hears each pause and resume, and onExit runs once when the activity pauses while
 * finishing.
 */
package app.ui.base

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.callback.PageCallback
import app.config2.ConfigKeys
import app.config2.ConfigLoader
import app.model.RecordsViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseBindingActivity<VB : ViewDataBinding, VM : RecordsViewModel>(
    private val layoutId: Int
) : AppCompatActivity() {

    lateinit var binding: VB
    /**
     * Built by createViewModel on the first read of getViewModel or viewModel, then reused.
     */
    val viewModelLazy = lazy { createViewModel() } // 延迟加载

    abstract fun createViewModel(): VM

    /**
     * Only a PageCallback value is notified; null or any other type is ignored.
     */
    var callbackRef = AtomicReference<Any?>()

    fun getViewModel(): VM = viewModelLazy.value
    /**
     * JvmName keeps this getter from clashing with getViewModel on the JVM.
     */
    @get:JvmName("viewModelValue") val viewModel: VM get() = viewModelLazy.value


    override fun getResources(): Resources {
        // A missing key counts as true, so the system resources are used unchanged.
        val keepSystemSize: Boolean = (
                ConfigLoader.configs[ConfigKeys.key]
                    ?: true
                ) as Boolean
        if (keepSystemSize) {
            return super.getResources()
        } else {
            val context = createConfigurationContext(super.getResources().configuration)
            val res = context.resources

            // 强制忽略系统字体缩放
            res.configuration.fontScale = 1.0f
            // Recomputes scaledDensity from the forced scale, e.g. density 3.0 gives scaledDensity
            // 3.0 whatever font size the user picked.
            res.displayMetrics.scaledDensity = res.displayMetrics.density * res.configuration.fontScale

            return res
        }
    }


    /**
     * true asks for dark status and navigation bar icons, false for light ones, null leaves them
     * as they are.
     */
    open fun getStatusBarLight(): Boolean? = null // 默认不改

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle

        // 设置 状态栏 和 底部栏 透明
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
        getStatusBarLight()?.let { useDark ->
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = useDark        // 状态栏图标
                isAppearanceLightNavigationBars = useDark    // 导航栏图标（Android 8+）
            }
        }


        // Window flags are set before this call, and content is set after it.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        setupViews(savedInstanceState)
        setupObservers()
        onReady()
    }

    /**
     * Keeps onExit to one call even if onPause runs again while finishing.
     */
    var exitHandled = false
    open fun onExit() {}

    override fun onPause() {
        super.onPause()


        //记录到其他的地方
        (callbackRef.get() as? PageCallback)?.onPaused(
            this
        )


        // 页面被销毁才触发 onExit
        if (isFinishing && !exitHandled) {
            exitHandled = true
            onExit()
        }
    }

    override fun onResume() {
        super.onResume()

        //记录到其他的地方

        (callbackRef.get() as? PageCallback)?.onResumed(
            this
        )
    }

    open fun onReady() {}

    open fun setupObservers() {}

    abstract fun setupViews(savedInstanceState: Bundle?)


}
