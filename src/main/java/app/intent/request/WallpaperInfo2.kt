/*
 * Gson-mapped wallpaper details, held as the action of an ActionItem; every property binds to its
 * JSON key and defaults to an empty string, so keys missing from the JSON still leave non-null
 * values.
 */
package app.intent.request

import com.google.gson.annotations.SerializedName as oOOooOoo
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

data class WallpaperInfo2(
     @oOOooOoo("wallpaperUrl")
     var wallpaperUrl: String="",
     @oOOooOoo("wallpaperText")
     var wallpaperText: String = "",

     @oOOooOoo("type")
     var type: String = "",
     @oOOooOoo("value")
     var value: String = "",

     @oOOooOoo("category")
     var category: String = "",
 ) {
     override fun toString(): String {
         // Chains one StringBuilder through decoded labels and all five properties, closing with a
         // parenthesis.
         return StringBuilder().append(NativeStringLoader.decode(byteArrayOf(), 62)).append(wallpaperUrl).append(decodeBase64(byteArrayOf(), 195))
             .append(wallpaperText).append(NativeStringLoader.decode(byteArrayOf(), 24)).append(type).append(NativeStringLoader.decode(byteArrayOf(), 132)).append(value).append(
                 NativeStringLoader.decode(byteArrayOf(), 90)
             ).append(category).append(')').toString()
     }
 }
