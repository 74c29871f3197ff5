package app.fragment.router

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DelegateFragmentTest {
    // The delegate makes its router on first use and hands the call on; the router's logger
    // stops at Logger2's System.getProperty("") (a hidden key), before the router answers.
    @Test
    fun delegateHandsPageRequestsToItsRouter() {
        val stop = runCatching { DelegateFragment.getInstance().newFragment(0, "feed") }.exceptionOrNull()
        assertTrue(stop is ExceptionInInitializerError)
        assertEquals("key can't be empty", stop!!.cause!!.message)
        assertEquals(FragmentRouter::class.java.name, stop.stackTrace.first { it.className.startsWith("app.") }.className)
        assertTrue(DelegateFragment.getInstance().cachedValue is FragmentRouter)
    }
}
