package com.daldavia.locationsearch

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.room.Room
import app.base.common.AppContextHolder
import app.base.inject.AdListener
import app.city.model.CityEntity
import app.city.task.CityCache
import app.location.cache.LocationStore
import app.ui.fragment4.AppHolder
import com.obroria.database.AppDatabase
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSearchActivityTest {

    // The database name and the tracker's service name are hidden strings (""): an in-memory database,
    // nothing to sync, and the location manager answers to "".
    private fun host(): Application = RuntimeEnvironment.getApplication().also { app ->
        AppHolder.application = app
        MMKV.initialize(app)
        AppContextHolder.setDelegate(object : AdListener { override fun getApp() = app })
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(null, Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build())
        CityCache.pendingCities.add(CityEntity(0L, "", "", "", "", ""))
        // The holder keeps the first Application it is given, which may be an earlier test's.
        val held = AppContextHolder.getApplication()
        Shadow.extract<ShadowContextImpl>(held.baseContext)
            .setSystemService("", held.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

    @Test
    fun typedNameFiltersCitiesAndPickedCityIsSaved() {
        host()
        CityCache.cities.clear()
        CityCache.cities.add(CityEntity(1L, "Berlin", "berlin", "BE", "DE", "52.5,13.4"))
        CityCache.cities.add(CityEntity(2L, "Paris", "paris", "IDF", "FR", "48.8,2.3"))
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        val panel = activity.binding.imageView

        panel.searchInput.setText("ber")
        val end = System.currentTimeMillis() + 5000
        while (activity.secondaryAdapter.data.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Berlin"), activity.secondaryAdapter.data.map { (it as CityEntity).name })

        panel.cityList.measure(0, 0)
        panel.cityList.layout(0, 0, 1080, 1920)
        panel.cityList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Berlin", LocationStore.currentLocation?.name)
        assertEquals(52.5, LocationStore.currentLocation!!.latitude, 0.0)
        assertTrue(activity.isFinishing)
    }
}
