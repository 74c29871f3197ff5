/*
 * Adds an integer count LiveData, which holds no value until one is set.
 */
package unnamed

import app.model.RecordsViewModel
import androidx.lifecycle.MutableLiveData

class CounterViewModel : RecordsViewModel() {
  val count = MutableLiveData<Int>()
}
