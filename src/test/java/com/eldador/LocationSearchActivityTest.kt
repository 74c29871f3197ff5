package com.eldador

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.city.model.CityEntity
import app.city.router.CityPickerService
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSearchActivityTest {

    @Test
    fun pickerSearchesTypedNameAndSavesPickedCity() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.application = app
        MMKV.initialize(app)
        // The database name is a hidden string (""): hand the cache an in-memory database instead.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(null, Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build())
        CityCache.pendingCities.add(CityEntity(0L, "", "", "", "", ""))
        CityCache.cities.clear()
        CityCache.cities.add(CityEntity(1L, "Berlin", "berlin", "BE", "DE", "52.5,13.4"))
        CityCache.cities.add(CityEntity(2L, "Paris", "paris", "IDF", "FR", "48.8,2.3"))

        CityPickerService().openPicker(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
        val panel = activity.binding.imageView

        // (Opening the panel asks getSystemService(hidden name) for the keyboard and stops there.)
        panel.searchInput.setText("ber")
        val end = System.currentTimeMillis() + 5000
        while (activity.secondaryState.data.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Berlin"), activity.secondaryState.data.map { (it as CityEntity).name })

        panel.cityList.measure(0, 0)
        panel.cityList.layout(0, 0, 1080, 1920)
        panel.cityList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Berlin", LocationStore.currentLocation?.name)
        assertTrue(activity.isFinishing)
    }
}
