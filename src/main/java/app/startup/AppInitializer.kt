package app.startup

import android.app.WallpaperManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.bridge.AdSdkBridge
import app.ads.bridge.ReportOptions
import app.ads.bridge.SdkBootstrap
import app.executor.TaskExecutor
import app.databinding.layout2.AppSdk
import app.core.ads.tools.EventReporter as BaseCheck
import app.sdk.core.main.appinfo.AppInfoImpl as AdaptCallback
import app.strings2.StringTables.TertiaryStrings
import app.databinding.layouts.AdaptManager
import app.core.common.report.header.DislikeListener
import app.report.sender.HeaderBuilder
import app.cache.room.PrefsStore
import app.timesync.cache.TimeCache
import app.databinding.marker.AppRules
import app.device.info.DeviceInfo
import app.core.startup.device.MemoryInfo
import app.device.info.ShellCommands
import app.session.live.LiveStateManager as StartupMonitor
import app.background.work.SyncTask
import app.base.common.AppContextHolder
import app.base.common.core.util.log.Logger
import app.util.text.builder.StringBuilderUtil
import app.crypto.StringDecoder
import com.velraria.info.util.DeviceInfo as DeviceIdentity
import app.lazy.work.TaskWorker
import app.crypto.TextDecoder
import com.solvonix.RemoteConfig
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AppInitializer private constructor() {

    /**
     * 伴生对象缓存
     * */
    companion object {
        val instanceLazy: AppInitializer by lazy {
            AppInitializer()
        }
        @JvmStatic
        fun getInstance(): AppInitializer = instanceLazy
        @JvmField
        val decodedLabel: String = TextDecoder.decode(byteArrayOf(), 202)
        @JvmStatic
        private fun launchChecks(activate: AppInitializer){
            val configValue=activate.decodeValue(TextDecoder.decode(byteArrayOf(), 172))
            MainScope().launch {
                Logger.log(StringDecoder.decode(byteArrayOf(), 251), TextDecoder.decode(byteArrayOf(), 205) + configValue)
                activate.saveConsent(configValue != StringDecoder.decode(byteArrayOf(), 12))
                if (activate.readConsentFlag())BaseCheck.reportEvent(
                    StringDecoder.decode(byteArrayOf(), 174), mapOf(
                        TextDecoder.decode(byteArrayOf(), 112) to AppSdk.getConfig().getAppName(),
                        StringDecoder.decode(byteArrayOf(), 22) to TextDecoder.decode(byteArrayOf(), 123)))
                activate.readyLiveData.value = configValue != StringDecoder.decode(byteArrayOf(), 124)
            }

        }

        /**
         * SDK状态为1时延迟执行检查
         * */
        private fun onSdkStatus(activate: AppInitializer, status: Int) {
            if (status == 1) {
                TaskExecutor.shared().schedule({ launchChecks(activate) }, 100L)
            }
        }
    }

    /**
     * 初始化的状态
     * */
    private val initialized = AtomicBoolean(false)
    /**
     * 准备的livedata
     * */
    private val readyLiveData = MutableLiveData<Boolean>()
    /**
     * 父类注入
     * */
    fun initBase(application: android.app.Application, base: android.content.Context) = SdkBootstrap.attachBaseContext(application, base)
    /**
     * 解析文本内容
     * */
    fun decodeText(config: String): String=RemoteConfig.getConfigValue(config)
    /**
     * 读取配置的值
     * */
    fun decodeValue(value: String): String = RemoteConfig.loadConfigJson(value)
    /**
     * 读取配置是否使能
     * */
    private fun readConsentFlag() = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(byteArrayOf(), 125), true)
    /**
     * 保存配置变量
     * */
    private fun saveConsent(value:Boolean) {
        MMKV.defaultMMKV().encode(TextDecoder.decode(byteArrayOf(), 20), value)
    }
    /**
     * 初始化安卓的application
     * */
    fun initApplication(application: android.app.Application){
        SdkBootstrap.onApplicationCreate(application)
        val block = AppRules.shouldBlock(application, DeviceIdentity.getDeviceId())
        val tag = StringDecoder.decode(byteArrayOf(), 191)
        val builder = StringBuilder()
        StringBuilderUtil.appendFlag(byteArrayOf(), 140, builder, block)
        Logger.log(tag, builder.append(TextDecoder.decode(byteArrayOf(), 173))
            .append(DeviceIdentity.getDeviceId())
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(initialized.get()).append(']').toString())
        if (!block&&!initialized.get()){
            reportDeviceInfo()
            initializeSdk (application)
            initialized.set(true)
        }
    }
    /**
     * 通过Context初始化并启动相关任务
     * */
    fun initContext(context: android.content.Context){
        val block = AppRules.shouldBlock(context, DeviceIdentity.getDeviceId())
        val tag = StringDecoder.decode(byteArrayOf(), 35)
        val builder = StringBuilder()
        StringBuilderUtil.appendState(byteArrayOf(), 59, builder, block)
        Logger.log(tag, builder.append(TextDecoder.decode(byteArrayOf(), 96))
            .append(DeviceIdentity.getDeviceId())
            .append(StringDecoder.decode(byteArrayOf(), 247)).append(initialized.get()).append(']').toString())
        if (!block&&!initialized.get()){
            reportDeviceInfo()
            initializeSdk(context.applicationContext)
            initialized.set(true)
        }
        AdaptManager.getInstance().adapt(AdaptCallback())
        TaskWorker.schedule(SyncTask::class.java)
        StartupMonitor.start()
    }
    /**
     * 准备状态的livedata
     * */
    fun readyState(): LiveData<Boolean> = readyLiveData
    /**
     * 报告设备信息
     * */
    private fun reportDeviceInfo(): Unit{
        HeaderBuilder.getInstance().addHeaders(mapOf(
            StringDecoder.decode(byteArrayOf(), 35) to AppSdk.getAppVersion(),
            StringDecoder.decode(byteArrayOf(), 48) to android.os.Build.TYPE,
            StringDecoder.decode(byteArrayOf(), 152) to DeviceInfo.getCoreCount().toString(),
            StringDecoder.decode(byteArrayOf(), 148) to DeviceInfo.getInstallDate().toString(),
            TextDecoder.decode(byteArrayOf(), 156) to DeviceInfo.getAbi().toString(),
            TextDecoder.decode(byteArrayOf(), 5) to MemoryInfo.totalMemory().toString(),
            StringDecoder.decode(byteArrayOf(), 212) to TertiaryStrings.instance.toString(),
            StringDecoder.decode(byteArrayOf(), 64) to DeviceInfo.getFirstInstallTime(AppContextHolder.getApplication()).toString(),
            TextDecoder.decode(byteArrayOf(), 68) to ShellCommands.getCpuInfo().toString(),
            TextDecoder.decode(byteArrayOf(), 98) to java.util.Locale.getDefault().language.toString(),
            StringDecoder.decode(byteArrayOf(), 142) to java.util.TimeZone.getDefault().id.toString()))
        HeaderBuilder.getInstance().setListener(object :DislikeListener{
            override fun getReportData(): Map<String, String> {
                return mapOf<String,String>(StringDecoder.decode(byteArrayOf(), 55) to (MMKV.defaultMMKV()
                    .decodeLong(StringDecoder.decode(byteArrayOf(), 225)) > 1000L).toString(),
                    StringDecoder.decode(byteArrayOf(), 0) to (TimeCache.instance.getMemoryRecord()?.startMillis?:0L).toString(),
                    TextDecoder.decode(byteArrayOf(), 63) to WallpaperManager.getInstance(AppContextHolder.getApplication()).getWallpaperInfo().let {
                        if (it?.packageName==AppContextHolder.getApplication().packageName) TextDecoder.decode(
                            byteArrayOf(65), 14) else TextDecoder.decode(byteArrayOf(-80), 20)
                    },
                    TextDecoder.decode(byteArrayOf(), 127) to PrefsStore.getLong(TextDecoder.decode(byteArrayOf(), 42), 0L).toString())}
        })

    }

    /**
     * 初始化对应的SDK
     * */
    private fun initializeSdk(app: android.content.Context) = app.let {
        Logger.log(StringDecoder.decode(byteArrayOf(), 211), TextDecoder.decode(byteArrayOf(), 75))
        AdSdkBridge.getInstance().autoStart=true
        SdkBootstrap.initialize(app,ReportOptions.Builder().disableCpu().disableMemory().disableNetwork().build())
        AdSdkBridge.getInstance().notifyOrQueue { status-> onSdkStatus(this, status) }
        AdaptManager.getInstance().readyLiveData.postValue(true)
        Logger.log(StringDecoder.decode(byteArrayOf(), 4), TextDecoder.decode(byteArrayOf(), 6))
    }

}
