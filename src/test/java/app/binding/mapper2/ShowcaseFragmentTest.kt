/*
 * Hosts ShowcaseFragment in a FragmentActivity and checks its StatsAdapter data. It expects six
 * items, with the first item's name and the last item's tips matching string resources, and it
 * expects a back-button click to finish the activity.
 */
package app.binding.mapper2

import androidx.fragment.app.FragmentActivity
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowcaseFragmentTest {

    @Test
    fun listsTheSixLevelsAndBackFinishes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ShowcaseFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Rows are not laid out: their layout tag is a hidden string ("" here), which binds no row binding
        val items = (fragment.binding.recyclerView.adapter as StatsAdapter).data
        // The adapter's data list is read directly, so the count holds whether or not rows were
        // drawn.
        assertEquals(6, items.size)
        assertEquals(activity.getString(R.string.g_n), items[0].name)
        assertEquals(activity.getString(R.string.v6t), items[5].tips)
        // performClick runs the click listener synchronously, so isFinishing can be read right
        // after.
        fragment.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
