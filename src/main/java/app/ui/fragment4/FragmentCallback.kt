/*
 * Stores the fragment carried by a request result into a shared reference, so the code that
 * started the load can read it afterwards.
 */
package app.ui.fragment4

import androidx.fragment.app.Fragment
import app.navigation.deeplink.ActionEvent
import app.navigation.deeplink.RequestListener
import kotlin.jvm.internal.Ref

class FragmentCallback(val ref: Ref.ObjectRef<Fragment>) : RequestListener {
    override fun onResult(event: ActionEvent) {
        ref.element = event.fragment
    }
}
