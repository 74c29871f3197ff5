package app.startup2

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.databinding.marker.DependencyMarker
import app.databinding.marker.AppRules
import app.assetloader.LogUtil as Logger2
import app.crypto3.ProcessNameResolver
import app.image.glide.loader.GlideInitializer
import app.databinding.layouts.AppInitializer
import app.storage.mmkv.MmkvInitializer
import com.obnelia.startup.sdk.SdkInitializer
import com.talmetec.bridge.StartupInitializer
import com.app.module.plugin.PluginInitializer
import com.game.analytics.StartupInitializer as NativeAdInitializer
import com.torvelia.shortcut.init.AppInitializer as LaunchInitializer
import com.app.features.capture.EmptyInitializer
import app.logging.xlog.XlogModule
import com.prisanex.app.initializer.AppInitializer as TrackingInitializer
import app.crypto.StringDecoder
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class StartupManager {
    companion object {
        val instance: StartupManager by lazy { StartupManager() }

        @JvmField
        val sessionKey: String = NativeStringLoader.decodeString(byteArrayOf(), 249)
    }

    private var modules: List<AppInitializerContract>? = null

    /**
     * —— 收集 ——
     * 取内置的 Module 类名（为空时改用 MetaData 标记的类名）→ 逐个实例化/过滤 → 按 priority 降序得到生效的“模块清单”。
     * 既是 DependencyMarker 又命中 AppRules 的类名会被跳过。
     */
    private fun collectModules(base: Context, processName: String): List<AppInitializerContract>? {
        var result: List<AppInitializerContract>? = null
        try {
            val listModuleClass: List<String> =
                listModuleClasses(base).map { it.name }
                    .takeIf { it.isNotEmpty() }
                // 内置列表为空时使用 MetaData 标记
                ?: findMetaDataKeys(base) ?: return null.also {
                    Logger2.log(decodeBase64(byteArrayOf(), 46), NativeStringLoader.decodeString(byteArrayOf(), 152))
                }
            val list = mutableListOf<AppInitializerContract>()
            result = list

            for (item in listModuleClass) {
                val module = loadLegacyModule(item)
                // 命中 AppRules 的 DependencyMarker 类不加载
                if (module != null && AppRules.shouldBlock(base, processName)) {
                    Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 190), decodeBase64(byteArrayOf(), 75) + item)
                    continue
                }

                loadModule(item)?.let {
                    list.add(it)
                }

            }
            if (list.isNotEmpty()) {
                result = list.sortedWith { o2, o1 ->
                    o1.priority.compareTo(o2.priority)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun loadLegacyModule(className: String): DependencyMarker? {
        return try {
            val sup = DependencyMarker::class.java
            val clazz = Class.forName(className)
            if (sup.isAssignableFrom(clazz)) {
                (clazz.getDeclaredConstructor().newInstance() as? DependencyMarker)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 在 Application 的 meta-data 中查找值等于 R.string.tpx 的键
     */
    private fun findMetaDataKeys(base: Context): List<String>? {
        var keys: MutableList<String>? = null
        try {
            val ai = base.packageManager.getApplicationInfo(
                base.packageName,
                PackageManager.GET_META_DATA
            )
            val meta = ai.metaData
            if (meta == null) {
                Logger2.log(decodeBase64(byteArrayOf(), 109), decodeBase64(byteArrayOf(), 245))
                return null
            }

            val expected = base.getString(R.string.tpx)

            keys = mutableListOf()
            for (key in meta.keySet()) {
                val value = meta.get(key)?.toString().orEmpty()
                if (value == expected) {
                    keys.add(key)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return keys
    }

    private fun listModuleClasses(context: Context): List<Class<*>> {
        val moduleClasses = mutableListOf<Class<*>>()


        moduleClasses.add(MmkvInitializer::class.java)
        moduleClasses.add(SdkInitializer::class.java)
        moduleClasses.add(StartupInitializer::class.java)
        moduleClasses.add(AppInitializer::class.java)
        moduleClasses.add(NativeAdInitializer::class.java)
        moduleClasses.add(GlideInitializer::class.java)
        moduleClasses.add(PluginInitializer::class.java)
        moduleClasses.add(LaunchInitializer::class.java)
        moduleClasses.add(EmptyInitializer::class.java)

        moduleClasses.add(XlogModule::class.java)

        moduleClasses.add(TrackingInitializer::class.java)






        return moduleClasses
    }
    /**
     * 依据类名实例化模块；失败或类型不符时返回 null。
     */
    private fun loadModule(className: String): AppInitializerContract? {
        return try {

            val sup = AppInitializerContract::class.java
            val clazz = Class.forName(className)
            if (sup.isAssignableFrom(clazz)) {
                (clazz.getDeclaredConstructor().newInstance() as? AppInitializerContract)
            } else null

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * —— 初始化 ——
     * 收集生效模块，并逐个调用 onAttach。
     */
    fun init(application: Application, context: Context, processName: String) {
        // 1) 收集生效模块
        modules = collectModules(context, processName)

        // 2) 透传初始化
        val isMainProcess = ProcessNameResolver.isMainProcess(application)

        modules?.forEach {
            val tag = NativeStringLoader.decodeString(byteArrayOf(), 62)
            val builder = StringBuilder()
            // 由 LogTextAppender 按 isMainProcess 写入前缀
            StringDecoder.decodeInto(byteArrayOf(), 245, builder, isMainProcess)
            Logger2.log(tag, builder.append(NativeStringLoader.decodeString(byteArrayOf(), 133)).append(it).toString())
            it.onAttach(application, context, isMainProcess)
        }
    }

    /**
     * —— 分发创建 Application.onCreate ——
     * 向所有模块派发 onCreate，并告知是否为主进程。
     */
    fun dispatchCreate(application: Application) {
        val isMainProcess = ProcessNameResolver.isMainProcess(application)
        modules?.forEach {
            val tag = decodeBase64(byteArrayOf(), 247)
            val builder = StringBuilder()
            // 由 LogTextAppender 按 isMainProcess 写入前缀
            StringDecoder.decodeInto(byteArrayOf(), 115, builder, isMainProcess)
            Logger2.log(tag, builder.append(NativeStringLoader.decodeString(byteArrayOf(), 94)).append(it).toString())
            it.onCreate(application, isMainProcess)
        }
    }

    /**
     * —— 应用退出 ——
     * 通知各模块 onTerminate。
     */
    fun dispatchTerminate(application: Application) {
        modules?.forEach { it.onTerminate(application) }
    }

    //派发应用退去后台的事件给所有模块
    fun dispatchBackground(application: Application) {
        modules?.forEach { it.onBackground(application) }
    }
    //派发TrimMemory事件给所有模块
    fun dispatchTrimMemory(application: Application, level: Int) {
        modules?.forEach { it.onTrimMemory(application, level) }
    }

}
