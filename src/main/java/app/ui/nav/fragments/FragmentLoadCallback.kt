package app.ui.nav.fragments

import androidx.fragment.app.Fragment
import app.util.text.builder.StringBuilderUtil.appendDecoded
import app.crypto.decodeBase64
import app.navigation.deeplink.ActionEvent
import app.navigation.deeplink.RequestListener
import app.ui.fragment4.Log2
import com.oo.nativeutil.NativeStringLoader
import kotlin.jvm.internal.Ref

internal class FragmentLoadCallback(
    private val key: Any,
    private val url: String,
    private val holder: Ref.ObjectRef<Fragment?>
) : RequestListener {
    override fun onResult(event: ActionEvent) {
        val tag = NativeStringLoader.nativeDecodeString(byteArrayOf(), 73)
        val builder = StringBuilder()
        builder.append(decodeBase64(byteArrayOf(), 229))
        builder.append(key)
        appendDecoded(byteArrayOf(), 56, builder, url)
        Log2.logDebug(
            tag,
            builder.append(decodeBase64(byteArrayOf(), 51))
                .append(event.name)
                .toString()
        )
        holder.element = event.fragment
    }
}
