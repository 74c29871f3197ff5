/*
 * Implements a key-value store on one private SharedPreferences file, which is opened on first
 * access through the application context. Primitive reads go straight to the preferences. Every
 * write and removal goes through one shared editor and is committed with apply(), which saves in
 * the background. Doubles, byte arrays, Parcelables and Serializables have no native preference
 * type, so they are turned into strings and written through the String put. If JSON conversion
 * fails, the value is logged instead of stored.
 */
package app.prefs.store2

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import app.crypto3.AppContextHolder
import app.crypto3.JsonUtils
import app.assetloader.LogUtil as Logger2
import app.crypto.decodeBase64
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader
import java.io.Serializable

class SharedPrefsStore : KeyValueStore {

    companion object {
        private val DEFAULT_NAME = decodeBase64(byteArrayOf(), 172)

        @JvmField
        val EMPTY_STRING = NativeStringLoader.decodeString(byteArrayOf(), 255)
    }

    /**
     * Lazy so the file is opened only on first use, when the application can be fetched from the
     * holder.
     */
    private val prefs: SharedPreferences by lazy {
        val ctx = AppContextHolder.getApplication()
        val name = decodeBase64(byteArrayOf(), 117)
        ctx.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * One editor is reused for every write. Each call applies its own change at once, so changes
     * are never batched across calls.
     */
    private val editor: SharedPreferences.Editor by lazy {
        prefs.edit()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return prefs.getFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // getString can return null for a stored null, so the default is substituted to keep the
        // return non-null.
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * Returns null both for a missing key and for a stored empty string.
     */
    override fun getBytes(key: String): ByteArray? {
        val str = getString(key, "")
        return if (str.isNotEmpty()) str.toByteArray() else null
    }

    // region double
    override fun getDouble(key: String, defaultValue: Double): Double {
        // Reads the text written by putDouble. For example, 1.5 is saved as "1.5" and parsed back
        // to 1.5, while unparsable text yields the default.
        val str = getString(key, "")
        return if (str.isNotEmpty()) {
            str.toDoubleOrNull() ?: defaultValue
        } else {
            defaultValue
        }
    }

    override fun putDouble(key: String, value: Double) {
        put(key, value.toString())
    }
    // endregion

    // region Parcelable
    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        val str = getString(key, EMPTY_STRING)
        return JsonUtils.fromJson2(str, clazz)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        val json = JsonUtils.toJson2(value)
        // When the JSON result is null, nothing is written, so any earlier value under the key
        // stays.
        if (json != null) {
            put(key, json)
        } else {
            // Message is built from a decoded prefix followed by the value
            Logger2.e(
                decodeBase64(byteArrayOf(), 27),
                TextBuilder.appendDecoded(
                    byteArrayOf(),
                    249,
                    StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 10)).append(value)
                )
            )
        }
    }
    // endregion

    // region Serializable
    override fun <T : Serializable?> getSerializable(key: String, clazz: Class<T>): T? {
        val str = getString(key)
        return JsonUtils.fromJson2(str, clazz)
    }

    override fun putSerializable(key: String, value: Serializable) {
        val json = JsonUtils.toJson2(value)
        // Same null rule as putParcelable: a failed conversion leaves the stored value unchanged
        // and only logs.
        if (json != null) {
            put(key, json)
        } else {
            // Message is built from a decoded prefix followed by the value
            Logger2.e(
                NativeStringLoader.decodeString(byteArrayOf(), 248),
                TextBuilder.appendDecodedText(
                    byteArrayOf(),
                    136,
                    StringBuilder().append(decodeBase64(byteArrayOf(), 68)).append(value)
                )
            )
        }
    }
    // endregion

    override fun remove(key: String) {
        editor.remove(key).apply()
    }

    override fun clear() {
        // Removes every key in this preferences file, not only keys written by this class.
        editor.clear().apply()
    }

    // region byte array
    override fun putBytes(key: String, value: ByteArray) {
        // Bytes become a String via the platform default charset, and getBytes turns the text back
        // with toByteArray.
        put(key, String(value))
    }
    // endregion

    // region put
    override fun put(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    override fun put(key: String, value: Float) {
        editor.putFloat(key, value).apply()
    }

    override fun put(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    override fun put(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    override fun put(key: String, value: String) {
        editor.putString(key, value).apply()
    }
    // endregion
}
