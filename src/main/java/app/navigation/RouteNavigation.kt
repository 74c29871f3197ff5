/*
 * Wraps ARouter navigation: each function builds a Postcard for a route path, puts the caller's
 * value into it as a string extra under a decoded key, and navigates from the given context. The
 * shorthand functions fix the path by decoding it and hand off to navigateWithParam or
 * navigateWithParamCallback.
 */
package app.navigation

import app.crypto.decodeBase64
import app.router.Router
import com.alibaba.android.arouter.facade.Postcard
import com.oo.nativeutil.NativeStringLoader

fun navigateWithCallback(context: android.content.Context, value: String, callback: (Postcard) -> Unit) = navigateWithParamCallback(context, decodeBase64(byteArrayOf(), 205), value, callback)
fun navigateTo(context: android.content.Context, value: String) = navigateWithParam(context, decodeBase64(byteArrayOf(), 149), value)
fun navigateWithParam(context: android.content.Context, path: String, value: String) {
    Router.routerInitialized().build(path).withString(decodeBase64(byteArrayOf(), 17), value).navigation(context)
}
/**
 * Same as navigateTo, but the path is decoded through NativeStringLoader instead of decodeBase64.
 */
fun navigateWithDefaultParam(context: android.content.Context, value: String) = navigateWithParam(context, NativeStringLoader.decodeString(byteArrayOf(), 132), value)
fun navigateWithDefaultParamCallback(context: android.content.Context, value: String, callback: (Postcard) -> Unit) = navigateWithParamCallback(context, NativeStringLoader.decodeString(byteArrayOf(), 95), value, callback)
fun navigateWithParamCallback(context: android.content.Context, path: String, value: String, callback: (Postcard) -> Unit) {
    val postcard: Postcard = Router.routerInitialized().build(path).withString(decodeBase64(byteArrayOf(), 198), value)
    // Runs before navigation, so anything the callback adds to the Postcard is carried into the
    // navigation below.
    callback(postcard)
    postcard.navigation(context)
}
fun navigateWithFallbackParam(context: android.content.Context, value: String) = navigateWithParam(context, NativeStringLoader.decodeString(byteArrayOf(), 85), value)
fun navigateWithFallbackCallback(context: android.content.Context, value: String, callback: (Postcard) -> Unit) = navigateWithParamCallback(context, decodeBase64(byteArrayOf(), 223), value, callback)
