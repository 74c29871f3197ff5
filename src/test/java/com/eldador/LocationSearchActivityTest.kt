package com.eldador

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.room.Room
import app.base.common.AppContextHolder
import app.base.inject.AdListener
import app.city.model.CityEntity
import app.city.router.CityPickerService
import app.city.task.CityCache
import app.config.ui.ActionClickListener
import app.config.ui.ItemClickListener
import app.config.ui.TabFragment
import app.crypto.StringDecoder
import app.data.store.impl.mmkv.SharedStore
import app.location.cache.LocationStore
import app.ui.fragment4.AppHolder
import com.obroria.database.AppDatabase
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    // The database name is a hidden string: an in-memory database, nothing to sync, and the
    // "denied before" flag cleared (the store outlives a test's Application).
    private fun host(): Application = RuntimeEnvironment.getApplication().also { app ->
        AppHolder.application = app
        MMKV.initialize(app)
        AppContextHolder.setDelegate(object : AdListener { override fun getApp() = app })
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(null, Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build())
        CityCache.pendingCities.add(CityEntity(0L, "", "", "", "", ""))
        SharedStore.getInstance().put(StringDecoder.decode(byteArrayOf(), 167), false)
    }

    // The screen stops at its binding: the data-binding mapper compares the layout's tag with a hidden one.
    private fun screen(): LocationSearchActivity {
        val controller = Robolectric.buildActivity(LocationSearchActivity::class.java)
        assertTrue(runCatching { controller.setup() }.exceptionOrNull() is IllegalArgumentException)
        return controller.get()
    }

    @Test
    fun pickerUrlOpensNoPageAndAPickedCityIsSaved() {
        val app = host()
        // The picker's url is a hidden name, which the DRouter page table does not hold.
        CityPickerService().openPicker(app)
        assertNull(shadowOf(app).nextStartedActivity)

        val activity = screen()
        activity.secondaryState.setData(listOf(CityEntity(1L, "Berlin", "berlin", "BE", "DE", "52.5,13.4")))
        ItemClickListener(activity).onItemClick(activity.secondaryState, View(activity), 0)
        assertEquals("Berlin", LocationStore.currentLocation?.name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun locateWithoutPermissionAsksFirst() {
        host()
        val activity = screen()
        ActionClickListener(activity).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()
        // The ask dialog is shown; its own binding stops the same way, so its tabs are not reached.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<TabFragment>().size)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
