package app.ad.launch.config

import com.google.gson.annotations.SerializedName as JsonKey
import com.oo.nativeutil.NativeStringLoader
import app.ad.launch.config.BehaviorSettings as BackoffPolicy2
import app.ad.launch.config.SlotConfig as AdConfig
import app.ad.launch.config.WallpaperCard as DislikeListener
import app.ad.launch.config.WidgetSettings as AdManagerBase
import app.ad.launch.config.WidgetSettings as AdSource

data class AdError2(
    @JsonKey("cfg_refresh_cd") var refreshCooldown: Long = 36000,
    @JsonKey("mid_lottie_time") var midLottieTime: Int = 0,
    @JsonKey("max") var maxCount: Int = 10,
    @JsonKey("tw_cd") var twCooldown: Int = 10,
    @JsonKey("mid_adpos") var midAdPos: String = "",
    @JsonKey("wallpaper_widget_config") var wallpaperWidgetConfig: AdManagerBase? = null,
    @JsonKey("wallpaperTimer") var wallpaperTimer: BackoffPolicy2? = null,
    @JsonKey("wallpaperShown") var wallpaperShown: BackoffPolicy2? = null,
    @JsonKey("widgetRemoved") val widgetRemoved: BackoffPolicy2? = null,
    @JsonKey("powerConnected") val powerConnected: BackoffPolicy2? = null,
    @JsonKey("widget_laun_app") val widgetLaunchApp: AdSource? = null,
    @JsonKey("unlock") val unlock: BackoffPolicy2? = null,
    @JsonKey("selfLaunch") val selfLaunch: BackoffPolicy2? = null,
    @JsonKey("timer") val timer: BackoffPolicy2? = null,
    @JsonKey("home") val home: BackoffPolicy2? = null,
    @JsonKey("widgetAdded") val widgetAdded: BackoffPolicy2? = null,
    @JsonKey("powerDisconnected") val powerDisconnected: BackoffPolicy2? = null,
    @JsonKey("background") val background: BackoffPolicy2? = null,
    @JsonKey("adTimeout") var adTimeout: Int = 3,
    @JsonKey("mid_type") var midType: String = "",
    @JsonKey("background_time") var backgroundTime: Int = 1,
    @JsonKey("laun_mid_rate") var launchMidRate: String = NativeStringLoader.decode(byteArrayOf(), 119),
    @JsonKey("widget_cd") var widgetCooldown: Int = 1,
    @JsonKey("shortcut_config") var shortcutConfig: AdConfig? = null,
    @JsonKey("materials") var materials: HashMap<String, List<DislikeListener>>? = null,
    @JsonKey("wallpaper_widget") var wallpaperWidgets: List<DislikeListener>? = null,
    @JsonKey("shortcuts") var shortcuts: List<DislikeListener>? = null,
    @JsonKey("wallpaper_btn") var wallpaperButtons: List<DislikeListener>? = null,
    @JsonKey("notification") var notifications: List<DislikeListener>? = null,
)
