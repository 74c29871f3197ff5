/*
 * Holds display and permission flags that Gson fills from JSON. Since the class has a no-argument
 * constructor, each field starts from its initializer, and any key missing from the input leaves
 * that default in place. Most flags default to strings decoded at construction. The boolean checks
 * compare a flag with another decoded string, so they rely on the exact text Gson received.
 */
package app.names.resolve

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as JsonKey

class PermissionSettings {
    @JsonKey("showPrivacy")
    var showPrivacy: String? = NativeStringLoader.decodeString(byteArrayOf(), 183)

    @JsonKey("showWallpaper")
    var showWallpaper: String? = decodeBase64(byteArrayOf(), 56)

    @JsonKey("showPermission")
    var showPermission: String? = decodeBase64(byteArrayOf(), 90)

    /**
     * The short JSON keys a and b fill mode and extra.
     */
    @JsonKey("a")
    var mode: String? = decodeBase64(byteArrayOf(), 138)

    @JsonKey("b")
    var extra: String? = decodeBase64(byteArrayOf(), 134)

    @JsonKey("permissionCtr")
    var permissionCtr: String = decodeBase64(byteArrayOf(), 212)

    @JsonKey("maxPerSdk")
    var maxPerSdk = 28

    @JsonKey("showWidget")
    var showWidget: String? = decodeBase64(byteArrayOf(), 192)

    @JsonKey("nqdt")
    var nqdt: String? = decodeBase64(byteArrayOf(), 123)

    /**
     * This flag has no default and stays null when the key is absent.
     */
    @JsonKey("permissionTimeoutInit")
    var permissionTimeoutInit: String? = null

    fun isPrivacyShown(): Boolean {
        return showPrivacy == decodeBase64(byteArrayOf(), 202)
    }

    fun isWallpaperShown(): Boolean {
        return showWallpaper == NativeStringLoader.decodeString(byteArrayOf(), 66)
    }

    fun isPermissionShown(): Boolean {
        return showPermission == NativeStringLoader.decodeString(byteArrayOf(), 96)
    }

    fun isModeSet(): Boolean {
        return mode == decodeBase64(byteArrayOf(), 215)
    }

    /**
     * Leaves out extra, permissionCtr, maxPerSdk, showWidget and permissionTimeoutInit.
     */
    override fun toString(): String {
        return "${NativeStringLoader.decodeString(byteArrayOf(), 24)}$showPrivacy" +
                "${NativeStringLoader.decodeString(byteArrayOf(), 71)}$showWallpaper" +
                "${decodeBase64(byteArrayOf(), 163)}$showPermission" +
                "${decodeBase64(byteArrayOf(), 51)}$mode" +
                "${decodeBase64(byteArrayOf(), 189)}$nqdt" +
                ")"
    }
}
