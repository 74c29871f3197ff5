package app.ad.launch.config

import com.google.gson.annotations.SerializedName as JsonName
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader.decodeString

data class ConfigBundle(
    @field:JsonName("tiwai_config") var tiwaiConfig: List<VersionedContent>?,
    @field:JsonName("materials") var materials: HashMap<String, List<WallpaperCard>>? = null,
) {
    // Field labels are kept encoded and decoded at call time.
    override fun toString(): String = buildString {
        append(decodeString(byteArrayOf(), 48)); append(tiwaiConfig)
        append(decodeBase64(byteArrayOf(), 87)); append(materials)
        append(')')
    }
}
