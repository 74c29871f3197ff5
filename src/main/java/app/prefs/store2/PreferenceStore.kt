/*
 * PreferenceStore is a key-value store that hands each of its overridden KeyValueStore methods to
 * a SharedPrefsStore delegate, fetched through getOrCreate() from LazyHolder. One shared instance
 * is built lazily in the companion object. The companion helpers skip that delegate. They open
 * whichever SharedPreferences file name the caller passes, using the application context and mode
 * 0. Their writes go through apply(), so each change is queued and the method returns before it
 * reaches disk.
 */
package app.prefs.store2

import app.activities.DislikeListener as AppManager
import app.lazy.LazyHolder
import app.crypto.StringDecoder
import java.io.Serializable
import kotlin.jvm.JvmStatic

class PreferenceStore : LazyHolder<KeyValueStore>(), KeyValueStore {

    companion object {
        @JvmField
        val prefsName: String = StringDecoder.decodeBase64(byteArrayOf(), 218)

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to instance() still
         * build a single PreferenceStore.
         */
        private val lazyInstance = lazy { PreferenceStore() }

        @JvmStatic
        fun instance(): PreferenceStore = lazyInstance.value

        /** An int kept in the named preferences file. */
        @JvmStatic
        fun getInt(name: String, key: String, defaultValue: Int): Int =
            AppManager.application.getSharedPreferences(name, 0).getInt(key, defaultValue)

        /**
         * Mode 0 is Context.MODE_PRIVATE. Because apply() updates the in-memory copy at once, a
         * getInt with the same name and key right afterwards already returns the new value.
         */
        @JvmStatic
        fun putInt3(name: String, key: String, value: Int) {
            AppManager.application.getSharedPreferences(name, 0).edit().putInt(key, value).apply()
        }

        @JvmStatic
        fun contains(name: String, key: String): Boolean =
            AppManager.application.getSharedPreferences(name, 0).contains(key)

        @JvmStatic
        fun getLong(name: String, key: String, defaultValue: Long): Long =
            AppManager.application.getSharedPreferences(name, 0).getLong(key, defaultValue)

        /**
         * The elvis keeps the return type non-null if the platform call yields null, so callers
         * always receive a String.
         */
        @JvmStatic
        fun getString(name: String, key: String, defaultValue: String): String =
            AppManager.application.getSharedPreferences(name, 0).getString(key, defaultValue) ?: defaultValue

        @JvmStatic
        fun putLong3(name: String, key: String, value: Long) {
            AppManager.application.getSharedPreferences(name, 0).edit().putLong(key, value).apply()
        }

        @JvmStatic
        fun putString3(name: String, key: String, value: String) {
            AppManager.application.getSharedPreferences(name, 0).edit().putString(key, value).apply()
        }
    }

    /**
     * Supplies the delegate that each override below reaches through getOrCreate(), so no
     * SharedPrefsStore exists until the first read or write.
     */
    override fun create(): KeyValueStore = SharedPrefsStore()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getOrCreate().getBoolean(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float): Float =
        getOrCreate().getFloat(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int =
        getOrCreate().getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        getOrCreate().getLong(key, defaultValue)

    override fun getString(key: String, defaultValue: String): String =
        getOrCreate().getString(key, defaultValue)

    override fun getBytes(key: String): ByteArray? = getOrCreate().getBytes(key)

    override fun putDouble(key: String, value: Double) {
        getOrCreate().putDouble(key, value)
    }

    override fun putParcelable(key: String, value: android.os.Parcelable) {
        getOrCreate().putParcelable(key, value)
    }

    /**
     * The Class argument is passed through unchanged, so the delegate decides how the stored value
     * is matched to T.
     */
    override fun <T : Serializable?> getSerializable(key: String, clazz: Class<T>): T? =
        getOrCreate().getSerializable(key, clazz)

    override fun clear() {
        getOrCreate().clear()
    }

    override fun getDouble(key: String, defaultValue: Double): Double =
        getOrCreate().getDouble(key, defaultValue)

    override fun putBytes(key: String, value: ByteArray) {
        getOrCreate().putBytes(key, value)
    }

    override fun <T : android.os.Parcelable> getParcelable(key: String, clazz: Class<T>): T? =
        getOrCreate().getParcelable(key, clazz)

    override fun putSerializable(key: String, value: Serializable) {
        getOrCreate().putSerializable(key, value)
    }

    /**
     * Kotlin picks the put overload from the static type of value. For example, put("k", 5)
     * reaches the Int overload and put("k", 5L) reaches the Long one.
     */
    override fun put(key: String, value: Int) {
        getOrCreate().put(key, value)
    }

    override fun remove(key: String) {
        getOrCreate().remove(key)
    }

    override fun put(key: String, value: Long) {
        getOrCreate().put(key, value)
    }

    override fun put(key: String, value: Float) {
        getOrCreate().put(key, value)
    }

    override fun put(key: String, value: Boolean) {
        getOrCreate().put(key, value)
    }

    override fun put(key: String, value: String) {
        getOrCreate().put(key, value)
    }
}
