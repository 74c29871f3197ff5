package app.fragment.router

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DelegateFragmentTest {
    // The delegate makes its router on first use and hands the call on; the router logs it and makes no fragment.
    @Test
    fun delegateHandsPageRequestsToItsRouter() {
        assertNull(DelegateFragment.getInstance().newFragment(0, "feed"))
        assertTrue(DelegateFragment.getInstance().cachedValue is FragmentRouter)
    }
}
