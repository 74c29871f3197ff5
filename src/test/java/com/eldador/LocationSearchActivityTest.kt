/*
 * Both tests call host(), which binds the Robolectric Application into AppHolder and
 * AppContextHolder, starts MMKV, replaces AppDatabase's private instance with an in-memory Room
 * database, queues one placeholder city and stores false under a store key. The first test opens
 * the picker through CityPickerService, types a prefix, pumps the main looper until results
 * arrive, then clicks the first row and checks the saved location and that the page closes. The
 * second checks that answering the first tab of the permission prompt dismisses it without any
 * permission request.
 */
package com.eldador

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.base.common.AppContextHolder
import app.base.inject.AdListener
import app.city.model.CityEntity
import app.city.router.CityPickerService
import app.city.task.CityCache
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

    // The database name and store keys are hidden strings (""): an in-memory database, nothing to sync,
    // and the "denied before" flag cleared (the store outlives a test's Application).
    private fun host(): Application = RuntimeEnvironment.getApplication().also { app ->
        AppHolder.application = app
        MMKV.initialize(app)
        AppContextHolder.setDelegate(object : AdListener { override fun getApp() = app })
        // The field is private, so it is set by reflection, and the in-memory Room database keeps
        // every row in memory only.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(null, Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build())
        CityCache.pendingCities.add(CityEntity(0L, "", "", "", "", ""))
        SharedStore.getInstance().put(StringDecoder.decode(byteArrayOf(), 167), false)
    }

    @Test
    fun pickerSearchesTypedNameAndSavesPickedCity() {
        val app = host()
        // cities is shared static state, so it is cleared first to leave only the two cities below
        // as search candidates.
        CityCache.cities.clear()
        CityCache.cities.add(CityEntity(1L, "Berlin", "berlin", "BE", "DE", "52.5,13.4"))
        CityCache.cities.add(CityEntity(2L, "Paris", "paris", "IDF", "FR", "48.8,2.3"))
        CityPickerService().openPicker(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
        val panel = activity.binding.imageView

        panel.searchInput.setText("ber")
        // The search result arrives asynchronously, so the loop pumps the main looper until data
        // appears or five seconds pass; on timeout the equality check below fails.
        val end = System.currentTimeMillis() + 5000
        while (activity.secondaryState.data.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Of the two cities only Berlin answers "ber", so the list must hold exactly that one
        // name.
        assertEquals(listOf("Berlin"), activity.secondaryState.data.map { (it as CityEntity).name })

        // The list has no laid-out size in the test, and without a layout
        // findViewHolderForAdapterPosition returns null and the !! throws.
        panel.cityList.measure(0, 0)
        panel.cityList.layout(0, 0, 1080, 1920)
        panel.cityList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Berlin", LocationStore.currentLocation?.name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun locateWithoutPermissionAsksFirstAndNotNowAsksNothing() {
        host()
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        activity.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one TabFragment to be showing after the locate click.
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<TabFragment>().single()
        // (The second tab asks the system for permissions whose names are hidden strings: "" is refused.)
        ask.binding.firstTab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is TabFragment })
        // lastRequestedPermission stays null only if the Activity made no permission request at
        // all.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
