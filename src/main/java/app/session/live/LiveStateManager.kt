package app.session.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The live state that AppSdk starts and start-up jobs observe; not live until set. */
object LiveStateManager {
    private val liveState = MutableLiveData<Boolean>()

    fun getLiveState(): LiveData<Boolean> = liveState

    fun start() {
        if (liveState.value == null) {
            liveState.postValue(false)
        }
    }
}
