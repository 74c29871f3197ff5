/*
 * Persists a TimeWindow as a string preference under a caller-given key and reads it back.
 * saveWindow joins endTime, startMillis and startElapsed in that order, and parseWindow splits the
 * stored text, requires exactly three parts and parses each as a Long in the same order.
 * parseWindow returns null rather than throwing on absent, empty, wrongly sized or non-numeric
 * data, logging the reason each time.
 */
package app.timesync.cache

import app.crypto.StringDecoder
import app.text.TextBuilder
import app.assetloader.LogUtil as Logger2
import app.log.ext.logD
import app.prefs.store2.PrefsKt.getString
import app.prefs.store2.PrefsKt.putString
import com.oo.nativeutil.NativeStringLoader

object WindowParser {
    private val keyPrefix = StringDecoder.decode(byteArrayOf(), 187)
    @JvmField
    val keyName = NativeStringLoader.load(byteArrayOf(), 11)
    @JvmField
    val keySuffix = StringDecoder.decode(byteArrayOf(), 91)
    @JvmField
    val fieldDelimiter = StringDecoder.decode(byteArrayOf(), 234)

    fun parseWindow(windowKey: String): TimeWindow? {
        val keyBuilder = StringBuilder()
        Logger2.logD(StringDecoder.decode(byteArrayOf(), 185), TextBuilder.buildDecodedWith(byteArrayOf(), 134, keyBuilder, windowKey))
        // The default "" makes a missing key and a stored empty value take the same null path
        // below.
        val raw = getString(windowKey, "")
        val rawBuilder = StringBuilder()
        Logger2.logD(StringDecoder.decode(byteArrayOf(), 120), TextBuilder.buildDecodedWith(byteArrayOf(), 49, rawBuilder, raw))
        if (raw.isEmpty()) {
            Logger2.logD(StringDecoder.decode(byteArrayOf(), 54), NativeStringLoader.load(byteArrayOf(), 99))
            return null
        }

        val parts = raw.split(NativeStringLoader.load(byteArrayOf(), 103))
        // A value with two or four fields is rejected here, not truncated or padded.
        if (parts.size != 3) {
            Logger2.logD(
                NativeStringLoader.load(byteArrayOf(), 249),
                TextBuilder.appendDecodedAndBuild(
                    byteArrayOf(), 233,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 12)).append(parts.size)
                )
            )
            return null
        }

        // toLongOrNull yields null for non-digits, surrounding spaces or values beyond the Long
        // range, instead of throwing.
        val endTimeMs = parts[0].toLongOrNull()
        val startMillisMs = parts[1].toLongOrNull()
        val startElapsedMs = parts[2].toLongOrNull()

        if (endTimeMs == null || startMillisMs == null || startElapsedMs == null) {
            Logger2.logD(StringDecoder.decode(byteArrayOf(), 71), NativeStringLoader.load(byteArrayOf(), 106))
            return null
        }

        // No range check is made, so zero or negative values are kept as stored.
        val window = TimeWindow()
        window.endTime = endTimeMs
        window.startMillis = startMillisMs
        window.startElapsed = startElapsedMs
        Logger2.logD(NativeStringLoader.load(byteArrayOf(), 152), NativeStringLoader.load(byteArrayOf(), 143) + window)
        return window
    }

    // Stored as "endTime|startMillis|startElapsed".
    fun saveWindow(key: String, window: TimeWindow): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 252)
        val builder = StringBuilder()
        TextBuilder.appendDecodedString(byteArrayOf(), 81, builder, key)
        Logger2.logD(tag, builder.append(StringDecoder.decode(byteArrayOf(), 133)).append(window).toString())
        // A window with endTime 0, startMillis 1000 and startElapsed 500 is written as
        // "0|1000|500".
        val value = window.endTime.toString() + "|" + window.startMillis.toString() + "|" + window.startElapsed.toString()
        putString(key, value)
        // Returns true on every call.
        return true
    }
}
