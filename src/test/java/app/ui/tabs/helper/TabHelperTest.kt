package app.ui.tabs.helper

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.ad.AdProvider
import app.databinding.layout2.AppConstants
import app.fragment.tab.TabItem
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabHelperTest {

    private class Item(
        private val created: Fragment?,
        private val observed: Fragment?,
        private val selectable: Boolean = true
    ) : TabItem() {
        override fun createFragment(): Fragment? = created
        override fun observeItems(): Observable<Fragment?>? = observed?.let { Observable.just(it) }
        override fun isSelectable(): Boolean = selectable
        override fun getPosition(): Int = 0
        override fun getRoute(): String = ""
        override fun getType(): Int = 0
    }

    // Each selectable tab gets its page, made at once or waited for; a tab that can't be selected is left out.
    @Test
    fun loadsThePagesOfTheSelectableTabs() {
        val made = Fragment()
        val awaited = Fragment()
        val items = listOf(Item(made, null), Item(null, awaited), Item(Fragment(), null, selectable = false))
        TabHelper.loadFragments(items)
        assertSame(made, items[0].fragment)
        assertSame(awaited, items[1].fragment)
        assertNull(items[2].fragment)
        assertEquals(items.take(2), TabHelper.filterTabs(items))
    }

    // The content tab's page is refused in test mode: under the string stand-in every channel name ends with the debug suffix.
    @Test
    fun theContentTabIsRefusedInTestMode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TabHelper.loadFragment(activity, AdProvider.SdkInfo()).test().assertError(IllegalStateException::class.java)
        assertEquals(13, AppConstants.timeout)
    }
}
