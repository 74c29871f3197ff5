/*
 * Wraps one private SharedPreferences file, opened lazily on first use, with typed put and get
 * helpers. Each put opens a new editor, writes one key, saves with apply and returns the value it
 * was given. Booleans are stored as the ints 1 and 0. Objects other than CharSequence are turned
 * into JSON by the Gson from AppContextHolder's delegate.
 */
package app.cache.room

import android.content.Context
import android.content.SharedPreferences
import app.util.common.AppContext
import com.google.gson.Gson
import app.base.common.AppContextHolder
import app.crypto.oo00O0o0

/**
 * kv键值对存储化
 */
object PrefsStore {

    private val prefsLazy = lazy {
        AppContext.application.getSharedPreferences(
            oo00O0o0.oo00O0o0(byteArrayOf(), 94),
            Context.MODE_PRIVATE
        )
    }
    private val sharedPrefs: SharedPreferences get() = prefsLazy.value
    /**
     * Looked up again on every access, not cached here.
     */
    private val gson: Gson get() = AppContextHolder.getDelegate().gson

    private inline fun editPrefs(function: SharedPreferences.Editor.() -> Unit) {
        // 开启编辑模式
        newEditor().apply {
            function()
            // apply updates memory at once and writes to disk in the background, so later reads
            // see the value but no write failure is reported.
            apply()
        }
    }

    private fun newEditor(): SharedPreferences.Editor = sharedPrefs.edit()

    // region ============================ 存储 ============================

    fun putInt(key: String, value: Int): Int {
        editPrefs {
            putInt(key, value)
        }
        return value
    }

    fun putBoolean(key: String, value: Boolean): Boolean {
        editPrefs {
            // Stored as an Int so that getBoolean can read it through getInt; calling
            // SharedPreferences.getBoolean on this key would throw ClassCastException.
            val intValue = if (value) 1 else 0
            putInt(key, intValue)
        }
        return value
    }

    fun putLong(key: String, value: Long): Long {
        editPrefs {
            putLong(key, value)
        }
        return value
    }

    fun putString(key: String, value: String): String {
        editPrefs {
            putString(key, value)
        }
        return value
    }

    fun putObject(key: String, value: Any): String {
        // A StringBuilder, for example, is stored as its text, while any other object is stored as
        // the JSON string that is returned.
        return if (value is CharSequence) {
            putString(key, value.toString())
        } else {
            putString(key, gson.toJson(value))
        }
    }

    fun delete(key: String): Boolean {
        editPrefs {
            remove(key)
        }
        // Returns true whether or not the key existed.
        return true
    }

    // endregion

    // region ============================ 读取 ============================

    fun getInt(key: String, default: Int = 0): Int {
        val value = sharedPrefs.getInt(key, default)
        return value
    }

    fun getLong(key: String, default: Long = 0L): Long {
        val value = sharedPrefs.getLong(key, default)
        return value
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        // A missing key returns the given default; any nonzero stored int reads as true.
        val intValue = getInt(key, if (default) 1 else 0)
        return intValue != 0
    }

    fun getString(key: String): String {
        // A missing key yields an empty string, and no other default can be passed.
        val value = sharedPrefs.getString(key, "") ?: ""
        return value
    }

    // endregion

}
