/*
 * Keeps two persisted TimeWindow records, memoryRecord and cachedRecord, that anchor a
 * network-derived time to the device's wall and monotonic clocks, behind a lazily created
 * singleton. createRecord extrapolates the latest NetworkTimeSource sample. ensureInitialized and
 * initCachedRecord create a record only when none can be loaded, and the store methods never
 * overwrite a held one. The getters reload from WindowParser and replace records whose clocks
 * disagree. syncTime fetches a fresh server time and back-fills endTime on records created while
 * no network time was known.
 */
package app.timesync.cache

import android.os.SystemClock
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import app.work.sync.SyncWorker as WorkScheduler

class TimeCache private constructor() {
    private var memoryRecord: TimeWindow? = null
    private var cachedRecord: TimeWindow? = null

    private val source: NetworkTimeSource by lazy { NetworkTimeSource() }

    companion object {
        @JvmField
        val timeKey: String = decodeBase64(byteArrayOf(), 0xdd)

        /**
         * Lazy initialization is synchronized by default, so every caller shares one TimeCache and
         * one NetworkTimeSource.
         */
        @JvmStatic val instance: TimeCache by lazy { TimeCache() }
    }

    private fun storeRecord(window: TimeWindow?) {
        if (window == null) return
        // Write-once: while cachedRecord is set, later windows are ignored, keeping the first
        // recorded start.
        if (cachedRecord != null) return
        cachedRecord = window
        WindowParser.saveWindow(NativeStringLoader.decodeString(byteArrayOf(), 0xef), window)
    }

    fun initCachedRecord() {
        val rec = getCachedRecord()
        if (rec == null) {
            storeRecord(createRecord())
        }
    }

    fun getCachedTime(): Long {
        // Returns 0 when no record can be loaded.
        return getCachedRecord()?.elapsedMillis() ?: 0
    }

    fun getCachedRecord(): TimeWindow? {
        // A held record is reused only while isClockConsistent holds. If nothing is stored,
        // cachedRecord stays null.
        if (cachedRecord == null || !cachedRecord!!.isClockConsistent()) {
            val rec = WindowParser.parseWindow(decodeBase64(byteArrayOf(), 0x59))
            // A stored record whose clocks no longer agree is replaced by a fresh one
            if (rec != null && !rec.isClockConsistent()) {
                val newRec = createRecord()
                WindowParser.saveWindow(decodeBase64(byteArrayOf(), 0x61), newRec)
                cachedRecord = newRec
            } else {
                cachedRecord = rec
            }
        }
        return cachedRecord
    }

    fun createRecord(): TimeWindow {
        val rec = TimeWindow()
        // endTime is 0 when no consistent network sample exists; syncTime later fills such
        // records.
        rec.endTime = computeCurrentTime()
        rec.startMillis = System.currentTimeMillis()
        rec.startElapsed = SystemClock.elapsedRealtime()
        return rec
    }

    // Extrapolates the last network time sample with the monotonic clock; 0 when none is usable
    fun computeCurrentTime(): Long {
        val rec = source.getRecord()
        var time: Long = 0
        if (rec != null && rec.isClockConsistent()) {
            // For example, a sample with endTime 500,000 taken at startElapsed 10,000, read at
            // elapsedRealtime 25,000, gives 515,000.
            time = SystemClock.elapsedRealtime() + rec.endTime - rec.startElapsed
        }
        return time
    }

    fun ensureInitialized(): TimeCache {
        val rec = getMemoryRecord()
        if (rec == null) {
            storeMemory(createRecord())
        }
        // The worker is enqueued on every call, even when a record already existed.
        WorkScheduler.enqueueWork(0L)
        return this
    }

    fun getMemoryTime(): Long {
        val rec = getMemoryRecord()
        return rec?.elapsedMillis() ?: 0
    }

    fun getMemoryRecord(): TimeWindow? {
        if (memoryRecord == null || !memoryRecord!!.isClockConsistent()) {
            val rec = WindowParser.parseWindow(decodeBase64(byteArrayOf(), 0x53))
            // Applies the same replace-on-inconsistency rule as getCachedRecord, to the memory
            // record.
            if (rec != null && !rec.isClockConsistent()) {
                val newRec = createRecord()
                WindowParser.saveWindow(NativeStringLoader.decodeString(byteArrayOf(), 0x1c), newRec)
                memoryRecord = newRec
            } else {
                memoryRecord = rec
            }
        }
        return memoryRecord
    }

    private fun storeMemory(window: TimeWindow?) {
        if (window == null) return
        // Write-once like storeRecord: a held memoryRecord is never replaced here.
        if (memoryRecord != null) return
        memoryRecord = window
        WindowParser.saveWindow(NativeStringLoader.decodeString(byteArrayOf(), 0xec), window)
    }

    // Fills in the end time of records that were created before a network time was known
    suspend fun syncTime(): Long {
        val srcTime = source.fetchTime()
        // A result of 0 means the fetch failed or there was no Date header; no record is touched.
        if (srcTime > 0) {
            var record = getCachedRecord()
            if (record != null) {
                // Only records still lacking a network time are updated; an existing endTime is
                // kept.
                if (record.endTime <= 0) {
                    // Back-dates the server time to the record's start: srcTime 900,000,
                    // startElapsed 40,000 and elapsedRealtime 100,000 give 900,000 − 60,000 =
                    // 840,000.
                    record.endTime = srcTime - (SystemClock.elapsedRealtime() - record.startElapsed)
                    WindowParser.saveWindow(NativeStringLoader.decodeString(byteArrayOf(), 0x0a), record)
                }
            }
            record = getMemoryRecord()
            if (record != null) {
                if (record.endTime <= 0) {
                    record.endTime = srcTime - (SystemClock.elapsedRealtime() - record.startElapsed)
                    WindowParser.saveWindow(decodeBase64(byteArrayOf(), 0x83), record)
                }
            }
        }
        return srcTime
    }
}
