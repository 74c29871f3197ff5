/*
 * Passes banner options between screens in a routing request's extras. launch writes the content
 * URL and the AdError2 fields under decoded keys and starts the request. parseArgs rebuilds an
 * AdError2 from the receiving activity's intent. logAction logs each action event the request
 * reports.
 */
package app.ui.fragment.banner

import android.app.Activity
import android.content.Context
import app.base.common.core.util.log.Logger
import app.navigation.deeplink.ActionEvent
import app.navigation.deeplink.ImageRequest
import com.didi.drouter.api.FragmentLoader
import app.crypto.StringCipher
import com.oo.nativeutil.NativeStringLoader

fun launch(
    context: Context,
    contentUrl: String,
    options: AdError2 = AdError2(),
    beforeStart: ImageRequest.() -> Unit = {}
) {
    FragmentLoader.createRequest(
        StringCipher.decode(byteArrayOf(), 209)
    ).apply {
        extras.putString(NativeStringLoader.decodeString(byteArrayOf(), 42), contentUrl)
        extras.putString(StringCipher.decode(byteArrayOf(), 95), options.title)
        extras.putInt(NativeStringLoader.decodeString(byteArrayOf(), 153), options.backgroundColor)
        extras.putInt(NativeStringLoader.decodeString(byteArrayOf(), 40), options.textColor)
        extras.putBoolean(StringCipher.decode(byteArrayOf(), 10), options.showIcon)
        extras.putBoolean(StringCipher.decode(byteArrayOf(), 81), options.showBorder)
        // Runs after the extras are filled, so the caller's block can read or override any of them
        // before the request starts.
        beforeStart.invoke(this)
        // Passes logAction as the callback for the request's action events.
        start(context, ::logAction)
    }
}

// Reads the options from the activity's intent extras; without extras the defaults are used.
fun parseArgs(activity: Activity): AdError2 {
    val defaults = AdError2()
    val extras = activity.intent?.extras
    // If extras exist but a key is missing, getString returns null and falls back to the default.
    // getInt returns 0 and getBoolean returns false instead, so backgroundColor, textColor,
    // showIcon and showBorder take their defaults only when extras itself is null.
    return AdError2(
        title = extras?.getString(NativeStringLoader.decodeString(byteArrayOf(), 90)) ?: defaults.title,
        backgroundColor = extras?.getInt(StringCipher.decode(byteArrayOf(), 49)) ?: defaults.backgroundColor,
        textColor = extras?.getInt(StringCipher.decode(byteArrayOf(), 20)) ?: defaults.textColor,
        message = extras?.getString(StringCipher.decode(byteArrayOf(), 158)) ?: defaults.message,
        showIcon = extras?.getBoolean(NativeStringLoader.decodeString(byteArrayOf(), 231)) ?: defaults.showIcon,
        showBorder = extras?.getBoolean(NativeStringLoader.decodeString(byteArrayOf(), 26)) ?: defaults.showBorder
    )
}

private fun logAction(event: ActionEvent) {
    Logger.log(
        NativeStringLoader.decodeString(byteArrayOf(), 77),
        NativeStringLoader.decodeString(byteArrayOf(), 29) + event.name
    )
}
