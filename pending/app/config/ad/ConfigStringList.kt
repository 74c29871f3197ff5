/*
 * Supplies a string list from a JSON array stored under a configurable key, lowercased, or four
 * decoded defaults when nothing usable is stored; toString renders each key as an alias:flag pair.
 */
package app.config.ad

import app.names.resolve.ConfigReader
import app.crypto.decodeBase64
import app.prefs.UpdatePrefs
import com.oo.nativeutil.NativeStringLoader
import app.ui.GsonHolder
import java.util.Locale

class ConfigStringList : AdError2() {
    override val items: List<String>
        get() {
            // Read on every access, so a new key or stored value takes effect on the next get.
            val jsonString = ConfigReader.getString(UpdatePrefs.getConfigKey())

            // Built on every access, even when a stored array replaces them, and returned without
            // lowercasing.
            val defaults = listOf(
                decodeBase64(byteArrayOf(), 174),
                NativeStringLoader.decodeString(byteArrayOf(), 188),
                NativeStringLoader.decodeString(byteArrayOf(), 118),
                decodeBase64(byteArrayOf(), 33)
            )

            // Only a stored JSON array replaces the defaults; elements that fail to convert are skipped.
            var parsed: List<String>? = null
            if (!jsonString.isNullOrEmpty()) {
                // Malformed text is logged with the raw string and treated as absent, so the
                // defaults apply.
                val element = try {
                    GsonHolder.parser.parse(jsonString)
                } catch (e: Exception) {
                    GsonHolder.logger?.e(jsonString, e)
                    null
                }
                if (element != null && element.isJsonArray) {
                    val gson = GsonHolder.gson()
                    val array = element.asJsonArray
                    val values = ArrayList<String>(array.size())
                    for (i in 0 until array.size()) {
                        val item = array.get(i)
                        try {
                            values.add(gson.fromJson(item, String::class.java))
                        } catch (e: Exception) {
                            GsonHolder.logger?.e(item.toString(), e)
                        }
                    }
                    parsed = values
                }
            }

            // Uses the default locale, so the lowercased values can differ between devices.
            val list: List<String> = parsed
                ?.map { it.lowercase(Locale.getDefault()) }
                ?: defaults

            return list
        }

    /**
     * Kotlin runs this only after the AdError2 constructor has finished.
     */
    init {
        initDefaults()
    }

    private fun initDefaults() {
        loadDefaults()
    }

    override fun toString(): String {
        // A key with no alias mapping is shown as itself; entries are joined with the default
        // comma separator.
        return keys.joinToString {
            val aliasMap = aliasMap
            val alias = aliasMap[it] ?: it
            val flag = if (getFlag(it) == decodeBase64(byteArrayOf(), 96)) {
                NativeStringLoader.decodeString(byteArrayOf(), 230)
            } else {
                decodeBase64(byteArrayOf(), 151)
            }
            "$alias:$flag"
        }
    }
}
