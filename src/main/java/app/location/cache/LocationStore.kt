/*
 * Holds one device location in three places: the currentLocation field, locationLiveData for
 * observers, and a Gson JSON string in SharedStore. fetchLocation asks IpLocationService for an
 * IP-based place on the IO dispatcher, then on the main thread builds a LocationInfo and passes it
 * to saveLocation. saveLocation is the single point that updates all three copies; loadLocation
 * only reads the stored JSON back and leaves the other two alone.
 */
package app.location.cache

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.text.string.codec.Encoder
import app.data.store.impl.mmkv.SharedStore
import app.log.base.Logger2 as Uty
import app.geo.GeoPlace as LocationInfo
import app.geo.ip.model.IpLocation
import app.location.feature.weather.ip.service.IpLocationService
import com.google.gson.GsonBuilder
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

object LocationStore {
    /**
     * Coroutines started by fetchLocation and requestLocation run in this main-thread scope
     * combined with a fresh Job.
     */
    val scope by lazy { MainScope() + Job() }
    internal val cache by lazy { SharedStore.getInstance() }

    var currentLocation: LocationInfo? = null

    val locationLiveData = MutableLiveData<LocationInfo?>()

    val loadingLiveData = MutableLiveData<Boolean>()

    var autoSaveEnabled = true

    fun loadLocation(): LocationInfo? {
        val lastJson = cache.getString(Encoder.D(byteArrayOf(), 192), "")
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(lastJson, LocationInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Looks the location up on the IO dispatcher, then publishes and stores it on the main thread.
    fun fetchLocation() {
        scope.launch(Dispatchers.IO) {
            val location = withContext(Dispatchers.IO) {
                IpLocationService.requestLocation()
            }
            withContext(Dispatchers.Main) {
                // loadingLiveData reports the lookup's outcome once it has finished: false when
                // the service returns null, true when a place arrives.
                if (location == null) {
                    loadingLiveData.postValue(false)
                    Uty.logError(Encoder.D(byteArrayOf(), 202))
                } else {
                    loadingLiveData.postValue(true)
                    // District is appended with no separator, and a null district adds nothing, so
                    // city "A" with district null stays "A".
                    val city = location.getCity() + (location.getDistrict() ?: "")
                    val province = location.getProvince()
                    val lonlat = "${location.getLatLng().latitude},${location.getLatLng().longitude}"
                    try {
                        Uty.log(NativeStringLoader.decode(byteArrayOf(), 146) + city + Encoder.D(byteArrayOf(), 177) + lonlat)
                        val lonlatArray = lonlat.split(NativeStringLoader.decode(byteArrayOf(), 215))
                        if (lonlatArray.size >= 2) {
                            val lon = lonlatArray[0].toDouble()
                            val lat = lonlatArray[1].toDouble()
                            val location = LocationInfo(city, province, "", "", lon, lat)
                            saveLocation(location)
                        }
                    } catch (e: Exception) {
                        Uty.logError(Encoder.D(byteArrayOf(), 173) + e)
                    }
                }
            }
        }
    }

    // Looks the device's place up (as fetchLocation does) and hands it to [callback] on the main thread; null when it fails.
    internal fun requestLocation(context: Context, callback: (IpLocation?) -> Unit) {
        scope.launch(Dispatchers.IO) {
            val location = IpLocationService.requestLocation()
            withContext(Dispatchers.Main) { callback(location) }
        }
    }

    /**
     * A failed serialization skips only the cache write; memory and LiveData are still updated,
     * and postValue lets this run off the main thread.
     */
    fun saveLocation(location: LocationInfo) {
        val jsonListStr = try {
            GsonBuilder().create().toJson(location)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (jsonListStr != null) {
            cache.put(NativeStringLoader.decode(byteArrayOf(), 167), jsonListStr)
        }
        currentLocation = location
        locationLiveData.postValue(location)
    }
}
