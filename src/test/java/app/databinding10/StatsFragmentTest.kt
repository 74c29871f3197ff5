/*
 * Hands StatsFragment a one-day list through ExpiringCache before showing it, then lays out its
 * RecyclerView and checks the first row's title, bar and extra text.
 */
package app.databinding10

import app.databinding.WeatherScreens
import org.junit.After
import app.data.store.impl.cache.ExpiringCache
import app.databinding10.stats.databinding.ItemStatsBinding
import app.weather.model.WeatherRecord
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatsFragmentTest {

    @After
    fun close() = WeatherScreens.close()

    // The ultraviolet-by-day list shows the handed-on days, each with its level's name and bar.
    @Test
    fun listsTheHandedOnDays() {
        // uvIndex "2" is expected to appear as the level name followed by "(2)", and as progress
        // 2.
        val day = WeatherRecord(Date(), "CLEAR_DAY", 3, 12, "优").apply { uvIndex = "2"; extra = "今天" }
        // Stored before the screen is shown, so the list is there when the screen takes it.
        ExpiringCache.getInstance().put("", listOf(day))
        val fragment = StatsFragment()
        val activity = WeatherScreens.show(fragment).getOrThrow()
        val list = fragment.binding.recyclerView
        // A manual measure and layout gives the RecyclerView a size, so it binds the first row
        // that getChildAt(0) returns.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // The row was inflated with data binding, so its binding can be recovered from the row's
        // view.
        val row = DataBindingUtil.getBinding<ItemStatsBinding>(list.getChildAt(0))!!
        assertEquals(activity.getString(com.yyy.zngjlxc.R.string.noc) + "(2)", row.titleText.text.toString())
        assertEquals(2, row.progressBar.progress)
        assertEquals("今天", row.extraText.text.toString())
    }
}
