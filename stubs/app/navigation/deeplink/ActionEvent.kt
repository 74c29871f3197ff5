// Stand-in for DRouter's Result (com.didi.drouter.router.Result), named as its callers name it; no registry serves DRouter.
package app.navigation.deeplink

import androidx.fragment.app.Fragment

class ActionEvent(val name: String) {
    var fragment: Fragment? = null
    var error: String? = null
}
