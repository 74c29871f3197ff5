package app.binding.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A view model whose loading, empty and message states the binding fragment shows. */
abstract class BaseViewModel : ViewModel() {
    private val session = MutableLiveData<UiEvent>()

    fun sessionLiveData(): MutableLiveData<UiEvent> = session
}
