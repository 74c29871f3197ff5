package app.databinding3

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.assetloader.LogUtil
import app.crypto.decodeBase64
import app.widget.pin.PinWidgetManager
import app.widget.ImageWidgetProvider as PinWidgetProvider
import com.app.badge.BadgeItem
import com.game.widget.IconItem as BuiltinWidgetItem
import com.app.drawable.DrawableItem
import com.app.gallery.GalleryItem
import com.app.notice.NotifyIconConfig as ChannelConfig
import com.main.menu.tile.TileItemThree
import com.app.icon.IconItem
import com.app.label.LabelItem
import com.zenmeno.nav.item.NavItem
import com.ui.dialog.item.PrimaryMenuItem
import com.renbetix.tip.TipContent
import com.menu.item.secondary.SecondaryMenuItem
import com.oo.nativeutil.NativeStringLoader

object WidgetProviderRegistry {

    private val logTag = NativeStringLoader.decodeString(byteArrayOf(
    ), 77)
    // 内置的 widget 提供器列表
    private val builtinProviders = arrayOf(

        ChannelConfig(),
        GalleryItem(),
        BadgeItem(),
        TileItemThree(),
        SecondaryMenuItem(),
        TipContent(),
        IconItem(),
        NavItem(),
        BuiltinWidgetItem(),
        DrawableItem(),
        LabelItem(),
        PrimaryMenuItem(),
    )

    // 已注册的自定义 widget 提供器
    private val registeredProviders = mutableListOf<PinWidgetProvider>()

    // 所有提供器的缓存
    private var allProviders: List<PinWidgetProvider>? = null

    // 通过键查找对应的 widget 提供器并请求固定到桌面
    fun dispatchToProvider(key: String, context: Context, extras: Intent?): Boolean {
        if (allProviders == null) {
            allProviders = registeredProviders + builtinProviders
        }

        val provider = allProviders?.find { it.getKey() == key }

        return if (provider != null) {
            PinWidgetManager.getInstance().requestPinWidget(context, provider, extras)
        } else {
            LogUtil.warn(
                decodeBase64(byteArrayOf(
                ), 8),
                NativeStringLoader.decodeString(byteArrayOf(
                ), 124) + key + "]"
            )
            false
        }
    }

    // 为第一个尚未添加到桌面的已注册 widget 请求固定
    fun updateWidgets(context: Context, intent: Intent?) {
        runCatching {
            val firstProvider = registeredProviders.find { provider ->
                val manager = AppWidgetManager.getInstance(context)
                val widgetIds = manager.getAppWidgetIds(ComponentName(context, provider::class.java))
                widgetIds.isEmpty()
            }

            if (firstProvider != null) {
                PinWidgetManager.getInstance().requestPinWidget(context, firstProvider, intent)
            } else {
                LogUtil.info(
                    decodeBase64(byteArrayOf(
                    ), 37),
                    NativeStringLoader.decodeString(byteArrayOf(
                    ), 54)
                )
            }
        }
    }

    // 检查指定键的 widget 是否已添加到桌面
    fun hasActiveWidget(context: Context, key: String): Boolean {
        if (allProviders == null) {
            allProviders = registeredProviders + builtinProviders
        }

        val provider = allProviders?.find { it.getKey() == key }

        return if (provider == null) {
            LogUtil.warn(
                NativeStringLoader.decodeString(byteArrayOf(
                ), 73),
                decodeBase64(byteArrayOf(
                ), 195) + key + "]"
            )
            true
        } else {
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, provider::class.java))
                .isNotEmpty()
        }
    }

    // 注册新的 widget 提供器
    fun registerProvider(provider: PinWidgetProvider): WidgetProviderRegistry {
        val exists = registeredProviders.any { it.getKey() == provider.getKey() }

        return if (!exists) {
            registeredProviders.add(provider)
            this
        } else {
            this
        }
    }
}
