/*
 * Base Application that builds one AppInitializer lazily from createInitializer and forwards each
 * lifecycle callback to it. attachBaseContext installs MultiDex and then runs initialize with the
 * base context, so the initializer is created there, before onCreate calls its onCreate.
 */
package app.base.common

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex

abstract class BaseApplication : Application() {

    /**
     * Kotlin's default lazy is synchronized, so createInitializer runs at most once and every
     * callback shares that instance.
     */
    private val initializerLazy: Lazy<AppInitializer> = lazy {
        val b = createInitializer()
        b
    }

    abstract fun createInitializer(): AppInitializer

    fun getInitializer(): AppInitializer {
        return initializerLazy.value
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // Installed before the initializer is created, so classes that the initializer loads can
        // come from secondary dex files.
        MultiDex.install(this)

        getInitializer().initialize(base)
    }

    override fun onCreate() {
        super.onCreate()

        getInitializer().onCreate()
    }


    /**
     * 应用程序终止时被调用
     *
     * 通知初始化器分发终止事件。
     */
    override fun onTerminate() {
        super.onTerminate()

        getInitializer().terminate()
    }

    /**
     * 当系统内存不足时被调用
     *
     * 通知初始化器分发内存不足事件。
     */
    override fun onLowMemory() {
        super.onLowMemory()

        getInitializer().releaseMemory()
    }

    /**
     * 处理内存修剪事件
     *
     * @param level 内存修剪的级别
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        getInitializer().onTrimMemoryLevel(level)
    }
}
