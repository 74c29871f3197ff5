/*
 * Reloads the city cache from the DAO, then logs how long the load took and how many cities the
 * cache now holds.
 */
package app.city.task

import app.crypto.decodeBase64
import app.ui.fragment4.Log2
import kotlinx.coroutines.CoroutineScope

class CitySyncTask(private val startTime: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cities = CityCache.cityDao.getAllCities()
        // The list is cleared before it is refilled, so a reader between these calls sees it
        // empty; loaded is set only after addAll finishes.
        CityCache.cities.clear()
        CityCache.cities.addAll(cities)
        CityCache.loaded.set(true)

        // The elapsed time is now minus startTime in milliseconds; a startTime of 1000 read at
        // 1250 logs 250.
        Log2.logVerbose(
            decodeBase64(byteArrayOf(), 120) +
            (System.currentTimeMillis() - startTime) +
            decodeBase64(byteArrayOf(), 84) +
            CityCache.cities.size
        )
    }
}
