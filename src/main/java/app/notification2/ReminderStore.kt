/*
 * Stores reminders as Gson JSON in one private SharedPreferences file, each under "reminder." plus
 * its key. A "keys" set indexes which reminders exist. Saving and removing change the entry and
 * the index in a single apply. Named string sets live separately under "group.".
 */
package app.notification2

import android.content.Context
import com.google.gson.Gson
import com.vellafen.component.base.notification.StoredReminder

/** Saved reminders (one JSON entry per reminder key) and the key groups they came in. */
class ReminderStore(context: Context) {
    private val prefs = context.getSharedPreferences("reminder_store", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * The set returned by SharedPreferences must not be modified, so a copy is handed out.
     */
    fun getAllSetKeys(): Set<String> = prefs.getStringSet(KEYS, emptySet())!!.toSet()

    fun getReminder(key: String): StoredReminder? =
        prefs.getString(REMINDER + key, null)?.let { runCatching { gson.fromJson(it, StoredReminder::class.java) }.getOrNull() }

    fun saveReminder(reminder: StoredReminder) {
        prefs.edit()
            .putString(REMINDER + reminder.reminderKey(), gson.toJson(reminder))
            .putStringSet(KEYS, getAllSetKeys() + reminder.reminderKey())
            .apply()
    }

    fun removeReminder(key: String) {
        prefs.edit().remove(REMINDER + key).putStringSet(KEYS, getAllSetKeys() - key).apply()
    }

    fun getStringSet(key: String): Set<String> = prefs.getStringSet(GROUP + key, emptySet())!!.toSet()

    fun putStringSet(key: String, values: Set<String>) {
        prefs.edit().putStringSet(GROUP + key, values).apply()
    }

    fun removeSet(key: String) {
        prefs.edit().remove(GROUP + key).apply()
    }

    private companion object {
        const val KEYS = "keys"
        const val REMINDER = "reminder."
        const val GROUP = "group."
    }
}
