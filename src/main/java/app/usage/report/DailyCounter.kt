/*
 * Keeps a per-key counter that resets each day, stored in preferences as today's date and a count.
 * readCount returns zero when nothing is stored, the value is malformed or the date is not today,
 * and saveCount always overwrites it with today's date. Callers read the count, check
 * isUnderLimit, then save count plus one.
 */
package app.usage.report

import app.prefs.store2.PrefsKt as PrefStore
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DailyCounter {

    @JvmField
    val PREF_NAME: String = NativeStringLoader.decode(byteArrayOf(), 23)
    /**
     * Counts of 0 through 9 pass isUnderLimit and allowAction; a count of 10 or more is refused.
     */
    const val LIMIT = 10

    private fun todayDate(): String =
        SimpleDateFormat(NativeStringLoader.decode(byteArrayOf(), 79), Locale.getDefault()).format(Date())

    private fun encodeKey(key: String): String =
        TextBuilder.buildWithString(byteArrayOf(), 229, StringBuilder(), key)

    fun allowAction(key: String): Boolean = isUnderLimit(readCount(key))

    fun saveCount(key: String, count: Int): Boolean {
        // The write always succeeds from this method's view, so it returns true.
        PrefStore.putString(encodeKey(key), "${todayDate()}_$count")
        return true
    }

    // Stored as "<date>_<count>"; a value from another day counts as zero.
    fun readCount(key: String): Int {
        val raw = PrefStore.getString(encodeKey(key), "")
        if (raw.isEmpty()) return 0
        val parts = raw.split("_")
        if (parts.size != 2 || todayDate() != parts[0]) return 0
        return parts[1].toIntOrNull() ?: 0
    }

    fun isUnderLimit(count: Int): Boolean =
        count < LIMIT
}
