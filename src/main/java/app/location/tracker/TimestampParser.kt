package app.location.tracker

import android.annotation.SuppressLint
import com.oo.nativeutil.NativeStringLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimestampParser {

    @SuppressLint("ConstantLocale")
    private val formatter = SimpleDateFormat(
        NativeStringLoader.decodeString(byteArrayOf(), 175),
        Locale.getDefault()
    )

    @JvmStatic
    fun parse(raw: String): Date {
        return try {
            formatter.parse(raw) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }
}
