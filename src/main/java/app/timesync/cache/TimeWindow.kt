/*
 * Tracks one time window by pairing a wall-clock start with an elapsed-realtime start and an
 * optional end time. elapsedMillis first compares the current time from TimeCache against the end
 * time, then falls back to isClockConsistent, which trusts wall-clock elapsed time only when it
 * agrees with elapsed realtime.
 */
package app.timesync.cache

import android.os.SystemClock
import app.crypto.StringDecoder
import app.text.TextBuilder
import app.assetloader.LogUtil as Logger2
import app.log.ext.logD
import com.oo.nativeutil.NativeStringLoader

class TimeWindow {
    /**
     * Zero or less means no end time is set, so isClockConsistent goes on to compare the two
     * clocks.
     */
    var endTime: Long = 0
    var startMillis: Long = 0
    var startElapsed: Long = 0

    // True when an end time is set, or when wall clock and elapsed realtime
    // have advanced alike (within one second) since the window started.
    fun isClockConsistent(): Boolean {
        if (endTime > 0) return true
        val wallDelta = System.currentTimeMillis() - startMillis
        val elapsedDelta = SystemClock.elapsedRealtime() - startElapsed
        val builder = StringBuilder()
        TextBuilder.appendDecodedLong(byteArrayOf(), 0, builder, wallDelta)
        Logger2.logD(StringDecoder.decode(byteArrayOf(), 218), builder.append(NativeStringLoader.load(byteArrayOf(), 148)).append(elapsedDelta).toString())
        // A wall delta of 10000 and an elapsed delta of 9400 differ by 600, giving true, while a
        // difference of exactly 1000 gives false.
        return Math.abs(wallDelta - elapsedDelta) < 1000
    }

    fun elapsedMillis(): Long {
        val base = TimeCache.instance.ensureInitialized()
        val effectiveNow = base.computeCurrentTime()
        // With endTime 5000 and effectiveNow 7000 this returns 2000.
        if (effectiveNow > endTime) return effectiveNow - endTime
        // When endTime is positive, isClockConsistent is always true, so this branch then yields
        // wall-clock time since startMillis.
        return if (isClockConsistent()) {
            System.currentTimeMillis() - startMillis
        } else {
            0
        }
    }

    override fun toString(): String {
        return TextBuilder.appendLongCharAndBuild(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 210)).append(endTime)
                .append(StringDecoder.decode(byteArrayOf(), 232)).append(startMillis)
                .append(NativeStringLoader.load(byteArrayOf(), 203)),
            startElapsed, ')'
        )
    }

    companion object {
        @JvmField
        val logTag = StringDecoder.decode(byteArrayOf(), 62)
    }
}
