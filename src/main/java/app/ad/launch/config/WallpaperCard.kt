/*
 * Models one wallpaper card that Gson parses from id, url, desc and label strings plus an optional
 * nested WallpaperAction. All fields are mutable and have defaults, so Kotlin generates a
 * no-argument constructor.
 */
package app.ad.launch.config

import app.crypto.StringCipher
import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader

data class WallpaperCard(
    @SerializedName("id")     var id:          String         = "",
    @SerializedName("url")    var url:         String         = "",
    @SerializedName("desc")   var description: String         = "",
    @SerializedName("label")  var label:       String         = "",
    @SerializedName("action") var action:      WallpaperAction? = null,
) {
    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Puts each decoded label before its field. A null action prints as "null"; otherwise
        // WallpaperAction's own toString text is embedded.
        return NativeStringLoader.decode(byteArrayOf(), 195) + id + NativeStringLoader.decode(byteArrayOf(), 184) + url + StringCipher.decrypt(byteArrayOf(), 146) + description + NativeStringLoader.decode(byteArrayOf(), 218) + label + NativeStringLoader.decode(byteArrayOf(), 162) + action + ")"
    }
}
