/*
 * Exposes the fields of an ad configuration object as non-null strings and renders them as one
 * line of text. Each property reads the wrapped object again on every access, so later changes to
 * that object show through, and a null field comes back as an empty string. toString joins label
 * text from decodeBase64 and NativeStringLoader with each value in a fixed order and ends with a
 * closing parenthesis.
 */
package app.config.ad

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import app.config.ad.AdConfig as AdStatistics

class AdInfoWrapper(val adStatistics: AdStatistics) {
    val videoBase: String
        get() = adStatistics.videoBase ?: ""

    val appId: String
        get() = adStatistics.appId ?: ""

    val listMsg: String
        get() = adStatistics.listMsg ?: ""

    val videoBack: String
        get() = adStatistics.videoBack ?: ""

    val code: String
        get() = adStatistics.code ?: ""

    val secondSource: String
        get() = adStatistics.secondSource ?: ""

    val appKey: String
        get() = adStatistics.appKey ?: ""

    val firstSource: String
        get() = adStatistics.firstSource ?: ""

    val relatedMsg: String
        get() = adStatistics.relatedMsg ?: ""

    /**
     * The label pieces are rebuilt on every call, so each toString runs both decoders again.
     */
    override fun toString(): String {
        return decodeBase64(byteArrayOf(), 7) + appId +
            decodeBase64(byteArrayOf(), 19) + code + NativeStringLoader.loadString(byteArrayOf(), 120) +
            appKey + NativeStringLoader.loadString(byteArrayOf(), 204) + listMsg +
            NativeStringLoader.loadString(byteArrayOf(), 65) + firstSource +
            NativeStringLoader.loadString(byteArrayOf(), 34) + secondSource +
            decodeBase64(byteArrayOf(), 36) + videoBack + NativeStringLoader.loadString(byteArrayOf(), 212) + videoBase +
            NativeStringLoader.loadString(byteArrayOf(), 254) + relatedMsg + ")"
    }

}
