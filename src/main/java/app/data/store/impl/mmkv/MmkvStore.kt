/*
 * Stores booleans and strings in a single MMKV instance that opens lazily on first read or write.
 */
package app.data.store.impl.mmkv

import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import com.tencent.mmkv.MMKV

internal class MmkvStore : KeyValueStore {
  private val mmkv = lazy {
    MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), 64), 2)
  }

  override fun getBoolean(key: String, def: Boolean): Boolean = mmkv.value.decodeBool(key, def)

  /**
   * decodeString may return null, so the default is applied again to keep the result non-null.
   */
  override fun getString(key: String, def: String): String = mmkv.value.decodeString(key, def) ?: def

  override fun put(key: String, value: Boolean) {
    mmkv.value.encode(key, value)
  }

  override fun put(key: String, value: String) {
    mmkv.value.encode(key, value)
  }

  companion object {
    init {
      NativeStringLoader.decodeString(byteArrayOf(), 0)
    }
  }
}
