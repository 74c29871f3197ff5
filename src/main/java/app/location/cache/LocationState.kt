package app.location.cache

import androidx.lifecycle.MutableLiveData
import app.api.ApiResponse
import app.geo.GeoPlace
import app.network.repository.NetworkRepository
import app.network.util.JsonUtils
import app.source.model.WeatherResult
import app.weather.forecast2.DailySummary
import app.weather.model2.ForecastKeypoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

// The weather screens' shared state: the chosen place and the weather loaded for it whenever it changes.
object LocationState {
    val locationLiveData = LocationStore.locationLiveData
    val loadingLiveData = LocationStore.loadingLiveData
    val cityLiveData = MutableLiveData<String>()
    val stateLiveData = MutableLiveData<WeatherResult>()
    val resultLiveData = MutableLiveData<ForecastKeypoint>()
    val instanceLiveData = MutableLiveData<DailySummary>()
    private val started = AtomicBoolean(false)

    // Loads the weather for each place chosen from now on, starting with the stored one, or looks the place up.
    fun init() {
        if (!started.compareAndSet(false, true)) return
        locationLiveData.observeForever { place -> if (place != null) load(place) }
        val stored = LocationStore.currentLocation ?: LocationStore.loadLocation()
        if (stored != null) LocationStore.saveLocation(stored) else LocationStore.fetchLocation()
    }

    private fun load(place: GeoPlace) {
        cityLiveData.value = place.name
        LocationStore.scope.launch {
            post(NetworkRepository.loadFirstPage(place.longitude, place.latitude), stateLiveData, WeatherResult::class.java)
            post(NetworkRepository.loadSummary(place.longitude, place.latitude), resultLiveData, ForecastKeypoint::class.java)
            post(NetworkRepository.loadRecentItems(place.longitude, place.latitude), instanceLiveData, DailySummary::class.java)
        }
    }

    // The answers come as plain JSON trees; each is read into the type its screens observe.
    private suspend fun <T> post(answers: Flow<ApiResponse<Any?>?>, target: MutableLiveData<T>, type: Class<T>) {
        answers.collect { answer ->
            val result = answer?.result ?: return@collect
            target.value = JsonUtils.toJson(result)?.let { JsonUtils.fromJson(it, type) }
        }
    }
}
