/*
 * Reads app settings from the current session's state. Each lookup goes through SessionRepository
 * to a config map, then converts the string stored under a key into a String, Int, Boolean or
 * array. When the session, the map or the key is absent, it falls back to an empty value or the
 * caller's default.
 */
package app.names.resolve

import app.databinding.layout2.AppSdk
import app.session.repository.SessionRepository
import app.core.result.AppConfig as ConfigEntry

object ConfigReader {
    @JvmStatic
    var configValue: String = AppSdk.getRegion()

    fun getConfigEntry(): ConfigEntry? {
        val responseOpt = SessionRepository.getInstance().getStateValue()
        return responseOpt?.data
    }

    @Synchronized
    fun getConfigMap(): Map<String, String>? {
        val entry = getConfigEntry()
        return entry?.configMap
    }

    fun getString(key: String): String {
        return getConfigMap()?.get(key) ?: ""
    }

    /**
     * Missing, empty or non-numeric values all give default, so "12" gives 12 but "1.5" gives
     * default.
     */
    fun getInt(key: String, default: Int): Int {
        val value: String = getConfigMap()?.get(key)
            ?: return default
        if (value.isEmpty()) {
            return default
        }
        return try {
            value.toInt()
        } catch (e: Exception) {
            default
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        // Any nonzero number counts as true, so "2" gives true and "0" gives false; an unreadable
        // value gives the caller's default.
        return getInt(key, if (default) 1 else 0) != 0
    }

    fun splitToInts(value: String): IntArray {
        val strings = splitToStrings(value)
        if (strings.isEmpty()) {
            return IntArray(0)
        }
        // Parts that are not integers become 0, so "3, x,5" yields [3, 0, 5].
        return IntArray(strings.size) { index ->
            strings[index].toIntOrNull() ?: 0
        }
    }

    // Reads the config entry for the given key and splits it at commas, trimming each part.
    fun splitToStrings(value: String): Array<String> {
        val raw = getString(value)
        if (raw.isEmpty()) {
            return emptyArray()
        }
        val parts = raw.split(',')
        if (parts.isEmpty()) {
            return emptyArray()
        }
        return parts.map { it.trim() }.toTypedArray()
    }

    @JvmStatic
    fun init() {
    }
}
