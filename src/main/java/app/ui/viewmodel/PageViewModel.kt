/*
 * Exposes city lists and a loading flag as LiveData. loadPages posts the cached cities from an IO
 * coroutine, then runs a sync task only when no cities are pending; otherwise it just flags the
 * cache as loaded. search runs the filter task on IO and publishes its results from the view
 * model's main-thread scope.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.city.model.CityEntity
import app.city.task.CityCache
import app.city.task.CityFilterTask
import app.city.task.CitySyncTask
import app.ui.fragment4.Log2
import app.model.RecordsViewModel
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageViewModel : RecordsViewModel() {
    val pages = MutableLiveData<List<CityEntity>>()
    val loading = MutableLiveData<Boolean>()
    val searchResults = MutableLiveData<List<CityEntity>>()

    fun loadPages() {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val list = CityCache.cities
                // postValue is needed because this runs on an IO thread, where setting value would
                // throw.
                pages.postValue(list)
                // Sync only when nothing is pending; otherwise just mark the cache as loaded
                if (CityCache.pendingCities.isEmpty()) {
                    val currentTime = System.currentTimeMillis()
                    withContext(Dispatchers.IO, CitySyncTask(currentTime))
                } else {
                    CityCache.loaded.set(true)
                }
            }
        } catch (e: Exception) {
            Log2.logInfo("${NativeStringLoader.decodeString(byteArrayOf(), 179)}${e}")
        }
    }

    fun setLoading(finalLoading: Boolean) {
        loading.value = finalLoading
    }

    fun search(query: String) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO, CityFilterTask(query))
            // viewModelScope launches on the main dispatcher, so after withContext returns, a
            // direct value assignment is allowed.
            searchResults.value = list
        }
    }

}
