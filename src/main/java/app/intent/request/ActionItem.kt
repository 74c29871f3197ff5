/*
 * Gson-mapped action entry whose properties bind to JSON keys via the aliased SerializedName,
 * nesting a WallpaperInfo2 for the action.
 */
package app.intent.request

import com.google.gson.annotations.SerializedName as oOOooOoo
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

data class ActionItem(
    @oOOooOoo("id")
    var id: String="",
    @oOOooOoo("url")
    var url: String="",
    @oOOooOoo("desc")
    var desc: String="",
    @oOOooOoo("label")
    var label: String="",
    @oOOooOoo("action")
    var action: WallpaperInfo2?=null,
) {
    override fun toString(): String {
        // Interleaves decoded labels with each property; action uses its own toString, or prints
        // null when absent.
        return NativeStringLoader.decode(byteArrayOf(), 35) + id + NativeStringLoader.decode(byteArrayOf(), 103) + url +
            decodeBase64(byteArrayOf(), 185) + desc + NativeStringLoader.decode(byteArrayOf(), 241) + label +
            NativeStringLoader.decode(byteArrayOf(), 2) + action + ")"
    }
}
