package app.ui.nav.click

import androidx.fragment.app.Fragment
import app.navigation.deeplink.ActionEvent
import app.navigation.deeplink.RequestListener
import kotlin.jvm.internal.Ref

internal class ResultCapture(val result: Ref.ObjectRef<Fragment?>) : RequestListener {
    override fun onResult(event: ActionEvent) {
        result.element = event.fragment
    }
}
