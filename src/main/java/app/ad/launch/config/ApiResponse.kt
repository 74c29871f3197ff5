package app.ad.launch.config

import com.google.gson.annotations.SerializedName as JsonName
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader.decodeString

data class ApiResponse(
    @field:JsonName("code") var code: Int,
    @field:JsonName("data") var data: ConfigBundle?,
    @field:JsonName("message") var message: String = "",
) {
    // Field labels are kept encoded and decoded at call time.
    override fun toString(): String = buildString {
        append(decodeBase64(byteArrayOf(), 174)); append(code)
        append(decodeString(byteArrayOf(), 157)); append(data)
        append(decodeBase64(byteArrayOf(), 209)); append(message)
        append(')')
    }
}
