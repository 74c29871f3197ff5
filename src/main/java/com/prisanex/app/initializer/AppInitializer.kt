package com.prisanex.app.initializer

import android.app.Application
import android.content.Context
import app.ads.bridge.AdSdkBridge
import app.network.util.MetaDataReader
import app.crypto.decodeBase64
import app.databinding9.NavHelper
import app.wallpaper.drawable.DrawableProvider
import app.startup2.AppInitializerContract
import app.startup.cacheLazy
import app.wallpaper.state.WallpaperStateManager
import wallpaper.preview.TrackerRegistry
import com.zenmeno.token.strings.StringListToken
import com.google.gson.Gson
import com.oo.nativeutil.NativeStringLoader

class AppInitializer : AppInitializerContract {

    override val priority: Int
        get() = 1

    override fun onAttach(app: Application, context: Context, splitLoaded: Boolean) {}

    fun onAppCreate(app: Application) {}

    fun onPostCreate(app: Application) {}

    override fun onCreate(app: Application, splitLoaded: Boolean) {
        if (!splitLoaded) return

        WallpaperStateManager.attachContext(app)

        val navVal = NavHelper.navigate(decodeBase64(byteArrayOf(), 169)) as DrawableProvider?
        if (navVal != null) {
            val channel = MetaDataReader.readMetaData(
                context = WallpaperStateManager.getContext(),
                key = NativeStringLoader.decodeString(byteArrayOf(), 202),
                default = decodeBase64(byteArrayOf(), 226),
            ) ?: NativeStringLoader.decodeString(byteArrayOf(), 46)
            TrackerRegistry.record(TrackerRegistry.TrackerKind.STATUS, navVal.getKey(), channel)
        }

        cacheLazy.getInstance().observeReady().observeForever { enabled ->
            onFlagChanged(enabled)
        }
    }

    override fun onTrimMemory(app: Application, level: Int) {}

    companion object {
        private val cacheKey = decodeBase64(byteArrayOf(), 190)

        private fun onFlagChanged(enabled: Boolean?) {
            AdSdkBridge.getInstance().setLogLevel(0)
            if (AdSdkBridge.getInstance().isStarted()) {
                AdSdkBridge.getInstance().addEventCallback { key, code ->
                    restoreCachedValues(key, code)
                }
            }
        }

        private fun restoreCachedValues(key: String, code: Int) {
            if (code == 0) {
                val raw = AdSdkBridge.getInstance().getRemoteValue(
                    NativeStringLoader.decodeString(byteArrayOf(), 87),
                )
                if (raw.length > 0) {
                    val list = Gson().fromJson<List<String>>(raw, StringListToken().type)
                    list.toMutableList().forEach {
                        TrackerRegistry.track(WallpaperStateManager.getContext(), TrackerRegistry.TrackerKind.STATUS, it)
                    }
                } else {
                    val id = AdSdkBridge.getInstance().getRemoteValue(
                        decodeBase64(byteArrayOf(), 244),
                    )
                    if (id.length > 0) {
                        TrackerRegistry.track(WallpaperStateManager.getContext(), TrackerRegistry.TrackerKind.STATUS, id)
                    }
                }
            }
        }
    }
}
