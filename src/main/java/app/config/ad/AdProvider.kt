package app.config.ad

import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

class AdProvider {

    @oOOooOoo("tab2")
    var tab2: SdkInfo? = null

    @oOOooOoo("tab3")
    var tab3: SdkInfo? = null

    @oOOooOoo("tab1")
    var tab1: SdkInfo? = null

    @oOOooOoo("tab4")
    var tab4: SdkInfo? = null

    companion object {
        @JvmField
        val sessionLiveData: String = decodeBase64(byteArrayOf(), 185)

        @JvmField
        val configKey: String = decodeBase64(byteArrayOf(), 159)

        @JvmField
        val cacheKey: String = decodeBase64(byteArrayOf(), 37)

        @JvmField
        val listKey: String = NativeStringLoader.loadString(byteArrayOf(), 19)

        @JvmField
        val scopeKey: String = NativeStringLoader.loadString(byteArrayOf(), 153)

        @JvmField
        val fallbackKey: String = NativeStringLoader.loadString(byteArrayOf(), 94)
    }


    class SdkInfo {
        @oOOooOoo("type")
        var type: String = ""

        @oOOooOoo("sdkType")
        var sdkType: String = ""

        @oOOooOoo("sdkAppid")
        var sdkAppid: String = ""

        @oOOooOoo("sdkCode")
        var sdkCode: String = ""

        @oOOooOoo("promoteld")
        var promoteId: String = ""

        @oOOooOoo("name")
        var name: String = ""

        @oOOooOoo("label")
        var label: String = ""

        @oOOooOoo("tag")
        var tag: String = ""

        @oOOooOoo("value")
        var value: String = ""

        // promoteId is left out of equality and hashing
        override fun equals(other: Any?): Boolean {
            return if (other is SdkInfo) {
                type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            } else {
                super.equals(other)
            }
        }


        override fun hashCode(): Int {
            return ((type.hashCode() * 31 + sdkType.hashCode()) * 31 + sdkAppid.hashCode()) * 31 + sdkCode.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(decodeBase64(byteArrayOf(), 66)).append(type)
                .append(NativeStringLoader.loadString(byteArrayOf(), 157))
                .append(sdkType).append(NativeStringLoader.loadString(byteArrayOf(), 53))
                .append(sdkAppid).append(NativeStringLoader.loadString(byteArrayOf(), 124))
                .append(sdkCode).append(NativeStringLoader.loadString(byteArrayOf(), 48))
                .append(promoteId)
            return StringBuilderUtil.appendDecodedAndBuild(byteArrayOf(), 216, builder)
        }
    }
}
