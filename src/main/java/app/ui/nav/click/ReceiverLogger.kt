package app.ui.nav.click

import app.navigation.deeplink.ActionEvent
import app.navigation.deeplink.RequestListener
import app.ui.fragment4.Log2
import com.oo.nativeutil.NativeStringLoader

internal object ReceiverLogger : RequestListener {
    override fun onResult(event: ActionEvent) {
        Log2.logVerbose(
            NativeStringLoader.nativeDecodeString(byteArrayOf(), 177) + event.name
        )
    }
}
