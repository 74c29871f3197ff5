/*
 * Typed getters each take a caller-given fallback. Writes use put overloads chosen by the value's
 * static type, plus separately named methods for doubles, bytes, Parcelable and Serializable
 * values. remove drops one key, and clear empties the whole store.
 */
package app.prefs.store2

import android.os.Parcelable
import java.io.Serializable

/** A key-value store: [PreferenceStore] hands each call to the one it holds (SharedPreferences or MMKV). */
interface KeyValueStore {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getFloat(key: String, defaultValue: Float): Float
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    /**
     * A missing key and a stored empty string read alike through the default.
     */
    fun getString(key: String, defaultValue: String = ""): String
    fun getDouble(key: String, defaultValue: Double): Double
    /**
     * There is no fallback here, so an absent key has to come back as null.
     */
    fun getBytes(key: String): ByteArray?
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T?
    fun <T : Serializable?> getSerializable(key: String, clazz: Class<T>): T?
    fun put(key: String, value: Int)
    fun put(key: String, value: Long)
    fun put(key: String, value: Float)
    fun put(key: String, value: Boolean)
    fun put(key: String, value: String)
    fun putDouble(key: String, value: Double)
    fun putBytes(key: String, value: ByteArray)
    fun putParcelable(key: String, value: Parcelable)
    fun putSerializable(key: String, value: Serializable)
    fun remove(key: String)
    fun clear()
}
