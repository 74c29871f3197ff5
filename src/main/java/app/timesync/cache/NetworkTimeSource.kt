package app.timesync.cache

import android.os.SystemClock
import app.crypto.decodeBase64
import app.assetloader.LogUtil as Logger2
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader
import java.net.HttpURLConnection
import java.net.URL

class NetworkTimeSource {
    private val serverUrls = arrayListOf(sourceUrl)
    private var record: TimeWindow? = null
    private fun pickRandomUrl() = serverUrls.randomOrNull()

    companion object {
        @JvmField
        val sourceUrl: String = NativeStringLoader.decodeString(byteArrayOf(), 0xa8)
    }

    private fun saveRecord(record: TimeWindow?) {
        if (record == null) return
        this.record = record
        WindowParser.saveWindow(NativeStringLoader.decodeString(byteArrayOf(), 0xd4), record)
    }

    fun getRecord(): TimeWindow? {
        if (record == null) {
            record = WindowParser.parseWindow(NativeStringLoader.decodeString(byteArrayOf(), 0xf6))
        }
        return record
    }

    suspend fun fetchTime(): Long {
        try {
            val networkTime = fetchNetworkTime()
            val record = TimeWindow()
            record.endTime = networkTime
            record.startMillis = System.currentTimeMillis()
            record.startElapsed = SystemClock.elapsedRealtime()
            saveRecord(record)
            return networkTime
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    // Reads the server time from the Date header of a randomly chosen server
    private fun fetchNetworkTime(): Long {
        val urlStr = pickRandomUrl()
        Logger2.log(
            NativeStringLoader.decodeString(byteArrayOf(), 0x27),
            TextBuilder.appendDecoded(byteArrayOf(), 0x83, StringBuilder(), urlStr)
        )
        val urlConnection = URL(urlStr).openConnection()
        if (urlConnection is HttpURLConnection) {
            urlConnection.requestMethod = decodeBase64(byteArrayOf(), 0xb8)
        }
        urlConnection.readTimeout = 3000
        urlConnection.connectTimeout = 3000
        urlConnection.connect()
        return urlConnection.date
    }
}
