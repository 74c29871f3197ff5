/*
 * Handles a request result by logging a debug line built from decoded text, fragType, arg and the
 * event name. It then stores the event's fragment in the shared reference so the caller can read
 * it after the callback.
 */
package app.databinding.layout3

import app.navigation.deeplink.ActionEvent
import app.navigation.deeplink.RequestListener
import app.util.text.builder.StringBuilderUtil
import app.ui.fragment4.Log2
import com.oo.nativeutil.NativeStringLoader
import kotlin.jvm.internal.Ref

class ResultCallback(private val fragType: Any, private val arg: String?, private val result: Ref.ObjectRef<Any?>) : RequestListener {
    override fun onResult(response: ActionEvent) {
        val tag = NativeStringLoader.decodeString(byteArrayOf(), 155)
        val itemText = NativeStringLoader.decodeString(byteArrayOf(), 154)
        val builder = StringBuilder().append(itemText).append(fragType)
        StringBuilderUtil.appendDecoded(byteArrayOf(), 159, builder, arg)
        Log2.logDebug(tag, builder.append(NativeStringLoader.decodeString(byteArrayOf(), 155)).append(response.name).toString())
        // Each call overwrites whatever an earlier result stored.
        result.element = response.fragment
    }
}
