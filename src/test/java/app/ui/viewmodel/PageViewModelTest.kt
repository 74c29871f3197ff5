package app.ui.viewmodel

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.city.api.CityPickerApi
import app.city.model.CityEntity
import app.city.router.CityPickerService
import app.city.task.CityCache
import app.ui.fragment4.AppHolder
import androidx.room.Room
import com.didi.drouter.api.FragmentLoader
import com.obroria.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageViewModelTest {

    @Test
    fun typedQueryListsMatchingCities() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        // The city database opens from its packaged copy under a hidden name: hand the cache an in-memory one and fill the city cache here.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(null, Room.inMemoryDatabaseBuilder(AppHolder.application, AppDatabase::class.java).build())
        CityCache.cities.clear()
        CityCache.cities.add(CityEntity(1L, "Berlin", "berlin", "b", "Berlin", "52.5,13.4"))
        CityCache.cities.add(CityEntity(2L, "Bern", "bern", "b", "Bern", "46.9,7.4"))
        CityCache.cities.add(CityEntity(3L, "Paris", "paris", "p", "IDF", "48.8,2.3"))
        val vm = PageViewModel()
        vm.search("BER")
        val end = System.currentTimeMillis() + 5000
        while (vm.searchResults.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Berlin", "Bern"), vm.searchResults.value!!.map { it.name })
        // A query is plain text: a bracket in it is matched, not read as a pattern.
        CityCache.cities.add(CityEntity(4L, "Frankfurt (Oder)", "frankfurt", "f", "BB", "52.3,14.5"))
        val first = vm.searchResults.value
        vm.search("(oder")
        val until = System.currentTimeMillis() + 5000
        while (vm.searchResults.value === first && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Frankfurt (Oder)"), vm.searchResults.value!!.map { it.name })
    }

    @Test
    fun pickerServiceIsFoundThroughTheRouter() {
        assertTrue(FragmentLoader.load(CityPickerApi::class.java).create() is CityPickerService)
    }
}
