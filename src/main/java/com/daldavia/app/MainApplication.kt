/*
 * Wires up application startup. createInitializer hands the base application an inner delegate
 * that overrides the BaseInitApplication hooks for provider config, navigation interceptor, tag,
 * device id and app info provider. The delegate's onStartupSkipped fills two shared config strings
 * from PromoConfig, then calls the base version. When the flag is false, it also reports wallpaper
 * state, initializes AppManager and configures the shared ad config. The device id falls back
 * through three sources, each tried only when the one before it gives an empty result.
 */
package com.daldavia.app

import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.base.common.AppInitializer
import app.base.common.BaseApplication
import app.base.common.core.util.log.Logger
import app.network.util.MetaDataReader as DeviceUtils
import app.assetloader.ProcessMetaKeys
import app.config.xml.PromoConfig
import app.crypto.decodeBase64
import app.attribution.settings.DeviceIdProvider
import app.activities.DislikeListener as AppManager
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.launcher2.ForegroundLauncher
import app.wallpaper.state.WallpaperStateManager
import app.info.api.AppInfoProvider
import app.lifecycle2.BaseInitApplication
import request.builder.ConfigSource
import request.builder.ContextRequestBuilder
import request.builder.ProviderConfig
import app.flags.NavigationInterceptor
import app.databinding.layout2.CacheFlagManager
import app.core.ads.tools.EventReporter
import app.sdk.core.main.appinfo.AppConfigHolder
import app.config.strings.Strings
import app.strings2.StringTables
import com.oo.nativeutil.NativeStringLoader

class MainApplication : BaseApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * A new delegate is created on each call. It is an inner class, so it can pass the outer
     * application as a Context in its lookups.
     */
    override fun createInitializer(): AppInitializer {
        return ApplicationDelegate(this)
    }

    inner class ApplicationDelegate(
        application: Application,
    ) : BaseInitApplication(application) {

        /**
         * The third argument is a lambda, so the Unit class is looked up through unitClass each
         * time the config invokes it, not once here.
         */
        override fun createProviderConfig(): ProviderConfig {
            // The fourth and sixth arguments keep their default values.
            return ProviderConfig(
                false,
                ConfigSource(1, 1),
                { unitClass() },
                debug = false,
                requestBuilder = ContextRequestBuilder(application())
            )
        }

        override fun createNavigationInterceptor(): NavigationInterceptor {
            // Each call logs a decoded message and returns a fresh ForegroundLauncher, so no
            // interceptor instance is shared between calls.
            Logger.log(NativeStringLoader.decodeString(byteArrayOf(), 165))
            return ForegroundLauncher()
        }

        override fun getTag(): String {
            return NativeStringLoader.decodeString(byteArrayOf(), 12)
        }

        /**
         * Lookup order is the provider id first, then metadata under a fixed key, then metadata
         * under a key built by ProcessMetaKeys. For example, if the provider gives "" and the
         * first metadata lookup gives "", the third lookup's result is returned even if it is
         * empty too.
         */
        override fun getDeviceId(): String {
            val metaDataValue = DeviceIdProvider.INSTANCE.getDeviceId()
            return metaDataValue.ifEmpty {
                // ifEmpty is inline, so the return inside it leaves getDeviceId directly with the
                // chosen metadata value.
                val value = DeviceUtils.getMetaData(this@MainApplication, decodeBase64(byteArrayOf(), 230))
                // TextUtils.isEmpty treats null and "" alike, so a missing metadata entry also
                // falls through to the second key.
                return if (TextUtils.isEmpty(value)) {
                    DeviceUtils.getMetaData(
                        this@MainApplication,
                        ProcessMetaKeys.buildMetaDataKey(NativeStringLoader.decodeString(byteArrayOf(), 119))
                    )
                } else {
                    value
                }
            }
        }

        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(base)
        }

        override fun createAppInfoProvider(): AppInfoProvider {
            return AppConfigHolder.getInstance().getProvider()
        }

        /**
         * Both string fields are assigned before the base call runs, so any code it reaches
         * already sees the new values.
         */
        override fun onStartupSkipped(value: String, flag: Boolean) {
            Strings.configValue =
                PromoConfig.getInstance().getConfigString(decodeBase64(byteArrayOf(), 193))
            StringTables.configValue =
                PromoConfig.getInstance().getConfigString(NativeStringLoader.decodeString(byteArrayOf(), 11))

            super.onStartupSkipped(value, flag)

            // When flag is true, only the config strings and the base call take effect.
            if (!flag) {
                val hasWallpaper = WallpaperStateManager.isWallpaperActive(this@MainApplication)
                when (hasWallpaper) {
                    true -> EventReporter.sendMessage(NativeStringLoader.decodeString(byteArrayOf(), 25))
                    else -> EventReporter.sendMessage(NativeStringLoader.decodeString(byteArrayOf(), 248))
                }
                AppManager.init(false, this@MainApplication)

                // All calls chain on the single shared instance. Four keys are added in this
                // order, auto-retry is enabled and two keyed timeouts are set: 10000 ms (10 s) and
                // 40000 ms (40 s).
                AdConfigHolder.getInstance()
                    .setActive(CacheFlagManager.isActive)
                    .setEnabled(true)
                    .addKey(decodeBase64(byteArrayOf(), 139))
                    .addKey(NativeStringLoader.decodeString(byteArrayOf(), 252))
                    .addKey(NativeStringLoader.decodeString(byteArrayOf(), 133))
                    .addKey(NativeStringLoader.decodeString(byteArrayOf(), 66))
                    .setAutoRetry(true)
                    .setTimeout(decodeBase64(byteArrayOf(), 0), 10000L)
                    .setTimeout(decodeBase64(byteArrayOf(), 208), 40000L)
            }
        }

        private fun unitClass(): Class<*> {
            return Unit::class.java
        }
    }
}
