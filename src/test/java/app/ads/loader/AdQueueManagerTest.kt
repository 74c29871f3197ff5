/*
 * Tests that AdQueueManager reports QUEUED and then STARTED to a load as it is enqueued, and
 * tracks the load until remove is called. Load is a minimal AdLoadable that records the actions
 * dispatched to it and never holds a handle.
 */
package app.ads.loader

import app.ads.loader.request.AdLoadable
import app.ads.nativeview.Action2
import app.filter.items.ResourceDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdQueueManagerTest {
    class Load(private val data: ResourceDescriptor) : AdLoadable {
        val actions = ArrayList<Action2>()
        override fun getAdData() = data
        override fun dispatch(action: Action2, message: String) { actions.add(action) }
        /**
         * There is no slot handle; setHandle discards what it is given.
         */
        override fun getHandle(): app.ads.nativeview.NativeAdSlot? = null
        override fun setHandle(handle: app.ads.nativeview.NativeAdSlot?) {}
        override fun start() {}
        override fun close() {}
    }

    @Test
    fun queuedLoadIsStartedAndTrackedUntilRemoved() {
        val load = Load(ResourceDescriptor("a", "feed", "k1"))
        // Both actions are checked right away without idling a looper, so enqueue dispatches them
        // synchronously.
        AdQueueManager.instance.enqueue(load)
        assertEquals(listOf(Action2.QUEUED, Action2.STARTED), load.actions)
        assertTrue(AdQueueManager.instance.isTracked(load))
        AdQueueManager.instance.remove(load)
        // After remove, the load is no longer tracked.
        assertFalse(AdQueueManager.instance.isTracked(load))
    }
}
