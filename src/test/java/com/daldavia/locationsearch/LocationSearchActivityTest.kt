package com.daldavia.locationsearch

import android.app.Application
import android.view.View
import androidx.room.Room
import app.base.common.AppContextHolder
import app.base.inject.AdListener
import app.city.model.CityEntity
import app.city.task.CityCache
import app.config.ui.ItemTapListener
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSearchActivityTest {

    // The database name is a hidden string: an in-memory database, nothing to sync.
    private fun host(): Application = RuntimeEnvironment.getApplication().also { app ->
        AppHolder.application = app
        MMKV.initialize(app)
        AppContextHolder.setDelegate(object : AdListener { override fun getApp() = app })
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(null, Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build())
        CityCache.pendingCities.add(CityEntity(0L, "", "", "", "", ""))
    }

    @Test
    fun screenStopsAtItsBindingAndAPickedCityIsSaved() {
        host()
        val controller = Robolectric.buildActivity(LocationSearchActivity::class.java)
        // The data-binding mapper compares the layout's tag with a hidden one: no binding, so no search panel.
        assertTrue(runCatching { controller.setup() }.exceptionOrNull() is IllegalArgumentException)
        val activity = controller.get()
        activity.secondaryAdapter.setData(listOf(CityEntity(1L, "Berlin", "berlin", "BE", "DE", "52.5,13.4")))
        ItemTapListener(activity).onItemClick(activity.secondaryAdapter, View(activity), 0)
        assertEquals("Berlin", LocationStore.currentLocation?.name)
        assertEquals(52.5, LocationStore.currentLocation!!.latitude, 0.0)
        assertTrue(activity.isFinishing)
    }
}
