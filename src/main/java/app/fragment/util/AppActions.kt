package app.fragment.util

import app.log.base.Logger2
import app.base.common.AppContextHolder
import app.databinding.layout2.AppSdk as AdInfo2
import app.navigation.router.ActivityLauncher as NavigationHelper
import app.crypto.builder.codec.core.StringBuilderDecoder
import app.crypto.StringCipher
import app.device.integrity.DeviceIntegrityChecker
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import okio.ByteString.Companion.toByteString

object AppActions {
    private val channelName: String
        get() = AdInfo2.getChannel()
    private val appName: String
        get() = AppContextHolder.getString(R.string.app_name)
    val versionCode: Int
        get() = AdInfo2.getVersionCode()

    fun currentFlavorId(): String = channelName



    fun openAppPage() {
        NavigationHelper.navigateTo(
            null,
            NavigationHelper.RouteRequest(
                path = DeviceIntegrityChecker.buildMessage(
                    versionCode,
                    appName,
                    channelName
                ),
                title = StringCipher.decode(byteArrayOf(), 126),
                url = NativeStringLoader.decode(byteArrayOf(), 182),
            )
        )
    }

    fun openRating() {
        NavigationHelper.navigateTo(
            null,
            NavigationHelper.RouteRequest(
                path = DeviceIntegrityChecker.buildLogMessage(versionCode, appName, channelName),
                title = NativeStringLoader.decode(byteArrayOf(), 217),
                url = NativeStringLoader.decode(byteArrayOf(), 176),
            )
        )
    }

    fun openFeedback() {
        NavigationHelper.navigateTo(
            null,
            NavigationHelper.RouteRequest(
                path = StringBuilder().let {
                    StringBuilderDecoder.decodeAndAppend(
                        byteArrayOf(), 76,
                        it.append(
                            AdInfo2.getSetting(
                                NativeStringLoader.decode(byteArrayOf(), 177)
                            )
                        )
                    )
                }, title = NativeStringLoader.decode(byteArrayOf(), 59), url = StringCipher.decode(byteArrayOf(), 142),
            )
        )
    }

    // Opens a page whose URL carries the device parameters as URL-safe Base64.
    fun openParamsPage() {
        val path = try {
            val params = listOf(
                StringCipher.decode(byteArrayOf(), 49) to AdInfo2.getAppId(),
                NativeStringLoader.decode(byteArrayOf(), 224) to AdInfo2.getProcessName(),
                StringCipher.decode(byteArrayOf(), 119) to AdInfo2.getUserAgent()
            ).joinToString(StringCipher.decode(byteArrayOf(), 53)) { "${it.first}=${it.second}" }
            Logger2.logMessage(StringCipher.decode(byteArrayOf(), 235) + params)
            val encodeToUrlSafeBase64 = params.toByteArray().toByteString().base64Url()
            Logger2.logMessage(NativeStringLoader.decode(byteArrayOf(), 107) + encodeToUrlSafeBase64)
            AdInfo2.getSetting(StringCipher.decode(byteArrayOf(), 171)) +
                NativeStringLoader.decode(byteArrayOf(), 175) + encodeToUrlSafeBase64
        } catch (e: Exception) {
            StringCipher.decode(byteArrayOf(), 241)
        }
        NavigationHelper.navigateTo(
            null,
            NavigationHelper.RouteRequest(
                path, StringCipher.decode(byteArrayOf(), 171), StringCipher.decode(byteArrayOf(), 61),
            )
        )
    }
}
