/*
 * Identifies an app icon by package name plus APK path, with value equality on both fields so keys
 * built from the same pair match in hash-based lookups; instances come from the of factory.
 */
package app.icon.loader

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

/**
 * App 图标 Key
 * 由 "包名" 和 "APK 路径" 共同组成。
 */
class AppIconKey private constructor(
    val packageName: String,
    val apkPath: String
) {
    override fun equals(obj: Any?): Boolean {
        val key = obj as? AppIconKey ?: return false
        return packageName == key.packageName && apkPath == key.apkPath
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        // The 31-multiplier combination covers both fields, consistent with equals, and swapping
        // the two strings usually changes the hash.
        result = 31 * result + apkPath.hashCode()
        return result
    }

    override fun toString(): String {
      return NativeStringLoader.decodeString(byteArrayOf(), 84) + packageName + decodeBase64(byteArrayOf(), 230) + apkPath
    }

    companion object {
        @JvmStatic
        fun of(packageName: String, apkPath: String): AppIconKey {
            return AppIconKey(packageName, apkPath)
        }
    }
}
