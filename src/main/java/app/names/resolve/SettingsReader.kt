/*
 * Reads typed settings from the string map returned by ConfigReader.getConfigMap(). Each lookup
 * goes through getRawValue, which gives an empty string when the map is null or lacks the key. The
 * typed getters then parse that text and use their default whenever parsing fails. Booleans are
 * stored as integers, and lists as JSON string arrays parsed through JsonUtils with
 * StringListType.
 */
package app.names.resolve

import app.crypto.decodeBase64
import app.network.util.JsonUtils
import app.base.update.UpdatePrefs
import com.oo.nativeutil.NativeStringLoader

object SettingsReader {
    fun getIntSetting(): Int {
        // 60 is returned whenever the stored value is missing or not an integer.
        return getIntValue(decodeBase64(byteArrayOf(), 248), 60)
    }

    fun getIntFallback(default: Int = 0): Int {
        return getIntValue(NativeStringLoader.decodeString(byteArrayOf(), 48), default)
    }

    fun getLongFallbackC(default: Long = 0): Long {
        return getLongValue(NativeStringLoader.decodeString(byteArrayOf(), 185), default)
    }

    fun getFloatFallbackB(default: Float = 0f): Float {
        return getFloatValue(decodeBase64(byteArrayOf(), 179), default)
    }

    fun getBooleanSettingTrue(): Boolean {
        return getBooleanValue(decodeBase64(byteArrayOf(), 193), true)
    }

    fun getStringListSetting(): List<String>? {
        return getStringList(decodeBase64(byteArrayOf(), 47))
    }

    /**
     * The empty string from a missing key fails to parse, so it yields the default; "12" gives 12,
     * while "12.5" gives the default.
     */
    fun getIntValue(key: String, default: Int = 0): Int {
        return getRawValue(key).toIntOrNull() ?: default
    }

    fun getLongFallbackD(default: Long = 0): Long {
        return getLongValue(NativeStringLoader.decodeString(byteArrayOf(), 97), default)
    }

    fun getLongFallbackA(default: Long = 0): Long {
        return getLongValue(NativeStringLoader.decodeString(byteArrayOf(), 206), default)
    }

    fun getFloatFallbackA(default: Float = 1.0f): Float {
        return getFloatValue(NativeStringLoader.decodeString(byteArrayOf(), 146), default)
    }

    /**
     * Entries that are not integers become 0 rather than being dropped, so ["3","x"] yields [3,
     * 0].
     */
    fun getIntListValue(key: String): List<Int>? {
        return getStringList(key)?.map { it.toIntOrNull() ?: 0 }
    }

    fun getLongFallbackB(default: Long = 0): Long {
        return getLongValue(decodeBase64(byteArrayOf(), 196), default)
    }

    /**
     * A null map and a missing key both give "", so callers cannot tell an absent value from an
     * empty one.
     */
    fun getRawValue(key: String): String {
        return ConfigReader.getConfigMap()?.get(key) ?: ""
    }

    fun getFloatValue(key: String, default: Float = 0f): Float {
        return getRawValue(key).toFloatOrNull() ?: default
    }

    fun getBooleanSettingFalse(): Boolean {
        return getBooleanValue(decodeBase64(byteArrayOf(), 187), false)
    }

    fun getStringListDefault(): List<String>? {
        return getStringList(NativeStringLoader.decodeString(byteArrayOf(), 136))
    }

    /**
     * Any nonzero integer counts as true, so "2" is true and "0" false, while text such as "true"
     * fails integer parsing and falls back to the default.
     */
    fun getBooleanValue(key: String, default: Boolean = false): Boolean {
        return getIntValue(key, if (default) 1 else 0) != 0
    }

    fun getDoubleValue(key: String, default: Double = 0.0): Double {
        return getRawValue(key).toDoubleOrNull() ?: default
    }

    fun getLongFallbackE(default: Long = 0): Long {
        return getLongValue(decodeBase64(byteArrayOf(), 44), default)
    }

    fun getLongValue(key: String, default: Long = 0): Long {
        return getRawValue(key).toLongOrNull() ?: default
    }

    fun getFlagEnabled(): Boolean {
        // The key comes from UpdatePrefs, and a missing value counts as enabled.
        return getBooleanValue(UpdatePrefs.getFlagKey(), true)
    }

    fun getLongSetting(): Long {
        // 15000 is returned when the value is absent or not a long.
        return getLongValue(decodeBase64(byteArrayOf(), 209), 15000)
    }

    fun getStringList(key: String): List<String>? {
        val raw: String = getRawValue(key)
        // An empty raw value returns null without parsing, and a non-empty one is parsed as a JSON
        // array of strings.
        return if (raw.isEmpty()) null else JsonUtils.fromJson<List<String>>(raw, StringListType().getType()) as List<String>
    }
}
