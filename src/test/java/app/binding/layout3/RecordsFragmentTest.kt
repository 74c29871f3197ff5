package app.binding.layout3

import app.binding.layout.item.RecyclerItemBindingImpl
import app.databinding.WeatherScreens
import com.yyy.zngjlxc.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordsFragmentTest {

    @After
    fun close() = WeatherScreens.close()

    // Its mapper refuses the layout's tag (hidden); from the binding on, the hourly list takes the forecast handed on
    // under a hidden key, which the calendar screen puts under another: it finds none and lists nothing. Back ends it.
    @Test
    fun withoutAHandedOnForecastListsNothingAndBackCloses() {
        val fragment = RecordsFragment()
        val activity = WeatherScreens.bound(fragment, R.layout.dij) { RecyclerItemBindingImpl(null, it) }
        assertEquals(0, (fragment.binding.recyclerView.adapter as MultiTypeListAdapter).data.size)
        fragment.binding.imageView.performClick()
        assertTrue(activity.isFinishing)
    }
}
