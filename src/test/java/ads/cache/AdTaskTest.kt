package ads.cache

import android.app.Application
import app.ad.model.TaggedValue
import app.ads.nativeview.Action2
import app.filter.items.AdSize
import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import app.livedata.ResultCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdTaskTest {
    @Test
    fun aStartWithNothingCachedReportsAnError() {
        val told = ArrayList<AdSize>()
        val task = AdTask(ViewSession("home"), ResourceDescriptor("home", "native", "p1"),
            object : ResultCallback<TaggedValue<ViewSession>> {
                override fun accept(value: TaggedValue<ViewSession>) { told += value.kind }
            })
        task.onEvent(Action2.STARTED, "")
        assertEquals(listOf(AdSize.ERROR), told)
    }
}
