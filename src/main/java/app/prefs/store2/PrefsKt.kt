/*
 * Static accessors for named preference values, each forwarding to the shared PreferenceStore
 * instance. The store is looked up on every call rather than cached here. @JvmStatic lets Java
 * callers use these as plain static methods. Primitive and String getters return the caller's
 * default when the store supplies it. Serializable, Parcelable and byte getters take no default
 * and return nullable values.
 */
package app.prefs.store2

import android.os.Parcelable
import java.io.Serializable

object PrefsKt {

    // primitives

    // Int

    @JvmStatic
    fun getInt(name: String, def: Int): Int {
        // The default is passed through, so the store decides when it applies.
        return PreferenceStore.instance().getInt(name, def)
    }

    @JvmStatic
    fun putInt(name: String, value: Int) {
        // Relies on the store's overloaded put resolving by the argument's type, here Int.
        PreferenceStore.instance().put(name, value)
    }


    // Long

    @JvmStatic
    fun getLong(name: String, def: Long): Long {
        return PreferenceStore.instance().getLong(name, def)
    }

    @JvmStatic
    fun putLong(name: String, value: Long) {
        PreferenceStore.instance().put(name, value)
    }


    // Float

    @JvmStatic
    fun getFloat(name: String, def: Float): Float {
        return PreferenceStore.instance().getFloat(name, def)
    }

    @JvmStatic
    fun putFloat(name: String, value: Float) {
        PreferenceStore.instance().put(name, value)
    }


    // Double

    @JvmStatic
    fun getDouble(name: String, def: Double): Double {
        return PreferenceStore.instance().getDouble(name, def)
    }

    @JvmStatic
    fun putDouble(name: String, value: Double) {
        // Unlike the other primitive setters, Double goes through a dedicated putDouble rather
        // than the overloaded put.
        PreferenceStore.instance().putDouble(name, value)
    }


    // Boolean

    @JvmStatic
    fun getBoolean(name: String, def: Boolean): Boolean {
        return PreferenceStore.instance().getBoolean(name, def)
    }

    @JvmStatic
    fun putBoolean(name: String, value: Boolean) {
        PreferenceStore.instance().put(name, value)
    }


    // String

    @JvmStatic
    fun getString(name: String, def: String): String {
        return PreferenceStore.instance().getString(name, def)
    }

    @JvmStatic
    fun putString(name: String, value: String) {
        PreferenceStore.instance().put(name, value)
    }


    // remove

    @JvmStatic
    fun remove(name: String) {
        // Affects only this key.
        PreferenceStore.instance().remove(name)
    }


    // clear

    @JvmStatic
    fun clear() {
        // Clears the whole store, not just keys written through this object.
        PreferenceStore.instance().clear()
    }


    // serializable

    @JvmStatic
    fun <T : Serializable> getSerializable(name: String, clazz: Class<T>): T? {
        // The class argument tells the store which type to return, since generics are erased at
        // runtime.
        return PreferenceStore.instance().getSerializable(name, clazz)
    }

    @JvmStatic
    fun putSerializable(name: String, value: Serializable) {
        PreferenceStore.instance().putSerializable(name, value)
    }


    // parcelable

    @JvmStatic
    fun <T : Parcelable> getParcelable(name: String, clazz: Class<T>): T? {
        // As with Serializable, the class fixes the returned type.
        return PreferenceStore.instance().getParcelable(name, clazz)
    }

    @JvmStatic
    fun putParcelable(name: String, value: Parcelable) {
        PreferenceStore.instance().putParcelable(name, value)
    }


    // bytes

    @JvmStatic
    fun getBytes(name: String): ByteArray? {
        // Null is the only fallback, since no default can be given.
        return PreferenceStore.instance().getBytes(name)
    }

    @JvmStatic
    fun putBytes(name: String, value: ByteArray) {
        PreferenceStore.instance().putBytes(name, value)
    }
}
