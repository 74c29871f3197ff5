package app.lifecycle2

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.utils.SynchronousExecutor as WorkTaskExecutor
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.DefaultLogger
import com.oo.nativeutil.NativeStringLoader
import com.tencent.mmkv.MMKV
import com.yyy.zngjlxc.R
import app.livedata.AdaptStrategy
import app.sdk.core.main.appinfo.AppInfoImpl
import app.databinding.layouts.AdaptManager
import app.ads.DislikeListener
import app.config3.ConfigHolder
import app.report.sender.ReportSink
import app.base.common.AppInitializer
import request.builder.ScopeRegistry
import app.callbacks.AppCallbacks
import app.flags.NavigationInterceptor
import request.builder.RequestBuilder
import app.crypto.decodeBase64
import app.info.api.AppInfoProvider
import app.fetch.FetchLabel
import app.livedata.ext.launchIn as launchDefaults
import app.assetloader.LogUtil as LogPrinter
import app.databinding9.NavHelper
import app.util.text.builder.StringBuilderUtil
import app.cache.room.PrefsStore
import app.report.sender.MessageSender
import app.sdk.ActivityLauncher
import app.databinding.layout2.AppSdk
import app.flags.FeatureFlags
import logkit.error.callback.ErrorLogCallbackHolder
import logkit.error.callback.LogCallback

abstract class BaseInitApplication(application: Application) : AppInitializer(application), AppCallbacks {

    override fun onCreate() {
        if (ScopeRegistry.isRegistered(application(), ScopeRegistry.defaultScope())) {
            proceed(startParams())
        } else {
            val service =
                NavHelper.navigate<FetchLabel>(NativeStringLoader.decodeString(byteArrayOf(), 240))
            if (service == null) {
                proceed(startParams())
            } else {
                service.bind(this)
                deferStart(null)
            }
        }
        try {
            WorkManager.initialize(application(),
                        Configuration.Builder().setTaskExecutor(WorkTaskExecutor()).build(),)
        } catch (e:java.lang.Exception) {
        }
        // 启动耗时日志
        val initTag = decodeBase64(byteArrayOf(), 36)
        val t1_init = System.currentTimeMillis()
        super.onCreate()
        val initDuration = System.currentTimeMillis() - t1_init
        val initLogTag = NativeStringLoader.decodeString(byteArrayOf(), 32)
        val initLog = StringBuilder()
        initLog.append('[')
        initLog.append(initTag)
        StringBuilderUtil.appendElapsedTime(byteArrayOf(), 35, initLog, initDuration)
        LogPrinter.log(initLogTag, initLog.append(decodeBase64(byteArrayOf(), 57)).toString())
    }

    override fun initialize(context: Context?) {
        // 启动耗时日志
        val attachTag = NativeStringLoader.decodeString(byteArrayOf(), 74)
        val t1_attach = System.currentTimeMillis()
        super.initialize(context)
        val attachDuration = System.currentTimeMillis() - t1_attach
        val attachLogTag = decodeBase64(byteArrayOf(), 34)
        val attachLog = StringBuilder()
        attachLog.append('[')
        attachLog.append(attachTag)
        StringBuilderUtil.appendElapsed(byteArrayOf(), 158, attachLog, attachDuration)
        LogPrinter.log(attachLogTag, attachLog.append(decodeBase64(byteArrayOf(), 222)).toString())
    }

    override fun sdkIdentifier(): String = AppSdk.getAppId()
    override fun requestBuilder(): RequestBuilder? = RequestBuilder.instance
    override fun createNavigationInterceptor(): NavigationInterceptor? = NavigationInterceptor.DefaultNavigationInterceptor()

    override fun warmUp() {
        super.warmUp()
        val useDataLayoutId = createAdEvent().useDataLayoutId()
        setUseDataLayoutId(useDataLayoutId)
        ActivityLauncher.setContextProvider { application() }
        ActivityLauncher.setUseDataLayoutId(this.useDataLayoutId())
        DislikeListener.getInstance().setSettings(ActivityLauncher.settings())
        ConfigHolder.getInstance().setKey(configKey())
        LogPrinter.logLine(decodeBase64(byteArrayOf(), 123))
        ErrorLogCallbackHolder.callback = object: LogCallback{
            override fun e(
                tag: String?,
                thr: Exception?
            ) {
                LogPrinter.logError(tag?:NativeStringLoader.decodeString(byteArrayOf(), 164))
                LogPrinter.logException(thr, decodeBase64(byteArrayOf(), 23))
            }

        }
    }

    open fun setUseDataLayoutId(useDataLayoutId: Boolean) {
        pUseDataLayoutId = useDataLayoutId
    }

    open fun useDataLayoutId(): Boolean {
        return this.pUseDataLayoutId
    }

    open fun configKey(): String {
        return this.pConfigKey
    }

    open fun setTableName(tableName: String) {
        this.pTableName = tableName
    }

    open fun getTableName(): String {
        return this.pTableName
    }

    override fun postInit() {
        val alreadyAgree = ScopeRegistry.isRegistered(application(), ScopeRegistry.defaultScope())
        if (alreadyAgree) {
            return
        }
        if (getTableName().isEmpty()) {
            setTableName(application().getString(R.string.ci7))
        }
        if (getTableName().isEmpty()) {
            setTableName(decodeBase64(byteArrayOf(), 155))
        }

        val infraTag = NativeStringLoader.decodeString(byteArrayOf(), 210)
        val t1_infra = System.currentTimeMillis()

        // 版本号变化时清空缓存数据，并记录当前版本号
        val versionKey = NativeStringLoader.decodeString(byteArrayOf(), 249)
        val sharedPreferences = application()
            .getSharedPreferences(NativeStringLoader.decodeString(byteArrayOf(), 179), 0)
        val savedVersion = sharedPreferences.getString(versionKey, "")
        val versionName = application().packageManager.getPackageInfo(application().packageName, 1).versionName
        if (versionName != savedVersion) {
            application()
                .getSharedPreferences(decodeBase64(byteArrayOf(), 176), 0).edit()
                .putString(NativeStringLoader.decodeString(byteArrayOf(), 157), "")
                .putInt(decodeBase64(byteArrayOf(), 148), 0).clear().apply()
            val editor = sharedPreferences.edit()
            editor.putString(versionKey, versionName)
            editor.apply()
        }

        val infraDuration = System.currentTimeMillis() - t1_infra
        val infraLogTag = NativeStringLoader.decodeString(byteArrayOf(), 252)
        val infraLog = StringBuilder()
        infraLog.append('[')
        infraLog.append(infraTag)
        StringBuilderUtil.appendElapsed(byteArrayOf(), 76, infraLog, infraDuration)
        LogPrinter.log(infraLogTag, infraLog.append(decodeBase64(byteArrayOf(), 163)).toString())

        val envTag = decodeBase64(byteArrayOf(), 33)
        val t1_env = System.currentTimeMillis()
        val app = application()
        // ARouter 初始化
        ARouter.init(app)
        val envDuration = System.currentTimeMillis() - t1_env
        val envLogTag = decodeBase64(byteArrayOf(), 119)
        val envLog = StringBuilder()
        envLog.append('[')
        envLog.append(envTag)
        StringBuilderUtil.appendElapsed(byteArrayOf(), 147, envLog, envDuration)
        LogPrinter.log(envLogTag, envLog.append(decodeBase64(byteArrayOf(), 167)).toString())
    }

    override fun initDeferred(){
        val event = createAdEvent()
        AdaptManager.getInstance().adapt(event)
    }

    override fun onStartupSkipped(
        processName: String,
        isMainProcess: Boolean
    ){
        // Android 9+ 多进程 WebView 须设置独立数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && AppSdk.getPackageName() != processName) {
            WebView.setDataDirectorySuffix(processName)
        }
        if ( isMainProcess ) {
            return
        }

        val sdkTag = NativeStringLoader.decodeString(byteArrayOf(), 105)
        val t1_sdk = System.currentTimeMillis()
        if (FeatureFlags.current().isEnabled()) {
            AppSdk.start(application(), adConfig(), getTableName())
        } else {
            AppSdk.initLater(application(), adConfig(), getTableName())
        }
        val sdkDuration = System.currentTimeMillis() - t1_sdk
        val sdkLogTag = NativeStringLoader.decodeString(byteArrayOf(), 83)
        val sdkLog = StringBuilder()
        sdkLog.append('[')
        sdkLog.append(sdkTag)
        StringBuilderUtil.appendElapsedTime(byteArrayOf(), 132, sdkLog, sdkDuration)
        LogPrinter.log(sdkLogTag, sdkLog.append(decodeBase64(byteArrayOf(), 72)).toString())

        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(application())
            LogPrinter.logStatus(decodeBase64(byteArrayOf(), 225))
        } else {
            LogPrinter.logStatus(NativeStringLoader.decodeString(byteArrayOf(), 22))
        }
        MessageSender.init(application())
        MessageSender.settings = ActivityLauncher.settings()
        if (!isMainProcess) {
            // 首次记录时间戳
            if (KeyValueStore.instance.savedLong < 1000L) {
                KeyValueStore.instance.putSavedLong(System.currentTimeMillis())
            }
            NavHelper.navigate<Any>(NativeStringLoader.decodeString(byteArrayOf(), 202))
            val configTag = NativeStringLoader.decodeString(byteArrayOf(), 158)
            val t1_config = System.currentTimeMillis()
            AppSdk.runPendingInit()
            val configDuration = System.currentTimeMillis() - t1_config
            val configLogTag = decodeBase64(byteArrayOf(), 190)
            val configLog = StringBuilder()
            configLog.append('[')
            configLog.append(configTag)
            StringBuilderUtil.appendElapsedTime(byteArrayOf(), 252, configLog, configDuration)
            LogPrinter.log(configLogTag, configLog.append(decodeBase64(byteArrayOf(), 192)).toString())
        }
        StartupTracker.getInstance().start(application())
        // 仅发送一次，发送后记录标记
        launchDefaults {
            if (!PrefsStore.getBoolean(NativeStringLoader.decodeString(byteArrayOf(), 62), false)) {
                ReportSink.getInstance().send(NativeStringLoader.decodeString(byteArrayOf(), 74))
                PrefsStore.putBoolean(decodeBase64(byteArrayOf(), 191), true)
            }
        }
    }

    open fun createAdEvent(): AdaptStrategy = AppInfoImpl()
    fun adConfig(): AppInfoProvider = createAppInfoProvider()
    private var pUseDataLayoutId: Boolean = false
    private val pConfigKey: String = decodeBase64(byteArrayOf(), 44)
    private var pTableName: String = ""

    companion object {
        @JvmField
        val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 158)
    }
}
