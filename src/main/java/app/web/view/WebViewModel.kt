/*
 * A RecordsViewModel with no members of its own. Its Factory builds it for ViewModelProvider and
 * throws IllegalArgumentException for any requested class that is not WebViewModel or one of its
 * supertypes.
 */
package app.web.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.decodeBase64
import app.model.RecordsViewModel

class WebViewModel : RecordsViewModel() {
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(WebViewModel::class.java).not()) {
                throw IllegalArgumentException(decodeBase64(byteArrayOf(), 226))
            }
            return WebViewModel() as T
        }
    }
}
