/*
 * Holds one report event for Gson to turn into JSON, with each field's serialized name set through
 * the aliased SerializedName annotation. Most fields default to decoded strings. The helper
 * properties compare fields with decoded constants or read actType as a number.
 */
package app.names.resolve

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

data class ReportEvent(
    @field:oOOooOoo("atCtr")
    var atCtr: String? = null,

    @field:oOOooOoo("atTime")
    var atTime: Long = 0,

    @field:oOOooOoo("reportCtr")
    var reportCtr: String? = decodeBase64(byteArrayOf(), 142),

    @field:oOOooOoo("actType")
    var actType: String = NativeStringLoader.decodeString(byteArrayOf(), 83),

    @field:oOOooOoo("sfCtr")
    var sfCtr: String? = NativeStringLoader.decodeString(byteArrayOf(), 144),

    @field:oOOooOoo("scit")
    var scit: String? = NativeStringLoader.decodeString(byteArrayOf(), 227)
) {
    /**
     * The constant is decoded again on every read rather than cached.
     */
    val isAtCtrDefault: Boolean get() = atCtr == NativeStringLoader.decodeString(byteArrayOf(), 193)

    val isReportCtrDefault: Boolean get() = reportCtr == decodeBase64(byteArrayOf(), 228)

    // Falls back to 0 when actType is not a number.
    val actTypeInt: Int
        get() = try {
            actType.toInt()
        } catch (e: Exception) {
            0
        }
}
