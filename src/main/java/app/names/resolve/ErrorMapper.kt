package app.names.resolve

import android.net.ParseException
import androidx.collection.arrayMapOf
import app.crypto.decodeBase64
import app.net.exception.ApiException
import com.google.gson.JsonParseException
import com.oo.nativeutil.NativeStringLoader
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException

object ErrorMapper {
    @JvmField
    val keyFirst = NativeStringLoader.decodeString(byteArrayOf(), 1)
    @JvmField
    val keySecond = NativeStringLoader.decodeString(byteArrayOf(), 109)
    @JvmField
    val keyThird = NativeStringLoader.decodeString(byteArrayOf(), 182)
    @JvmField
    val keyFourth = NativeStringLoader.decodeString(byteArrayOf(), 198)
    private val keyFifth = NativeStringLoader.decodeString(byteArrayOf(), 134)
    private val keySixth = decodeBase64(byteArrayOf(), 21)
    private val keySeventh = decodeBase64(byteArrayOf(), 36)

    @JvmStatic
    fun ofMessage(message: String): Map<String, String> {
        return arrayMapOf(decodeBase64(byteArrayOf(), 205) to message)
    }

    @JvmStatic
    fun fromThrowable(t: Throwable): Map<String, String> {
        return when (t) {
            is ApiException -> {
                arrayMapOf(NativeStringLoader.decodeString(byteArrayOf(), 110) to t.code.toString())
            }

            is JsonParseException -> {
                arrayMapOf(
                    decodeBase64(byteArrayOf(), 119) to decodeBase64(
                        byteArrayOf(),
                        100
                    )
                )
            }

            is JSONException -> {
                arrayMapOf(
                    NativeStringLoader.decodeString(byteArrayOf(), 125) to
                        NativeStringLoader.decodeString(byteArrayOf(), 148)
                )
            }

            is ParseException -> {
                arrayMapOf(
                    NativeStringLoader.decodeString(byteArrayOf(), 148) to
                        decodeBase64(byteArrayOf(), 201)
                )
            }

            is ConnectException -> {
                arrayMapOf(
                    decodeBase64(byteArrayOf(), 143) to decodeBase64(
                        byteArrayOf(),
                        195
                    )
                )
            }

            is UnknownHostException -> {
                arrayMapOf(
                    NativeStringLoader.decodeString(byteArrayOf(), 103) to
                        decodeBase64(byteArrayOf(), 116)
                )
            }

            is ConfigException -> {
                arrayMapOf(
                    decodeBase64(byteArrayOf(), 120) to
                        (NativeStringLoader.decodeString(byteArrayOf(), 69) + t.code)
                )
            }

            else -> {
                arrayMapOf(
                    NativeStringLoader.decodeString(byteArrayOf(), 237) to
                        NativeStringLoader.decodeString(byteArrayOf(), 222)
                )
            }
        }
    }

    @JvmStatic
    fun fromCode(code: Int): Map<String, String> {
        return arrayMapOf(decodeBase64(byteArrayOf(), 189) to code.toString())
    }
}
