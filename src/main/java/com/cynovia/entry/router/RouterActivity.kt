package com.cynovia.entry.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.core.launch.ad.checks.AdStatistics
import app.guard.checks.ShortcutLauncher
import app.ad.launch.config.WallpaperCard
import app.analytics.intent.IntentEventTracker as IntentDispatcher
import app.intent.ActivityLauncher as WallpaperActionHandler
import app.ad.launch.ui.BaseSplashActivity
import app.timer.DeviceStateChecker
import app.activities.DislikeListener as AppManager
import app.core.util.Absent
import app.core.util.Option
import app.core.util.Present
import app.crypto.StringCodec
import app.text.TextBuilder
import app.core.ads.tools.EventReporter as BaseCheck
import app.lib.base.tools.cache.holder.CacheHolder as MemoryCache
import app.log.LogWriter
import com.alibaba.android.arouter.launcher.ARouter
import com.app.navigation.links.RouterActivity as UriRouterActivity
import com.oo.nativeutil.NativeStringLoader
import com.monitor.core.manager.impl.MonitorManager

/**
 * 路由中转Activity - 负责跳转到用户真正启动的页面
 */
class RouterActivity : BaseSplashActivity() {

    private fun launchTarget(targetActivity: Class<*>?, intent: Intent, action: AdStatistics?) {
        val notificationId = intent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 221)) ?: ""
        if (targetActivity == UriRouterActivity::class.java) {
            val shortcutUri = ShortcutLauncher.getInstance().uriForType(action)
            intent.putExtra(StringCodec.decode(byteArrayOf(), 2), shortcutUri.toString())
            IntentDispatcher.trackIntentWithName(intent, "")
            val shortcutIntent = Intent(StringCodec.decode(byteArrayOf(), 82), shortcutUri).apply {
                setPackage(packageName)
                putExtra(NativeStringLoader.decodeString(byteArrayOf(), 58), StringCodec.decode(byteArrayOf(), 203))
                putExtra(NativeStringLoader.decodeString(byteArrayOf(), 63), notificationId)
            }
            startActivity(shortcutIntent)
        } else {
            IntentDispatcher.trackIntentWithName(intent, "")
            intent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 99), NativeStringLoader.decodeString(byteArrayOf(), 63))
            intent.putExtra(StringCodec.decode(byteArrayOf(), 148), notificationId)
            startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val decodedTag: String = StringCodec.decode(byteArrayOf(), 218)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseCheck.sendMessage(NativeStringLoader.decodeString(byteArrayOf(), 183))
        val memoryCache = MemoryCache
        memoryCache.getInstance()
        val targetActivityName = NativeStringLoader.decodeString(byteArrayOf(), 134)
        val targetIntentResult = memoryCache.getInstance().get(targetActivityName)
        val clazzResult = targetIntentResult as? Class<*>
        var targetClass: Class<*>? = clazzResult ?: DeviceStateChecker.findActivityClass(AppManager.application)
        val targetIntent = Intent(this, targetClass)

        memoryCache.getInstance()
        val typeKey = StringCodec.decode(byteArrayOf(), 227)
        val storedType = memoryCache.getInstance().get(typeKey)
        val actionType: String = storedType as? String ?: ""

        memoryCache.getInstance()
        val uriKey = StringCodec.decode(byteArrayOf(), 136)
        val storedUri = memoryCache.getInstance().get(uriKey)
        val originalUri: String = storedUri as? String ?: ""

        memoryCache.getInstance()
        val hostKey = StringCodec.decode(byteArrayOf(), 54)
        val storedHost = memoryCache.getInstance().get(hostKey)
        val targetHost: String = storedHost as? String ?: ""

        memoryCache.getInstance()
        val notifKey = StringCodec.decode(byteArrayOf(), 82)
        val storedNotif = memoryCache.getInstance().get(notifKey)
        val notificationId: String = storedNotif as? String ?: ""

        memoryCache.getInstance()
        val wallpaperKey = StringCodec.decode(byteArrayOf(), 175)
        val hostResult = memoryCache.getInstance().get(wallpaperKey)
        val wallpaperId: String = hostResult.let { hostValue: Any? -> hostValue as? String } ?: ""
        val currentIntent = getIntent()
        if (currentIntent != null) {
            val actionClickType = currentIntent.getStringExtra(StringCodec.decode(byteArrayOf(), 49))
            val actionClickUri = currentIntent.getStringExtra(StringCodec.decode(byteArrayOf(), 140))
            val actionClickHost = currentIntent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 246))
            val notificationIdExtra = currentIntent.getStringExtra(StringCodec.decode(byteArrayOf(), 66))
            val wallpaperIdExtra = currentIntent.getStringExtra(StringCodec.decode(byteArrayOf(), 224))
            val data = currentIntent.data
            val previousActivityClassName = data?.getQueryParameter(NativeStringLoader.decodeString(byteArrayOf(), 67))
            if (!previousActivityClassName.isNullOrEmpty()) {
                targetClass = Class.forName(previousActivityClassName)
                targetIntent.setClass(this, targetClass)
            }
            (if (actionClickType.isNullOrEmpty()) {
                Present(targetIntent.putExtra(StringCodec.decode(byteArrayOf(), 71), actionType))
            } else {
                Absent
            }).let { option: Option<Intent> ->
                when (option) {
                    is Present<Intent> -> { val inner = (option as Present<*>).value; inner }
                    Absent -> { targetIntent.putExtra(StringCodec.decode(byteArrayOf(), 236), actionClickType) }
                }
            }
            (if (actionClickUri.isNullOrEmpty()) {
                Present(targetIntent.putExtra(StringCodec.decode(byteArrayOf(), 179), originalUri))
            } else {
                Absent
            }).let { option: Option<Intent> ->
                when (option) {
                    is Present<Intent> -> { val inner = (option as Present<*>).value; inner }
                    Absent -> { targetIntent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 129), actionClickUri) }
                }
            }
            (if (actionClickHost.isNullOrEmpty()) {
                Present(targetIntent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 180), targetHost))
            } else {
                Absent
            }).let { option: Option<Intent> ->
                when (option) {
                    is Present<Intent> -> { val inner = (option as Present<*>).value; inner }
                    Absent -> { targetIntent.putExtra(StringCodec.decode(byteArrayOf(), 241), actionClickHost) }
                }
            }
            (if (notificationIdExtra.isNullOrEmpty()) {
                Present(targetIntent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 99), notificationId))
            } else {
                Absent
            }).let { option: Option<Intent> ->
                when (option) {
                    is Present<Intent> -> { val inner = (option as Present<*>).value; inner }
                    Absent -> { targetIntent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 247), notificationIdExtra) }
                }
            }
            (if (wallpaperIdExtra.isNullOrEmpty()) {
                Present(targetIntent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 119), wallpaperId))
            } else {
                Absent
            }).let { option: Option<Intent> ->
                when (option) {
                    is Present<Intent> -> { val inner = (option as Present<*>).value; inner }
                    Absent -> { targetIntent.putExtra(StringCodec.decode(byteArrayOf(), 193), wallpaperIdExtra) }
                }
            }
        } else {
            targetIntent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 165), originalUri)
            targetIntent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 158), targetHost)
            targetIntent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 14), notificationId)
            targetIntent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 211), wallpaperId)
        }
        val routeTag = NativeStringLoader.decodeString(byteArrayOf(), 217)
        val classLog = StringBuilder()
        TextBuilder.appendKeyValue(byteArrayOf(), 55, classLog, wallpaperId)
        val classLogWithLabel = classLog.append(StringCodec.decode(byteArrayOf(), 246))
        val targetClassName = targetClass?.javaClass?.name
        LogWriter.log(routeTag, classLogWithLabel.append(targetClassName).append(NativeStringLoader.decodeString(byteArrayOf(), 59)).append(clazzResult).toString())
        val extrasTag = StringCodec.decode(byteArrayOf(), 20)
        val extrasLog = StringBuilder()
        TextBuilder.appendPair(byteArrayOf(), 129, extrasLog, originalUri)
        TextBuilder.appendPair(byteArrayOf(), 221, extrasLog, targetHost)
        TextBuilder.appendKeyValue(byteArrayOf(), 179, extrasLog, actionType)
        LogWriter.log(extrasTag, extrasLog.append(StringCodec.decode(byteArrayOf(), 172)).append(notificationId).toString())
        if (wallpaperId.isEmpty()) {
            val action = AdStatistics.values().take(6).firstOrNull { it.type == actionType }
            launchTarget(targetClass, targetIntent, action)
            finish()
        } else {
            val session = MonitorManager.getInstance().session
            val wallpaperWidgetsList = session?.wallpaperWidgets
            val resultList = wallpaperWidgetsList ?: emptyList<WallpaperCard>()
            val session2 = MonitorManager.getInstance().session
            val wallpaperButtons = session2?.wallpaperButtons
            val resultList2 = wallpaperButtons ?: emptyList<WallpaperCard>()
            val combinedList = (resultList + resultList2) as List<WallpaperCard>
            val targetItem = combinedList.firstOrNull { it.id == wallpaperId }
            val wallpaperCard = targetItem
            val safeAction = wallpaperCard?.action
            if (safeAction == null) {
                val actionFallback = AdStatistics.values().take(6).firstOrNull { it.type == actionType }
                launchTarget(targetClass, targetIntent, actionFallback)
                finish()
            } else {
                WallpaperActionHandler.launchByAction(
                    this, safeAction.type, safeAction.value, wallpaperId, safeAction.category,
                    { processedUri: Uri? ->
                        targetIntent.putExtra(StringCodec.decode(byteArrayOf(), 189), processedUri.toString())
                        IntentDispatcher.trackIntentWithName(targetIntent, wallpaperId)
                    },
                    { finish() },
                    {
                        ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 79))
                            .withString(NativeStringLoader.decodeString(byteArrayOf(), 50), StringCodec.decode(byteArrayOf(), 207))
                            .navigation()
                        finish()
                    }
                )
            }
        }
    }
    override fun onNewIntent(intent: Intent) { super.onNewIntent(intent) }

    override fun releaseResources() { BaseCheck.sendMessage(StringCodec.decode(byteArrayOf(), 214)) }

}
