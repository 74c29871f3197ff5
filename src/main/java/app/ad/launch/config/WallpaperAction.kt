/*
 * Describes a wallpaper action that Gson reads from the keys wallpaperUrl, wallpaperText, type,
 * value and category. Every field is a mutable string that defaults to empty, so Kotlin also
 * generates a no-argument constructor. WallpaperCard holds one of these as its nested action.
 */
package app.ad.launch.config

import app.crypto.StringCipher
import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader

data class WallpaperAction(
    @SerializedName("wallpaperUrl") var url:      String = "",
    @SerializedName("wallpaperText") var text:    String = "",
    @SerializedName("type")         var type:     String = "",
    @SerializedName("value")        var value:    String = "",
    @SerializedName("category")     var category: String = "",
) {
    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Builds the text in one chain, putting each decoded label before its field and ending
        // with ')'.
        val result =
            StringBuilder().append(NativeStringLoader.decode(byteArrayOf(), 188)).append(url).append(NativeStringLoader.decode(byteArrayOf(), 225)).append(text).append(StringCipher.decrypt(byteArrayOf(), 57)).append(type).append(StringCipher.decrypt(byteArrayOf(), 116)).append(value).append(NativeStringLoader.decode(byteArrayOf(), 135)).append(category).append(')')
        return result.toString()
    }
}
