/*
 * Supplies default AppInfoProvider answers taken from the running application. App id, key,
 * channel and token are read with MetaDataReader, using a decoded key and default, with a decoded
 * fallback. Name, version and package come from PackageUtils or the application itself.
 * decodeValue composes a string from a key and an optional configured value. Subclasses must
 * supply getEventsLiveData.
 */
package app.sdk.core.main.appinfo

import androidx.lifecycle.LiveData
import app.base.common.AppContextHolder as AppContext
import app.network.util.MetaDataReader
import app.network.util.PackageUtils
import app.strings2.StringTables
import app.info.api.AppInfoProvider
import app.names.resolve.PermissionSettings
import app.core.result.ApiResult as ApiResponse
import app.config.strings.Strings
import app.text.TextBuilder
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

abstract class AppInfoBase : AppInfoProvider {
    override fun getAppId(): String {
            // If readMetaData returns null, the third decoded string is returned instead, so the
            // result is never null. getAppKey, getChannel and token follow the same pattern.
            return MetaDataReader.readMetaData(AppContext.getApplication(), NativeStringLoader.decodeString(byteArrayOf(), 84), NativeStringLoader.decodeString(byteArrayOf(), 103)) ?: NativeStringLoader.decodeString(byteArrayOf(), 33)
        }

    override fun getAppKey(): String {
            return MetaDataReader.readMetaData(AppContext.getApplication(), decodeBase64(byteArrayOf(), 52), decodeBase64(byteArrayOf(), 211)) ?: decodeBase64(byteArrayOf(), 236)
        }

    override fun getAppName(): String {
            // The label is converted with toString, so any formatting it carries is dropped.
            return PackageUtils.getCurrentAppLabel(AppContext.getApplication()).toString()
        }

    override fun getAppVersion(): String {
            return PackageUtils.getCurrentVersionName(AppContext.getApplication())
        }

    override fun getChannel(): String {
            return MetaDataReader.readMetaData(AppContext.getApplication(), decodeBase64(byteArrayOf(), 200), NativeStringLoader.decodeString(byteArrayOf(), 169)) ?: NativeStringLoader.decodeString(byteArrayOf(), 195)
        }

    override fun getPackageName(): String {
            return AppContext.getApplication().packageName
        }

    override val token: String
        get() {
            return MetaDataReader.readMetaData(AppContext.getApplication(), NativeStringLoader.decodeString(byteArrayOf(), 7), NativeStringLoader.decodeString(byteArrayOf(), 193)) ?: decodeBase64(byteArrayOf(), 17)
        }

    /**
     * When StringTables.configValue is null or empty, the key is handed to TextBuilder, which
     * builds the result. Otherwise the result is a decoded prefix followed by the key, a dot and
     * the configured value. For example, key "k" with value "v" gives prefix + "k.v".
     */
    override fun decodeValue(key: String): String {
        val fallbackValue = StringTables.configValue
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
        // A missing or non-numeric config value gives 0. For example, "3" gives 3 and "x" gives 0.
        return Strings.configValue?.toIntOrNull() ?: 0
    }

    abstract fun getEventsLiveData(): LiveData<ApiResponse<PermissionSettings>>
}
