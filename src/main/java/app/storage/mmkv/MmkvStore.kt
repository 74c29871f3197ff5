/*
 * Implements KeyValueStore over one MMKV instance, which is opened by ID the first time any method
 * touches it. MMKV must already be initialized by then, as MmkvInitializer ensures. Primitive,
 * byte, Parcelable and String values go straight to MMKV encode and decode calls. Serializable
 * values are stored as JSON strings, written by putSerializable and parsed by getSerializable.
 */
package app.storage.mmkv

import android.os.Parcelable
import app.crypto.decodeBase64
import app.crypto3.JsonUtils
import app.prefs.store2.KeyValueStore
import com.tencent.mmkv.MMKV
import java.io.Serializable

class MmkvStore : KeyValueStore {
    /**
     * Kotlin's default lazy is synchronized, so the instance is opened once per MmkvStore even
     * when the first access is concurrent.
     */
    private val delaySeconds: Lazy<MMKV> =
        lazy { MMKV.mmkvWithID(decodeBase64(ByteArray(0), 148)) }

    private val mmkv: MMKV
        get() = delaySeconds.value

    override fun put(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        return mmkv.decodeBool(key, def)
    }

    override fun getInt(key: String, def: Int): Int {
        return mmkv.decodeInt(key, def)
    }

    override fun getLong(key: String, def: Long): Long {
        return mmkv.decodeLong(key, def)
    }

    override fun getFloat(key: String, def: Float): Float {
        return mmkv.decodeFloat(key, def)
    }

    override fun getString(key: String, def: String): String {
        // MMKV can return null for a String, so the default is applied again here.
        return mmkv.decodeString(key, def) ?: def
    }

    override fun getBytes(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    override fun putBytes(key: String, value: ByteArray) {
        mmkv.encode(key, value)
    }

    override fun remove(key: String) {
        mmkv.remove(key)
    }

    override fun clear() {
        // This removes every key in this MMKV instance, not only the keys this class wrote.
        mmkv.clearAll()
    }

    override fun putDouble(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    override fun getDouble(key: String, def: Double): Double {
        return mmkv.decodeDouble(key, def)
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return mmkv.decodeParcelable(key, clazz)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    override fun <T : Serializable?> getSerializable(key: String, clazz: Class<T>): T? {
        val json: String = getString(key)
        return JsonUtils.fromJson2(json, clazz)
    }

    override fun putSerializable(key: String, value: Serializable) {
        val json: String? = JsonUtils.toJson2(value)
        // A null or empty JSON result writes nothing, so any earlier value under the key is kept.
        if (!json.isNullOrEmpty()) {
            put(key, json)
        }
    }
}
