/*
 * Base for dialog fragments that keeps one content view for the fragment's lifetime: the first
 * onCreateView builds it through createContentView, and later calls detach and return the same
 * view. The show overloads do nothing once the fragment is added. Helpers expose the dialog's
 * coroutine scope, the host BaseActivity's scope and a lazily built LifecycleDisposable
 * transformer. The showing flag changes only through setShowing.
 */
package app.base.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import rxlifecycle.binding.LifecycleDisposable
import app.ui.viewutil.removeFromParent
import kotlinx.coroutines.CoroutineScope

/**
 * BaseDialogFragment.kt
 *
 * 对话框片段的基类，提供通用的对话框功能
 *
 * 功能：
 * 1. 提供视图创建和管理
 * 2. 处理对话框的显示和隐藏状态
 * 3. 提供生命周期协程作用域
 * 4. 提供Activity和Fragment的安全操作方法
 * 5. 管理视图的添加和移除
 *
 * 注意事项：
 * 1. 子类需要实现createContentView方法来创建自定义视图
 * 2. 注意处理视图的生命周期
 * 3. 合理使用withActivity等扩展方法进行安全的类型转换
 * 4. 注意协程作用域的使用时机
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    // 存储根视图，用于管理对话框的视图
    private var rootView: View? = null

    // 标记对话框是否正在显示
    private var showing = false

    // 延迟初始化的生命周期可处置性管理器
    private val viewModel by lazy {
        // Created with this fragment on the first obtainViewModel call and shared by every
        // transformer handed out afterwards.
        LifecycleDisposable(this)
    }

    fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    fun getRootView(): View? {
        return rootView
    }

    fun isShowing(): Boolean {
        return showing
    }

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    /**
     * 获取宿主Activity的协程作用域
     * 如果宿主不是HostActivity则返回null
     */
    fun getHostScope(): CoroutineScope? {
        // Null when the fragment is not attached or its host is not a BaseActivity.
        return (activity as? BaseActivity)?.getLifecycleScope()
    }

    /**
     * 获取当前对话框的生命周期协程作用域
     */
    fun getLifecycleScope(): CoroutineScope = lifecycleScope


    /**
     * 创建视图，支持视图复用
     * 如果视图已存在，则重用并从父容器中移除
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView?.let {
            // A View may have only one parent, so the cached view is detached from its previous
            // container before it is returned again; rootView is not cleared in onDestroyView, so
            // this path runs whenever the view is recreated.
            it.removeFromParent()
            return it
        }
        rootView = createContentView(inflater, container, savedInstanceState)
        return rootView
    }

    /**
     * 由子类实现的视图创建方法
     */
    abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    /**
     * 安全地执行Activity类型转换
     */
    inline fun <reified A> withActivity(crossinline action: A.() -> Unit) {
        (activity as? A)?.action()
    }

    /**
     * 获取对话框的生命周期可处置性转换器
     */
    open fun <T : Any> obtainViewModel(): LifecycleDisposable.LifecycleTransformer<T> {
        return viewModel.asTransformer()
    }

    /**
     * 显示对话框，避免重复显示
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 如果已经added，则不重复show
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    /**
     * 立即显示对话框，避免重复显示
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        // 如果已经added，则不重复show
        if (!isAdded) {
            super.showNow(manager, tag)
        }
    }

    /**
     * 通过事务显示对话框，避免重复显示
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return if (!isAdded) {
            super.show(transaction, tag)
        } else {
            // Zero is returned in place of a commit id when nothing was committed.
            0
        }
    }

    open fun getPageTag(): String {
        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
