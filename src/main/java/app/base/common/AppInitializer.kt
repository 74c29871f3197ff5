package app.base.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.assetloader.LogUtil as Logger2
import app.network.util.ProcessUtils
import app.base.inject.AdListener
import app.ad.manager.AdConfig
import app.ad.manager.AdManager
import app.binding.core.HeytapPushImpl
import app.battery.BatteryChargingReceiver
import android.content.Intent
import android.content.IntentFilter
import app.util.common.AppContext
import app.crypto3.AppContextHolder as ContextHolder
import app.startup2.StartupManager
import app.crypto.StringDecoder
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.plugins.RxJavaPlugins

abstract class AppInitializer(application: Application) {
    private var application: Application = application
    private var appContext: Application? = null

    /**
     * 前后台状态检查器
     */
    private lateinit var foregroundState: ForegroundChecker

    /**
     * 获取当前应用的 Application 实例
     * 
     * @return 当前应用的 Application 对象
     */
    fun getApplication(): Application {
        return application
    }

    fun application(): Application = application

    /**
     * 获取应用上下文
     * 
     * @return 通过 setAppContext 设置的上下文对象，未设置时为 null
     */
    fun getAppContext(): Application? {
        return appContext
    }

    /**
     * 获取应用的根上下文
     * 
     * 优先返回 appContext，若未设置则返回原始 application。
     * 
     * @return 优先返回 appContext，如果未设置则返回 application
     */
    fun getContext(): Application {
        return appContext ?: application
    }

    /**
     * 终止应用并分发相关事件
     * 
     * 此方法使用 StartupManager 分发终止事件。
     */
    open fun terminate() {
        StartupManager.instance.dispatchTerminate(getContext())
    }

    /**
     * 设置应用的上下文对象
     * 
     * @param appContext 要设置的上下文对象，可以为空
     */
    fun setAppContext(appContext: Application?) {
        this.appContext = appContext
    }

    /**
     * 设置 Application 实例
     * 
     * @param application 要设置的 Application 对象
     */
    fun setApplication(application: Application) {
        this.application = application
    }

    /**
     * 获取标签
     * 
     * @return 返回一个字符串标签
     */
    abstract fun getTag(): String

    /**
     * 初始化方法
     * 
     * @param baseCtx 基础上下文，可为空
     */
    open fun initialize(baseCtx: Context?) {
        val label = NativeStringLoader.decodeString(byteArrayOf(), 208)
        val t = System.currentTimeMillis()

        // 创建ActivityTracker对象并注册到应用的上下文中
        val tracker = ActivityTracker()
        AppContext.init(getContext())
        ContextHolder.init(getContext())
        AppContextHolder.setDelegate(object : AdListener { override fun getApp() = getContext() })
        AdManager.init(AdConfig.Builder().addItem(HeytapPushImpl()).build(), getContext())
        getContext().registerReceiver(BatteryChargingReceiver.Holder.instance.chargeReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        getContext().registerActivityLifecycleCallbacks(tracker)

        // 创建前后台状态检查器
        this.foregroundState = ActivityForegroundChecker(tracker)

        val elapsed = System.currentTimeMillis() - t
        val tag = decodeBase64(byteArrayOf(), 15)
        val builder = StringBuilder()
        builder.append('[')
        builder.append(label)
        StringDecoder.decodeInto(byteArrayOf(), 66, builder, elapsed)
        Logger2.log(tag, builder.append(NativeStringLoader.decodeString(byteArrayOf(), 42)).toString())

        val label1 = decodeBase64(byteArrayOf(), 181)
        val t2 = System.currentTimeMillis()

        warmUp()

        val elapsed2 = System.currentTimeMillis() - t2
        val tag2 = NativeStringLoader.decodeString(byteArrayOf(), 79)
        val builder2 = StringBuilder()
        builder2.append('[')
        builder2.append(label1)
        StringDecoder.decodeInto(byteArrayOf(), 222, builder2, elapsed2)
        Logger2.log(tag2,
            builder2.append(decodeBase64(byteArrayOf(), 34)).toString())

        val label2 = NativeStringLoader.decodeString(byteArrayOf(), 48)
        val t3 = System.currentTimeMillis()

        postInit()

        val elapsed3 = System.currentTimeMillis() - t3
        val tag3 = NativeStringLoader.decodeString(byteArrayOf(), 214)
        val builder3 = StringBuilder()
        builder3.append('[')
        builder3.append(label2)
        StringDecoder.decodeInto(byteArrayOf(), 23, builder3, elapsed3)
        Logger2.log(tag3, builder3.append(NativeStringLoader.decodeString(byteArrayOf(), 138)).toString())

        val label3 = decodeBase64(byteArrayOf(), 218)
        val t4 = System.currentTimeMillis()

        initDeferred()

        val elapsed4 = System.currentTimeMillis() - t4
        val tag4 = decodeBase64(byteArrayOf(), 189)
        val builder4 = StringBuilder()
        builder4.append('[')
        builder4.append(label3)
        StringDecoder.decodeInto(byteArrayOf(), 240, builder4, elapsed4)
        Logger2.log(tag4, builder4.append(NativeStringLoader.decodeString(byteArrayOf(), 106)).toString())

        baseCtx?.let {
            val label4 = NativeStringLoader.decodeString(byteArrayOf(), 232)
            val t5 = System.currentTimeMillis()

            StartupManager.instance.init(getContext(), it, getTag())

            val elapsed5 = System.currentTimeMillis() - t5
            val tag5 = decodeBase64(byteArrayOf(), 179)
            val builder5 = StringBuilder()
            builder5.append('[')
            builder5.append(label4)
            StringDecoder.decodeInto(byteArrayOf(), 190, builder5, elapsed5)
            Logger2.log(tag5,
                builder5.append(decodeBase64(byteArrayOf(), 220)).toString())
        }
    }

    /**
     * 可重载的预热方法，在初始化过程中被调用
     */
    open fun warmUp() {
    }

    /**
     * 可重载的后置初始化方法
     * 在 initialize 中于 warmUp 之后被调用
     */
    open fun postInit() {
    }

    /**
     * 由子类实现的初始化步骤
     * 
     * 在 initialize 中于 postInit 之后被调用。
     */
    abstract fun initDeferred()

    /**
     * 当 isForeignProcess 为 false 时，在 onCreate 中被调用
     * 
     * @param currentProcessName 当前进程的名称
     * @param notLoop isForeignProcess 的判断结果
     */
    open fun onStartupSkipped(currentProcessName: String, notLoop: Boolean) {
    }


    /**
     * Activity生命周期追踪器，实现Application.ActivityLifecycleCallbacks接口
     * 用于跟踪应用中Activity的生命周期状态
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        var createdCount: Int = 0
        var resumedCount: Int = 0
        var lastBackgroundTime: Long = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdCount += 1
        }


        override fun onActivityDestroyed(activity: Activity) {
            createdCount -= 1
            if (createdCount == 0) {
                lastBackgroundTime = System.currentTimeMillis()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            resumedCount -= 1
        }

        override fun onActivityResumed(activity: Activity) {
            resumedCount += 1
        }

        // 以下生命周期回调不做处理
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }
    }


    class ActivityForegroundChecker(val activityTracker: ActivityTracker) : ForegroundChecker {

        override fun isForeground(): Boolean {
            return activityTracker.resumedCount > 0
        }

        override fun hasStartedActivities(): Boolean {
            return activityTracker.createdCount > 0
        }
    }


    /**
     * 在 Application.onCreate 中调用，分发创建事件并记录耗时
     */
    open fun onCreate() {

        val label = NativeStringLoader.decodeString(byteArrayOf(), 59)

        // 记录函数开始执行的时间戳
        val t = System.currentTimeMillis()

        // 获取当前进程名
        val currentProcessName = ProcessUtils.getCurrentProcessName()

        // 判断当前进程是否为外部进程
        val isForeignProcess = ProcessUtils.isForeignProcess(getContext(), currentProcessName)

        // 设置 RxJava 全局错误处理器
        RxJavaPlugins.setErrorHandler(RxErrorHandler())

        // 记录StartupManager分发创建事件的开始时间
        val label2 = decodeBase64(byteArrayOf(), 236)
        val t3 = System.currentTimeMillis()

        // 通过StartupManager分发应用创建事件
        StartupManager.instance.dispatchCreate(getContext())

        val elapsed = System.currentTimeMillis() - t3
        val tag = decodeBase64(byteArrayOf(), 156)
        val builder = StringBuilder()
        builder.append('[')
        builder.append(label2)
        StringDecoder.decodeInto(byteArrayOf(), 127, builder, elapsed)
        Logger2.log(tag, builder.append(NativeStringLoader.decodeString(byteArrayOf(), 27)).toString())

        // 如果不是外部进程，调用 onStartupSkipped 并记录耗时
        if (!isForeignProcess) {
            val label3 = decodeBase64(byteArrayOf(), 150)
            val t4 = System.currentTimeMillis()
            onStartupSkipped(currentProcessName, isForeignProcess)
            val elapsed2 = System.currentTimeMillis() - t4
            val tag2 = NativeStringLoader.decodeString(byteArrayOf(), 13)
            val builder2 = StringBuilder()
            builder2.append('[')
            builder2.append(label3)
            StringDecoder.decodeInto(byteArrayOf(), 91, builder2, elapsed2)
            Logger2.log(tag2, builder2.append(NativeStringLoader.decodeString(byteArrayOf(), 188)).toString())
        }

        val total = System.currentTimeMillis() - t
        val tag3 = NativeStringLoader.decodeString(byteArrayOf(), 249)
        val builder3 = StringBuilder()
        builder3.append('[')
        builder3.append(label)
        StringDecoder.decodeInto(byteArrayOf(), 200, builder3, total)
        Logger2.log(tag3,
            builder3.append(decodeBase64(byteArrayOf(), 50)).toString())
    }


    /**
     * 系统内存不足时调用，通过启动管理器分发对应事件
     */
    open fun releaseMemory() {
        StartupManager.instance.dispatchBackground(getContext())
    }

    /**
     * 响应系统内存回收指令，分发内存清理事件
     *
     * 接收 Android 系统 onTrimMemory 回调传递的内存事件级别，
     * 通过启动管理器分发内存修剪通知。
     *
     * @param level 内存修剪事件的具体级别
     */
    open fun onTrimMemoryLevel(
        level: Int
    ) {
        StartupManager.instance
            .dispatchTrimMemory(getContext(), level)
    }


}
