/*
 * Gson-mapped request whose model starts from a natively decoded string; the companion decodes
 * three constants once, when it initialises, and exposes them as static Java fields.
 */
package app.config.ad

import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as JsonKey
import com.oo.nativeutil.NativeStringLoader

class AdRequest {

    @JsonKey("dpId")
    var dpId: String = ""

    @JsonKey("url")
    var url: String = ""

    /**
     * Maps the property taskId to the lowercase JSON key taskid.
     */
    @JsonKey("taskid")
    var taskId: String = ""

    @JsonKey("model")
    var model: String = NativeStringLoader.decodeString(byteArrayOf(), 17)

    companion object {
        @JvmField
        val REQUEST_LABEL = NativeStringLoader.decodeString(byteArrayOf(), 173)

        @JvmField
        val REQUEST_NAME = NativeStringLoader.decodeString(byteArrayOf(), 63)

        @JvmField
        val REQUEST_KEY = decodeBase64(byteArrayOf(), 29)
    }
}
