package app.sdk.core.main.appinfo

import androidx.lifecycle.LiveData
import app.util.common.AppContext
import app.network.util.MetaDataReader
import app.network.util.PackageUtils
import app.strings2.StringTables
import app.info.api.AppInfoProvider
import app.sdk.core.main.event.AppEvent
import app.ad.launch.config.ApiResponse
import app.text.TextBuilder
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

abstract class AppInfoBase : AppInfoProvider {
    override val appId: String
        get() {
            return MetaDataReader.readMetaData(AppContext.getApplication(), NativeStringLoader.decodeString(byteArrayOf(), 84), NativeStringLoader.decodeString(byteArrayOf(), 103)) ?: NativeStringLoader.decodeString(byteArrayOf(), 33)
        }

    override val appKey: String
        get() {
            return MetaDataReader.readMetaData(AppContext.getApplication(), byteArrayOf().decodeBase64(52), byteArrayOf().decodeBase64(211)) ?: byteArrayOf().decodeBase64(236)
        }

    override val appName: String
        get() {
            return PackageUtils.getCurrentAppLabel(AppContext.getApplication()).toString()
        }

    override val appVersion: String
        get() {
            return PackageUtils.getCurrentVersionName(AppContext.getApplication())
        }

    override val channel: String
        get() {
            return MetaDataReader.readMetaData(AppContext.getApplication(), byteArrayOf().decodeBase64(200), NativeStringLoader.decodeString(byteArrayOf(), 169)) ?: NativeStringLoader.decodeString(byteArrayOf(), 195)
        }

    override val packageName: String
        get() {
            return AppContext.getApplication().packageName
        }

    override val token: String
        get() {
            return MetaDataReader.readMetaData(AppContext.getApplication(), NativeStringLoader.decodeString(byteArrayOf(), 7), NativeStringLoader.decodeString(byteArrayOf(), 193)) ?: byteArrayOf().decodeBase64(17)
        }

    override fun decodeValue(key: String): String {
        val fallbackValue = StringTables.FallbackStrings.cachedValue
        val value: String
        if (fallbackValue.isNullOrEmpty()) {
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 197, builder, key)
            val built = TextBuilder.build(byteArrayOf(), 94, builder)
            value = built
        } else {
            value = NativeStringLoader.decodeString(byteArrayOf(), 81) + key + "." + fallbackValue
        }
        return value
    }

    override fun getLogLevel(): Int {
        return StringTables.FallbackStrings.logLevelText.toIntOrNull() ?: 0
    }

    abstract fun getEventResponse(): LiveData<ApiResponse<AppEvent>>
}
