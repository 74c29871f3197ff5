/*
 * Keeps app-wide key-value data in MMKV's default instance. The init block fetches that instance
 * the first time the object is used. If MMKV has not been set up yet, it initializes MMKV with
 * AppManager.application and tries again. The put overloads choose the encode call from the
 * value's runtime type. The getters fall back to the given default when store is null or the key
 * is absent, and the generic get picks its getter from the runtime type of the default.
 */
package app.android.support

import android.os.Parcelable
import app.activities.DislikeListener as AppManager
import com.tencent.mmkv.MMKV
import java.util.Collections

object MmkvStore {
    /**
     * Null only when the MMKV default instance cannot be obtained, so every call below goes
     * through ?. and does nothing or returns a fallback.
     */
    var store: MMKV? = null

    fun put(key: String, value: Any?) {
        // Only the listed types are written. Null and any other type, such as a Set or a
        // Parcelable whose static type is Any, match no branch and are dropped without error.
        when (value) {
            is Boolean -> store?.encode(key, value)
            is String -> store?.encode(key, value)
            is Int -> store?.encode(key, value)
            is Float -> store?.encode(key, value)
            is Long -> store?.encode(key, value)
            is Double -> store?.encode(key, value)
            is ByteArray -> store?.encode(key, value)
            is Void -> {}
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return store?.decodeBool(key, defaultValue) ?: defaultValue
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // The elvis also covers decodeString returning null, so callers never receive null.
        return store?.decodeString(key, defaultValue) ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return store?.decodeInt(key, defaultValue) ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return store?.decodeFloat(key, defaultValue) ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return store?.decodeLong(key, defaultValue) ?: defaultValue
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double {
        return store?.decodeDouble(key, defaultValue) ?: defaultValue
    }

    /**
     * A missing key, a null store and a stored empty array all give the same empty array, so
     * callers cannot tell them apart.
     */
    fun getBytes(key: String): ByteArray = store?.decodeBytes(key) ?: byteArrayOf()

    fun remove(key: String) {
        store?.removeValueForKey(key)
    }

    fun clearAll() {
        store?.clearAll()
    }

    /**
     * This block must stay below the store declaration. Kotlin runs initializers in text order, so
     * the earlier "= null" would otherwise overwrite the instance set here.
     */
    init {
        // MMKV must be initialized before the default instance can be obtained
        try {
            store = MMKV.defaultMMKV()
        } catch (e: IllegalStateException) {
            // MMKV is set up once here, and the same defaultMMKV call is retried.
            MMKV.initialize(AppManager.application)
            store = MMKV.defaultMMKV()
        }
    }

    /**
     * Store set of string
     */
    fun putStringSet(key: String, value: Set<String>?) {
        if (value == null) {
            return
        }
        store?.encode(key, value)
    }

    fun getStringSet(key: String): Set<String>? {
        // The empty-set default means a missing key gives an empty set, and null comes back only
        // when store is null.
        return store?.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * Stores a Parcelable object; a null value is ignored.
     */
    fun <T : Parcelable> put(key: String, value: T?) {
        if (value == null) {
            return
        }
        store?.encode(key, value)
    }

    /**
     * Reads a Parcelable object of the given class, or null when there is no store.
     */
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return store?.decodeParcelable(key, clazz)
    }

    /**
     * Reads a value of the same type as [defaultValue]; unsupported types return [defaultValue].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T {
        // The branch follows the runtime type of defaultValue. get("k", 5) reads through getInt,
        // and get("k", 5L) reads through getLong. An unlisted default type, such as a Set, returns
        // defaultValue without reading the store.
        return when (defaultValue) {
            is String -> getString(key, defaultValue) as T
            is Float -> getFloat(key, defaultValue) as T
            is Boolean -> getBoolean(key, defaultValue) as T
            is Int -> getInt(key, defaultValue) as T
            is Long -> getLong(key, defaultValue) as T
            is Double -> getDouble(key, defaultValue) as T
            is ByteArray -> getBytes(key) as T
            else -> defaultValue
        }
    }
}
