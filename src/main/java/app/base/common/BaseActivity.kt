/*
 * Gives activities a fixed creation order and a one-time release hook: onCreate runs preInit, then
 * shouldInit, then either initView or onInitFailed, whose default finishes the activity. Teardown
 * runs onRelease once, from onPause when the activity is finishing or otherwise from onDestroy,
 * and a flag guards it. A replaceable AtomicReference and the lifecycle scope are exposed for
 * subclasses and callers.
 */
package app.base.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IBase
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * BaseActivity.kt
 *
 * Activity的抽象基类，用于处理生命周期和资源释放
 *
 * 功能：
 * 1. 处理Activity的生命周期管理
 * 2. 提供资源释放的统一接口
 * 3. 处理页面结束和初始化失败的情况
 * 4. 提供协程作用域和数据引用的管理
 *
 * 注意事项：
 * 1. 避免重复的资源释放
 * 2. 确保在适当的时机调用资源释放方法
 * 3. 正确处理初始化失败的情况
 * 4. 注意协程作用域的生命周期管理
 */
abstract class BaseActivity : AppCompatActivity(), IBase {
    // 标记是否已执行资源释放
    private var hasReleased = false

    // 数据引用
    private var dataRef: AtomicReference<Any?> = AtomicReference()

    // 标记初始化是否成功
    private var initSuccess = true

    /**
     * 执行资源释放，确保只执行一次
     */
    private fun release() {
        // Both onPause while finishing and the later onDestroy reach here; the flag keeps
        // onRelease from running twice.
        if (!hasReleased) {
            hasReleased = true
            onRelease()
        }
    }

    /**
     * 获取当前Activity的生命周期协程作用域
     */
    fun getLifecycleScope(): CoroutineScope = lifecycleScope

    /**
     * 获取数据引用对象
     */
    fun getDataRef(): AtomicReference<Any?> = dataRef

    /**
     * 设置数据引用对象
     */
    fun setDataRef(ref: AtomicReference<Any?>) {
        // Replaces the holder itself, so callers still holding the previous reference from
        // getDataRef will not see values set on the new one.
        this.dataRef = ref
    }

    /**
     * 检查初始化是否成功
     */
    fun isInitSuccess(): Boolean = initSuccess

    /**
     * 初始化前的预处理
     * 子类可以重写此方法进行初始化前的准备工作
     */
    open fun preInit(savedInstanceState: Bundle?) {
    }

    /**
     * 判断是否需要初始化
     * 子类可以重写此方法控制是否执行初始化
     * @return true表示需要初始化，false表示不需要初始化
     */
    open fun shouldInit(): Boolean {
        return true
    }

    /**
     * 当初始化失败时的处理
     * 子类可以重写此方法自定义初始化失败的处理逻辑
     */
    open fun onInitFailed() {
        finish()
    }

    /**
     * 结束页面的处理
     * 子类可以重写此方法自定义页面结束的处理逻辑
     */
    open fun finishPage() {
        finish()
    }

    /**
     * 初始化视图
     * 子类必须实现此方法进行视图的初始化
     */
    abstract fun initView()

    /**
     * 获取页面标签
     * 子类可以重写此方法提供自定义的页面标签
     */
    open fun getPageTag(): String {
        return ""
    }

    /**
     * Activity创建时的处理
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preInit(savedInstanceState)
        // The result is kept so isInitSuccess can report it later; when it is false, initView is
        // never called, so subclass code must not assume its views exist.
        initSuccess = shouldInit()
        if (initSuccess) {
            initView()
        }else {
            onInitFailed()
            return
        }
    }

    /**
     * Activity销毁时的处理
     * 执行资源释放
     */
    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * Activity暂停时的处理
     * 如果Activity正在结束，则执行资源释放
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            release()
        }
    }

    /**
     * 资源释放的具体实现
     * 子类可以重写此方法进行自定义的资源释放
     */
    open fun onRelease() {
    }
}
