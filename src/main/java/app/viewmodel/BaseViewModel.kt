package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import app.util.common.AppContext
import rxlifecycle.binding.LifecycleDisposable

/**
 * 基于 Android 框架提供的 ViewModel 组件的业务层扩展
 */
abstract class BaseViewModel : ViewModel() {

    val application: Application
        get() = AppContext.application

    inline fun <reified T> applicationAs(): T = application as T

    // 提供一个成员变量用于绑定 RxJava 生命周期
    val core by lazy {
        LifecycleDisposable().also {
            // 将 core 和 ViewModel 绑定, 当后者调用 [onCleared] 的时候，前者会调用 dispose
            addCloseable(CoreCloseable(it))
        }
    }

}
