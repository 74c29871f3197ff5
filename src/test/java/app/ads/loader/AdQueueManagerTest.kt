package app.ads.loader

import app.ads.loader.request.AdLoadable
import app.ads.nativeview.Action2
import app.filter.items.ResourceDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    }

    @Test
    fun loadsOfOneKeyStartOneAfterAnother() {
        val first = Load(ResourceDescriptor("a", "feed", "k1"))
        val second = Load(ResourceDescriptor("b", "feed", "k1"))
        AdQueueManager.instance.enqueue(first)
        AdQueueManager.instance.enqueue(second)
        assertEquals(listOf(Action2.QUEUED, Action2.STARTED), first.actions)
        assertEquals(listOf(Action2.QUEUED), second.actions)
        AdQueueManager.instance.remove(first)
        assertFalse(AdQueueManager.instance.isTracked(first))
        assertEquals(listOf(Action2.QUEUED, Action2.STARTED), second.actions)
    }
}
