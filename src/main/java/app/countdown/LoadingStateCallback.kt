/*
 * Writes into a shared loading-state LiveData, setting false on onCreate and true on onKey after
 * each super call.
 */
package app.countdown

import androidx.lifecycle.MutableLiveData
import app.filter.items.ViewSession
import app.listener.impl.DefaultEventListener

class LoadingStateCallback(private val loadingState: MutableLiveData<Boolean>) : DefaultEventListener() {
    override fun onCreate(owner: ViewSession) {
        super.onCreate(owner)
        // Setting LiveData.value requires the main thread, so both callbacks must arrive there.
        loadingState.value = false
    }

    override fun onKey(owner: ViewSession) {
        super.onKey(owner)
        loadingState.value = true
    }
}
