package app.ad.launch.config

import app.crypto.StringCipher
import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader
import app.ad.launch.config.AdError2 as LauncherConfig

data class VersionedContent(
    @SerializedName("ver")     var version: String           = StringCipher.decrypt(byteArrayOf(), 95),
    @SerializedName("content") val content: LauncherConfig? = null,
) {
    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        return NativeStringLoader.decode(byteArrayOf(), 156) + version + NativeStringLoader.decode(byteArrayOf(), 243) + content + ")"
    }
}
