/*
 * Forwards each observed value, including null, into the owner's count LiveData.
 */
package unnamed

import androidx.lifecycle.Observer

class CountObserver(val owner: CounterViewModel) : Observer<Int?> {
  override fun onChanged(t: Int?) {
    owner.count.value = t
  }

}
