/*
 * Serializable message record filled by Gson; the OrEmpty and OrDefault getters turn null text
 * fields into an empty string or a decoded fallback.
 */
package app.config.ad

import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as JsonKey
import app.base.update.UpdatePrefs
import com.oo.nativeutil.NativeStringLoader
import java.io.Serializable

class MessageInfo : Serializable {

    /**
     * Filled from the JSON key finshMsg, not finishMsg.
     */
    @JsonKey("finshMsg")
    var finishMsg: String? = null

    @JsonKey("loadingMsg")
    var loadingMsg: String? = null

    @JsonKey("msgId")
    var msgId: String = ""

    @JsonKey("msgType")
    var msgType: String = ""

    /**
     * An explicit JSON null makes Gson store null over this empty default, which getIcon1OrEmpty
     * maps back to an empty string.
     */
    @JsonKey("icon1")
    var icon1: String? = ""

    @JsonKey("text1")
    var text1: String? = ""

    @JsonKey("icon2")
    var icon2: String? = ""

    @JsonKey("text2")
    var text2: String? = ""

    @JsonKey("btnText")
    var btnText: String? = ""

    @JsonKey("per")
    var per: String = decodeBase64(byteArrayOf(), 128)

    fun getIcon1OrEmpty(): String = icon1 ?: ""

    fun getIcon2OrEmpty(): String = icon2 ?: ""

    fun getBtnTextOrEmpty(): String = btnText ?: ""

    fun getText1OrEmpty(): String = text1 ?: ""

    fun getText2OrEmpty(): String = text2 ?: ""

    /**
     * Only null selects the fallback; an empty loadingMsg is returned unchanged.
     */
    fun getLoadingMsgOrDefault(): String {
        return loadingMsg ?: NativeStringLoader.decodeString(byteArrayOf(), 73)
    }

    fun getFinishMsgOrDefault(): String {
        return finishMsg ?: NativeStringLoader.decodeString(byteArrayOf(), 179)
    }

    companion object {
        /**
         * Evaluated once when the companion initialises, so later changes in what loadTag returns
         * are not seen here.
         */
        val tag: String = UpdatePrefs.loadTag()

        @JvmField
        val MESSAGE_KEY = NativeStringLoader.decodeString(byteArrayOf(), 213)
    }
}
