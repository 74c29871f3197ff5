/*
 * Internal key-value storage of booleans and strings; each getter takes a default value.
 */
package app.data.store.impl.mmkv

internal interface KeyValueStore {
  fun getBoolean(key: String, def: Boolean): Boolean

  fun getString(key: String, def: String): String

  fun put(key: String, value: Boolean)

  fun put(key: String, value: String)
}
