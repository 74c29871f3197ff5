package app.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.callback.PageCallback
import app.model.RecordsViewModel
import app.ui.fragment4.Log2
import java.util.concurrent.atomic.AtomicReference

abstract class BaseBindingFragment<VB : ViewDataBinding, VM : RecordsViewModel>(
    private val layoutId: Int
) : Fragment() {

    @get:JvmName("bindingValue") lateinit var binding: VB
    fun getBinding(): VB = binding
    private var firstAttachDone = false
    private var viewSetupDone = false
    private val viewModelLazy = lazy { createViewModel() }
    var callbackRef = AtomicReference<Any?>()

    // 按 id 缓存已查找到的视图
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    open fun onFirstSetup() {}
    open fun onFirstResume() {}
    open fun onReady() {}

    abstract fun createViewModel(): VM

    private fun ensureSetup() {
        if (!firstAttachDone) {
            firstAttachDone = true
            onFirstSetup()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        applyStatusBarStyle(context) // ⭐ 自动设置状态栏颜色
    }

    // 子类可重写：返回 true=深色图标(白底)，false=浅色图标(黑底)，null=不改
    open fun getStatusBarLight(): Boolean? = null

    private fun applyStatusBarStyle(context: Context) {
        val useDark = getStatusBarLight() ?: return // 不指定就不动
        val activity = context as? Activity ?: return
        val window = activity.window

        // 同时控制状态栏和导航栏
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = useDark
            isAppearanceLightNavigationBars = useDark
        }
    }

    // View 创建
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        onReady()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    abstract fun setupViews()

    open fun setupObservers() {}

    override fun onResume() {
        super.onResume()
        if(!viewSetupDone){
            onFirstResume()
            // 标记以后只调用 onResume
            viewSetupDone = true
        }



        //记录到其他的地方
        (callbackRef.get() as? PageCallback)?.onResumed(
            this
        )
    }

    override fun onPause() {
        super.onPause()
        //记录到其他的地方

        (callbackRef.get() as? PageCallback)?.onPaused(
            this
        )


        // 所在 Activity 结束时触发一次
        try {
            if (requireActivity().isFinishing) {
                ensureSetup()
            }
        } catch (e: Exception) { Log2.logVerbose(e.toString())
        }
    }

    fun getViewModel(): VM = viewModelLazy.value
    @get:JvmName("viewModelValue") val viewModel: VM get() = viewModelLazy.value

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun findCachedView(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }
}
