package app.ui.tabs.helper

import android.app.Application
import androidx.fragment.app.Fragment
import app.fragment.tab.TabItem
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabHelperTest {
    class Tab(private val made: Fragment?, private val observed: Fragment?, private val selectable: Boolean = true) : TabItem() {
        override fun createFragment() = made
        override fun observeItems(): Observable<Fragment?> = Observable.just(observed ?: Fragment())
        override fun isSelectable() = selectable
        override fun getPosition() = 0
        override fun getRoute() = ""
        override fun getType() = 0
    }

    @Test
    fun eachSelectableTabGetsItsPageMadeOrElseObserved() {
        val made = Fragment()
        val observed = Fragment()
        val tabs = listOf(Tab(made, null), Tab(null, observed), Tab(Fragment(), null, selectable = false))
        TabHelper.loadFragments(tabs)
        assertSame(made, tabs[0].fragment)
        assertSame(observed, tabs[1].fragment)
        assertNull(tabs[2].fragment)
    }
}
