package app.config.ad

import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as JsonName
import app.config.ad.AdCodeIds as AppCodePair
import app.config.ad.AdCodeIds as AppIdConfig
import com.google.gson.annotations.SerializedName as JsonKey
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

class AdConfig {

    @JsonName("tt")
    var ttConfig: AppIdConfig? = null
        private set

    @JsonName("baidu")
    var baiduConfig: AppCodePair? = null
        private set

    @JsonName("sdkType")
    var sdkType: String = ""

    @JsonName("useNewsAd")
    var useNewsAd: String = decodeBase64(byteArrayOf(), 193)

    @JsonName("newsFirstAd")
    var newsFirstAd: String = NativeStringLoader.decodeString(byteArrayOf(), 0)

    @JsonName("newsAdInterval")
    var newsAdInterval: String = NativeStringLoader.decodeString(byteArrayOf(), 74)

    @JsonName("newsFont")
    var newsFont: String = NativeStringLoader.decodeString(byteArrayOf(), 41)

    @JsonName("appid")
    var appId: String = ""

    @JsonName("code")
    var code: String = ""

    @JsonName("appkey")
    var appKey: String = ""

    @JsonName("list_msg")
    var listMsg: String = ""

    @JsonKey("s1")
    var firstSource: String = ""

    @JsonKey("t1")
    var secondSource: String = ""

    @JsonName("video_back")
    var videoBack: String = ""

    @JsonName("video_base")
    var videoBase: String = ""

    @JsonName("related_msg")
    var relatedMsg: String = ""

    val isBaiduSdk: Boolean
        get() = sdkType == NativeStringLoader.decodeString(byteArrayOf(), 40)

    val isTtSdk: Boolean
        get() = sdkType == decodeBase64(byteArrayOf(), 212)

    val isSdkTypeC: Boolean
        get() = sdkType == decodeBase64(byteArrayOf(), 207)

    val newsFontSize: Int
        get() {
            val size = newsFont.toIntOrNull()
            return size ?: 1
        }

    val isNewsAdEnabled: Boolean
        get() = useNewsAd.toIntOrNull() == 1

    val newsFirstAdCount: Int
        get() = newsFirstAd.toIntOrNull() ?: 1

    val newsAdIntervalSeconds: Int
        get() = newsAdInterval.toIntOrNull() ?: 3

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(NativeStringLoader.decodeString(byteArrayOf(), 252)).append(sdkType)
            .append(decodeBase64(byteArrayOf(), 56)).append(appId).append(NativeStringLoader.decodeString(byteArrayOf(), 232)).append(useNewsAd)
            .append(decodeBase64(byteArrayOf(), 220)).append(newsFirstAd)
            .append(NativeStringLoader.decodeString(byteArrayOf(), 66)).append(newsAdInterval).append(NativeStringLoader.decodeString(byteArrayOf(), 249))
        return StringBuilderUtil.appendBracketed(sb, newsFont, ']')
    }

    companion object {
        @JvmField
        val XOR_A = NativeStringLoader.decodeString(byteArrayOf(), 235)
        @JvmField
        val XOR_B = decodeBase64(byteArrayOf(), 175)
        @JvmField
        val XOR_C = decodeBase64(byteArrayOf(), 48)
    }
}
