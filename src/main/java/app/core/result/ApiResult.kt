/*
 * Bundles a numeric status code, an optional message and an optional payload into one immutable
 * value, with factory methods that fill in the code for success or failure.
 */
package app.core.result

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

data class ApiResult<T>(
    val code: Int,
    val message: String? = null,
    val data: T? = null
) {
    override fun toString(): String {
        // Joins decoded text fragments with the three fields; a null message or data appears as
        // the text "null".
        return NativeStringLoader.decodeString(byteArrayOf(), 47) + code + decodeBase64(byteArrayOf(), 219) + message + decodeBase64(byteArrayOf(), 105) + data + ")"
    }

    companion object {
        const val DEFAULT_CODE = -1
        const val SUCCESS_CODE = 0

        fun <T> success(data: T): ApiResult<T> =
            ApiResult(code = SUCCESS_CODE, message = NativeStringLoader.decodeString(byteArrayOf(), 98), data = data)

        /**
         * The payload is always null here, and the code falls back to -1 when none is given.
         */
        fun <T> failure(code: Int = DEFAULT_CODE, message: String? = null): ApiResult<T> =
            ApiResult(code = code, message = message, data = null)
    }
}
