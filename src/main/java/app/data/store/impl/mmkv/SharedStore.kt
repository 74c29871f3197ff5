/*
 * Forwards each call unchanged to an MmkvStore built on first use, and exposes itself as one
 * shared instance.
 */
package app.data.store.impl.mmkv

import app.crypto.StringDecoder
import kotlin.jvm.JvmStatic

internal class SharedStore : KeyValueStore {
  private val delegate = lazy { MmkvStore() }

  override fun getBoolean(key: String, def: Boolean): Boolean = delegate.value.getBoolean(key, def)

  override fun getString(key: String, def: String): String = delegate.value.getString(key, def)

  override fun put(key: String, value: Boolean) {
    delegate.value.put(key, value)
  }

  override fun put(key: String, value: String) {
    delegate.value.put(key, value)
  }

  companion object {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance all get the
     * same object.
     */
    private val lazyInstance = lazy { SharedStore() }

    init {
      StringDecoder.decode(byteArrayOf(), 61)
    }

    @JvmStatic
    fun getInstance(): SharedStore = lazyInstance.value
  }
}
