/*
 * Keeps a per-day open counter in a key-value store. recordDailyOpen reads a saved timestamp and
 * compares its day of year with today's. It then either adds one to the stored open count or sets
 * two counters back to 0. Last, it saves the current time for the next call. Field keys are
 * decoded once when the object is first used, while the method decodes its keys on every call.
 */
package app.prefs.counter

import app.base.common.core.util.log.Logger as ModuleBinderMapper2
import app.android.support.MmkvStore
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import java.util.Calendar

object DailyCounter {

    @JvmField
    val countKey = NativeStringLoader.decode(byteArrayOf(), 215)
    private val dateKey = decodeBase64(byteArrayOf(), 80)

    @JvmField
    val firstOpenKey = decodeBase64(byteArrayOf(), 131)
    @JvmField
    val lastOpenKey = decodeBase64(byteArrayOf(), 31)
    @JvmField
    val sessionKey = decodeBase64(byteArrayOf(), 79)
    @JvmField
    val counterPrefix = NativeStringLoader.decode(byteArrayOf(), 111)
    @JvmField
    val openedKey = decodeBase64(byteArrayOf(), 28)

    fun putValue(key: String, value: Any) {
        MmkvStore.put(key, value)
    }

    fun <T> getValue(key: String, defaultValue: T): T {
        return MmkvStore.get(key, defaultValue)
    }

    /**
     * Increments the stored open count when the saved timestamp falls on the same day of the year
     * as today, otherwise resets the counters; then saves the current time.
     */
    fun recordDailyOpen() {
        // Defaults to now when nothing is stored, so the very first call counts as the same day
        // and stores a count of 1.
        val sessionStart = getValue(
            decodeBase64(byteArrayOf(), 168),
            System.currentTimeMillis()
        )
        val today = Calendar.getInstance()
        val sessionDate = Calendar.getInstance().apply { timeInMillis = sessionStart }

        // Only the day of year is compared, not the year, so 10 March in two different years
        // matches.
        val sameDay = today[Calendar.DAY_OF_YEAR] == sessionDate[Calendar.DAY_OF_YEAR]
        val todayOpens = getValue(decodeBase64(byteArrayOf(), 29), 0)

        if (sameDay) {
            // Example: 3 opens stored earlier today becomes 4, which is logged and saved.
            val count = todayOpens + 1
            ModuleBinderMapper2.log(
                decodeBase64(byteArrayOf(), 98),
                NativeStringLoader.decode(byteArrayOf(), 108) + count
            )
            putValue(NativeStringLoader.decode(byteArrayOf(), 248), count)
        } else {
            ModuleBinderMapper2.log(
                NativeStringLoader.decode(byteArrayOf(), 19),
                NativeStringLoader.decode(byteArrayOf(), 208) + "0"
            )
            putValue(decodeBase64(byteArrayOf(), 217), 0)
            putValue(decodeBase64(byteArrayOf(), 125), 0)
        }

        // Written last so the next call compares against this open's time.
        putValue(NativeStringLoader.decode(byteArrayOf(), 149), System.currentTimeMillis())
    }
}
