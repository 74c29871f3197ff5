package app.ui.fragment

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.log.LogWriter as Logger2
import app.util.text.builder.StringBuilderUtil.appendDecoded
import app.crypto.decodeBase64
import com.didi.drouter.api.FragmentLoader
import app.navigation.deeplink.BaseCheck
import app.navigation.deeplink.ImageRequest
import com.oo.nativeutil.NativeStringLoader
import kotlin.jvm.internal.Ref

fun createFragment(context: Context, uri: String): Fragment? {
    var fragment: Fragment? = null
    try {
        val objectRef = Ref.ObjectRef<Fragment?>()
        FragmentLoader.load(uri).start(context) { check: BaseCheck ->
            objectRef.element = check.fragment
        }
        fragment = objectRef.element
    } catch (e: Exception) {
    }
    return fragment
}

fun openWithStyle(
    context: Context, uri: String, title: String = "",
    @ColorInt textColor: Int? = null, @ColorInt tbColor: Int? = null,
    block: (ImageRequest) -> Unit = {}
) {
    FragmentLoader.load(NativeStringLoader.decodeString(byteArrayOf(), 6))
        .apply {
            extras.putString(decodeBase64(byteArrayOf(), 231), uri)
            extras.putString(NativeStringLoader.decodeString(byteArrayOf(), 6), title)
            extras.putSerializable(NativeStringLoader.decodeString(byteArrayOf(), 158), textColor)
            extras.putSerializable(decodeBase64(byteArrayOf(), 226), tbColor)
            block.invoke(this)
        }
        .start(context) { check: BaseCheck ->
            Logger2.write(decodeBase64(byteArrayOf(), 239), decodeBase64(byteArrayOf(), 121) + check.error)
        }
}

fun openWithString(context: Context, uri: String) {
    FragmentLoader.load(NativeStringLoader.decodeString(byteArrayOf(), 23))
        .apply {
            extras.putString(decodeBase64(byteArrayOf(), 47), uri)
        }
        .start(context) { check: BaseCheck ->
            Logger2.write(
                decodeBase64(byteArrayOf(), 186),
                decodeBase64(byteArrayOf(), 81) + check.error
            )
        }
}

fun openWithConfig(
    context: Context, uri: String,
    block: (ImageRequest) -> Unit = {}
) {
    FragmentLoader.load(decodeBase64(byteArrayOf(), 221))
        .apply {
            extras.putString(NativeStringLoader.decodeString(byteArrayOf(), 251), uri)
            block.invoke(this)
        }
        .start(context) { check: BaseCheck ->
            Logger2.write(
                decodeBase64(byteArrayOf(), 51),
                decodeBase64(byteArrayOf(), 218) + check.error
            )
        }
}

fun Context.asLifecycleOwner(): LifecycleOwner? {
    return if (this is FragmentActivity) this as LifecycleOwner else null
}

fun Context.openAppSettings() {
    // The action is built from the package name followed by a decoded suffix
    val builder = StringBuilder().append(this.packageName)
    val action = appendDecoded(byteArrayOf(), 90, builder)
    this.startActivity(Intent(action).apply {
        addCategory(decodeBase64(byteArrayOf(), 31))
    })
}
