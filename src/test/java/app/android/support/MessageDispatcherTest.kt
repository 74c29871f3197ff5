/*
 * Checks that an object sent through MessageDispatcher under a message code arrives as Message.obj
 * in the callback registered for that same code.
 */
package app.android.support

import android.os.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageDispatcherTest {
    @Test
    fun sentObjectReachesTheRegisteredCallback() {
        val latch = CountDownLatch(1)
        var got: Any? = null
        MessageDispatcher.registerCallback(7) { msg: Message -> got = msg.obj; latch.countDown() }
        MessageDispatcher.sendObject(7, "x")
        // The callback may run on another thread. The latch waits up to five seconds, and the
        // assertion fails if the callback never counts it down.
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        assertEquals("x", got)
    }
}
