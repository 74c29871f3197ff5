package app.databinding.layout2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import app.base.common.AppContextHolder as ContextHolder
import app.cache.room.CacheEntryStore
import app.cache.room.KvEntity
import app.cache.room.PrefsStore as SettingsStore
import app.base.common.core.util.log.Logger
import app.widget.notification.StatusNotifier
import app.base.common.lib.ui.SessionActivity
import app.platform.common.lifecycle.ForegroundMonitor
import com.kwad.components.core.innerEc.live.bridge.LiveUserIdHandler.UserInfo
import app.platform.common.user.data.model.status.UserStatus
import app.platform.common.user.data.repo.UserRepository
import app.lazy.work.TaskWorker as WorkScheduler
import app.info.api.AppInfoProvider
import app.sdk.core.info.AppSdkInitHolder
import app.usage.report.EventReporter
import app.sdk.core.main.facade.AppInfoFacade
import app.config3.ConfigHolder
import app.sdk.core.main.holder.ConfigStatus
import app.sdk.core.main.listener.RecentsListener
import app.sdk.core.main.appinfo.defaults.DefaultAppInfoProvider
import app.session.repository.SessionRepository
import app.flags.FeatureFlags
import app.session.live.LiveStateManager
import app.update.UpdateChecker
import app.android.support.Reflector
import app.sdk.core.main.work.WorkInitializer
import app.background.work.ProcessStateTask
import app.sdk.core.main.work.tasks.RunCounter
import app.background.work.SyncWorker2
import app.sdk.core.policy.ActivityPolicy
import app.sdk.core.service.ServiceCache
import app.sdk.core.service.first.ServiceHandle
import app.sdk.core.service.second.ServiceHandle2
import app.sdk.core.service.third.ServiceHandle3
import com.bytedance.bdtracker.MessageBuilder
import app.crypto.Base64Decryptor
import app.signature.SignatureHelper
import com.oo.nativeutil.NativeStringLoader
import com.qq.e.base.IInApp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppSdk {

    @Volatile
    private var initialized = false

    private var pendingTask: Runnable? = null

    private var initializer: Initializer? = null

    private var sdkConfig: AppInfoProvider = DefaultAppInfoProvider()

    private fun setProviderToFacade() {
        AppInfoFacade.setProvider(sdkConfig)
    }

    private var callbackRegistry = TaskRecentsManager()

    private val initLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    private val trackerLazy = lazy { ActivityTracker() }
    private val activityTracker by trackerLazy

    class ActivityTracker : Application.ActivityLifecycleCallbacks, ActivityStateSource {

        private val createdCount = AtomicInteger()
        private val startedCount = AtomicInteger()
        private val resumedCount = AtomicInteger()
        private val activeCount = AtomicInteger()
        private var currentActivityRef: WeakReference<Activity>? = null
        private var lastPausedTime = 0L
        private val resumedLiveData = MutableLiveData<Int>()

        init {
            ForegroundMonitor.getInstance().getForegroundState().observeForever { state ->
                onForegroundChanged(state)
            }
        }

        private fun onForegroundChanged(isForeground: Boolean) {
            if (isForeground) {
                AppSdk.trackEvent(Base64Decryptor.decodeBase64(byteArrayOf(), 152))
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (ActivityPolicy.getMode(activity, Base64Decryptor.decodeBase64(byteArrayOf(), 99)) == 1) {
                val flagSecure = AppSdk.getSdkConfig().getCaptureAllowed().value
                if (flagSecure != null && !flagSecure) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
            createdCount.incrementAndGet()
            if (activity is SessionActivity) {
                val tag =
                    Base64Decryptor.decodeBase64(byteArrayOf(), 116)
                val msg = Base64Decryptor.decodeBase64(byteArrayOf(), 219)
                MessageBuilder.logDecoded(byteArrayOf(26), 13, msg, tag)
                resumedCount.incrementAndGet()
                ConfigHolder.init()
            }
            AppSdk.getSdkConfig().onActivityCreated(activity)
            Logger.v(
                Base64Decryptor.decodeBase64(byteArrayOf(), 180) +
                        createdCount.get()
            )
            if (activity is IInApp) {
                ConfigHolder.setInAppCount(ConfigHolder.getInAppCount() + 1)
            }
            AppSdk.trackEvent(Base64Decryptor.decodeBase64(byteArrayOf(), 99))
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityResumed(activity: Activity) {
            AppSdk.getSdkConfig().onActivityResumed(activity)
            currentActivityRef = WeakReference(activity)
            val count = activeCount.incrementAndGet()
            resumedLiveData.value = count
        }

        override fun onActivityPaused(activity: Activity) {
            AppSdk.getSdkConfig().onActivityPaused(activity)
            lastPausedTime = System.currentTimeMillis()
            val count = activeCount.decrementAndGet()
            resumedLiveData.value = count
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            createdCount.decrementAndGet()
            if (activity is SessionActivity) {
                resumedCount.decrementAndGet()
            }
            Logger.v(
                Base64Decryptor.decodeBase64(byteArrayOf(), 123) +
                        createdCount.get()
            )
        }

        override val startCount: Int
            get() = createdCount.get()

        override val isForeground: Boolean
            get() = startedCount.get() > 0

        override val foregroundCount: Int
            get() = activeCount.get()

        override val backgroundCount: Int
            get() = resumedCount.get()

        override val currentActivity: Activity?
            get() = currentActivityRef?.get()

        override val countLiveData: LiveData<Int>
            get() = resumedLiveData

        override val elapsedTime: Long
            get() = lastPausedTime
    }

    private val coreLazy = lazy { UpdateChecker }
    private val core by coreLazy

    @JvmName("coreInstance")
    private fun getCore(): UpdateChecker = core

    fun refreshLifecycleCallbacks(application: Application) {
        application.unregisterActivityLifecycleCallbacks(activityTracker)
        application.registerActivityLifecycleCallbacks(activityTracker)
    }


    @JvmStatic
    fun initDefault(context: Context, config: AppInfoProvider) {
        start(context, config, "")
    }

    interface Initializer {
        fun init()
    }

    @JvmStatic
    fun initLater(
        context: Context,
        configProvider: AppInfoProvider,
        installChannel: String
    ) {
        val application = context.applicationContext
            ?: throw NullPointerException(Base64Decryptor.decodeBase64(byteArrayOf(), 203))
        val app = application as Application
        getLogger().i(
            NativeStringLoader.decodeString(byteArrayOf(), 106)
        )
        synchronized(this) {
            this@AppSdk.sdkConfig = configProvider
            AppSdkInitHolder.setConfig(sdkConfig)
            refreshLifecycleCallbacks(app)
            pendingTask = Runnable {
                runDeferred(app, configProvider, installChannel)
            }
        }
    }

    @JvmStatic
    fun start(context: Context, config: AppInfoProvider, installChannel: String) {
        val application = context.applicationContext
            ?: throw NullPointerException(NativeStringLoader.decodeString(byteArrayOf(), 250))
        val app = application as Application
        pendingTask = null
        synchronized(this) {
            if (!initialized) {
                initialized = true
                this@AppSdk.sdkConfig = config
                EventReporter.reportLaunch()
                sdkConfig.init(app)
                AppSdkInitHolder.setConfig(sdkConfig)
                setProviderToFacade()
                EventReporter.reportSession()
                StatusNotifier.init(context)
                getLogger().i(NativeStringLoader.decodeString(byteArrayOf(), 107) + getPackageManagerValue())
                initializer?.init()
                LiveStateManager.start()
                configureModules()
                refreshLifecycleCallbacks(app)
                trackInstall(context, installChannel)
                initLiveData.postValue(true)
                AppInfoFacade.startProvider()
                ConfigStatus.refresh()
                stopServices()
                SessionTracker.INSTANCE.recordLaunch()
            }
        }
    }

    private fun stopServices() {
        val serviceCache = ServiceCache
        (serviceCache.get(
            NativeStringLoader.decodeString(
                byteArrayOf(),
                186
            )
        ) as ServiceHandle?)?.stop()
        (serviceCache.get(
            Base64Decryptor.decodeBase64(
                byteArrayOf(),
                174
            )
        ) as ServiceHandle2?)?.stop()
        (serviceCache.get(
            Base64Decryptor.decodeBase64(
                byteArrayOf(),
                245
            )
        ) as ServiceHandle3?)?.stop()
    }

    private fun runDeferred(
        application: Application,
        config: AppInfoProvider,
        installChannel: String
    ) {
        start(application, config, installChannel)
    }

    private fun configureModules() {
        WorkInitializer.init()
        SessionRepository.getInstance().restore()
        val scheduler = WorkScheduler
        val unit = TimeUnit.SECONDS
        scheduler.schedule(ProcessStateTask::class.java, unit.toMillis(60L))
        scheduler.scheduleWithConstraints(SyncWorker2::class.java, unit.toMillis(30L)) { builder ->
            requireNetwork(builder)
        }
        EventReporter.reportBoot()
    }

    private fun requireNetwork(builder: Constraints.Builder) {
        builder.setRequiredNetworkType(NetworkType.CONNECTED)
    }

    private fun trackInstall(context: Context, installChannel: String) {
        val key = getEventKey()
        val completable = CacheEntryStore.getDao().getLong(key, -1L)
            .flatMapCompletable { oldValue ->
                reportEvent(key, oldValue)
            }
        completable.subscribeBy(
            onComplete = {}
        )
        val storageKey = getStorageKey()
        val settings = SettingsStore
        val existing = settings.getString(storageKey)
        if (existing != installChannel) {
            settings.putString(storageKey, installChannel)
        }
    }

    // A stored value above 1000 means the time was already recorded; otherwise the current time is saved.
    private fun reportEvent(key: String, oldValue: Long): CompletableSource {
        val completable: Completable
        if (oldValue > 1000L) {
            val logger = getLogger()
            val builder = StringBuilder()
            MessageBuilder.appendSkipPrefix(byteArrayOf(), 3, builder, key)
            logger.w(
                builder.append(Base64Decryptor.decodeBase64(byteArrayOf(), 30))
                    .append(oldValue).toString()
            )
            completable = Completable.complete()
        } else {
            val startTime = System.currentTimeMillis()
            val logger = getLogger()
            val builder = StringBuilder()
            MessageBuilder.appendRecordPrefix(byteArrayOf(), 67, builder, key)
            logger.i(
                builder.append(NativeStringLoader.decodeString(byteArrayOf(), 167))
                    .append(startTime).toString()
            )
            EventReporter.reportInstall()
            SettingsStore.putLong(key, startTime)
            completable = CacheEntryStore.getDao().putLong(key, startTime)
                .flatMapCompletable { entity -> completeWith(entity) }
        }
        return completable
    }

    private fun completeWith(entity: KvEntity): CompletableSource = Completable.complete()

    private fun getEventKey() = CacheEntryStore.buildKey(
        Base64Decryptor.decodeBase64(byteArrayOf(), 88),
        Base64Decryptor.decodeBase64(byteArrayOf(), 158),
        NativeStringLoader.decodeString(byteArrayOf(), 239)
    )

    /** The first launch time that [trackInstall] keeps under its event key (-1 before it is kept). */
    val launchCount: Single<Long>
        get() = CacheEntryStore.getDao().getLong(getEventKey(), -1L)

    private fun getStorageKey() = CacheEntryStore.buildKey(
        Base64Decryptor.decodeBase64(byteArrayOf(), 184),
        Base64Decryptor.decodeBase64(byteArrayOf(), 251),
        Base64Decryptor.decodeBase64(byteArrayOf(), 227)
    )

    private var debugChannelCache = -1
    private fun debugChannelFlag(): Int {
        if (debugChannelCache == -1) {
            debugChannelCache =
                if (getChannel().endsWith(NativeStringLoader.decodeString(byteArrayOf(), 23), true)
                ) 1 else 0
        }
        return debugChannelCache
    }

    @JvmStatic
    fun runPendingInit() {
        val task = pendingTask
        if (task == null) {
            getLogger().e(
                Base64Decryptor.decodeBase64(byteArrayOf(), 29)
            )
            return
        }
        getLogger().i(
            Base64Decryptor.decodeBase64(byteArrayOf(), 70)
        )
        task.run()
    }

    fun isDebugChannel(): Boolean = debugChannelFlag() == 1

    @JvmField
    val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 119)

    @JvmStatic
    fun getSdkConfig() = sdkConfig
    fun getChannelId() = sdkConfig.getChannelId()
    fun getUserId() = sdkConfig.getUserId()
    fun getVersionCode() = sdkConfig.getVersionCode()
    fun getSubChannel() = sdkConfig.getSubChannel()
    fun getInstallId() = sdkConfig.getInstallId()
    fun getOaid() = sdkConfig.getOaid()

    fun getNetworkType() = sdkConfig.getNetworkType()

    fun getDeviceId() = sdkConfig.getDeviceId()

    fun getRegion() = sdkConfig.getStoredValue(
        Base64Decryptor.decodeBase64(byteArrayOf(), 19)
    )

    fun getStoredValue(key: String) = sdkConfig.getStoredValue(key)
    fun getSetting(key: String) = getStoredValue(key)
    fun getProcessName(): String = Application.getProcessName()
    fun getUserAgent(): String = android.webkit.WebSettings.getDefaultUserAgent(ContextHolder.getContext())

    private val appNameLazy = lazy {
        getSdkConfig().getAppName()
    }
    fun getAppName() = appNameLazy.value

    private val appVersionLazy = lazy {
        getSdkConfig().getAppVersion()
    }
    fun getAppVersion() = appVersionLazy.value
    fun getAppKey() = sdkConfig.getAppKey()

    fun getAppId() = sdkConfig.getAppId()
    fun getAppSignature() = SignatureHelper.getSignatureHashes(ContextHolder.getContext(), getPackageName(), null)?.firstOrNull() ?: ""
    fun getChannel() = sdkConfig.getChannel()
    fun getPackageName() = sdkConfig.getPackageName()
    fun getSessionTimeout(): Single<Long> {
        val key = getEventKey()
        return CacheEntryStore.getDao().getLong(key, 0L)
    }

    fun getIndexBuild() = sdkConfig.getStoredValue(
        Base64Decryptor.decodeBase64(byteArrayOf(), 249)
    )

    fun getInstallChannel() = SettingsStore.getString(getStorageKey())

    fun getConfig() = sdkConfig
    fun getLogger(): Logger.Printer = Logger.tag(
        Base64Decryptor.decodeBase64(byteArrayOf(), 126)
    )

    fun getLastLaunchTime(): Long {
        val key = getEventKey()
        return SettingsStore.getLong(key, 0L)
    }

    fun isInitialized() = initialized
    fun getStatusLiveData(): MutableLiveData<Boolean> {
        return initLiveData
    }

    fun isActive(): Boolean {
        val prefix = NativeStringLoader.decodeString(byteArrayOf(), 112)
        val liveStateManager = LiveStateManager
        Logger.d(
            prefix +
                    liveStateManager.getLiveState().value.toString()
        )
        val result = liveStateManager.getLiveState().value == true
        Logger.d(NativeStringLoader.decodeString(byteArrayOf(), 85) + result)
        return result
    }

    fun isReady(): Boolean {
        return getReadyLiveData().value ?: false
    }

    fun getReadyLiveData(): LiveData<Boolean> = sdkConfig.getReadyLiveData()

    fun addListener(recentsListener: RecentsListener) {
        callbackRegistry.addListener(recentsListener)
    }

    fun addLifecycleListener(recentsListener: RecentsListener) {
        callbackRegistry.addLifecycleListener(recentsListener)
    }

    fun setForeground(isForeground: Boolean) {
        val currentActivity = activityTracker.currentActivity
        if (currentActivity != null) {
            callbackRegistry.setForeground(currentActivity, isForeground)
        }
    }

    fun setInitializer(initializer: Initializer) {
        this.initializer = initializer
    }

    fun getActivityTrackerHandle(): ActivityStateSource {
        return activityTracker
    }

    fun trackEvent(event: String) {
        if (SettingsStore.getBoolean(Base64Decryptor.decodeBase64(byteArrayOf(), 1), false)) {
            EventTracker.track(event)
        }
    }

    fun getUserInfo(): UserInfo = UserRepository.getInstance().getUserInfo()

    fun getUserStatus(): UserStatus = UserRepository.getInstance().getUserStatus()

    fun syncSession() {
        GlobalScope.launch {
            val sessionJob = launch {
                withContext(Dispatchers.IO) {
                    SessionRepository.getInstance().sync(true)
                }
            }
            val counterJob = launch {
                withContext(Dispatchers.IO) {
                    if (SessionTracker.INSTANCE.loadState().isRecent()) {
                        RunCounter.setRunCount(RunCounter.getRunCount() + 1)
                    }
                }
            }
            sessionJob.join()
            counterJob.join()
        }
    }

    // Calls a PackageManager method by reflection with this package name.
    fun getPackageManagerValue(): String {
        return try {
            val result = Reflector.onObject(ContextHolder.getContext().packageManager)
                .call(Base64Decryptor.decodeBase64(byteArrayOf(), 5), arrayOf<Any?>(getPackageName()))
                .get()
            (result as? String) ?: Base64Decryptor.decodeBase64(byteArrayOf(), 62)
        } catch (e: Exception) {
            Base64Decryptor.decodeBase64(byteArrayOf(), 130)
        }
    }

    // Calls a static method, looked up by class name, that takes the application context.
    fun queryContextValue(): String {
        var value = ""
        try {
            val result = Reflector.onClass(Base64Decryptor.decodeBase64(byteArrayOf(), 89))
                .call(
                    NativeStringLoader.decodeString(byteArrayOf(), 33),
                    arrayOf<Class<*>>(Context::class.java),
                    arrayOf<Any?>(ContextHolder.getContext())
                )
                .get()
            val text = result as? String
            if (text != null) {
                value = text
            }
        } catch (e: Exception) {
            Logger.d(Base64Decryptor.decodeBase64(byteArrayOf(), 205) + e.message)
        }
        Logger.d(Base64Decryptor.decodeBase64(byteArrayOf(), 50) + value)
        return value
    }

    fun ensureLoaded() {}
}
