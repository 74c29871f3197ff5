/*
 * One lazily made instance; its ready LiveData holds no value until initIfEnabled posts true.
 * Observers see true once the main thread applies the post.
 */
package app.startup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Tells its observers once the start has initialised it. */
class cacheLazy private constructor() {
    private val ready = MutableLiveData<Boolean>()

    fun initIfEnabled(context: Context) {
        ready.postValue(true)
    }

    fun observeReady(): LiveData<Boolean> = ready

    companion object {
        private val holder by lazy { cacheLazy() }

        @JvmStatic
        fun getInstance(): cacheLazy = holder
    }
}
