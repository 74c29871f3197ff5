package app.sdk.core.ads.manager.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.model.ViewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseAdRendererTest {
    @Test
    fun createViewFillsTheTemplateFromTheItem() {
        val context = RuntimeEnvironment.getApplication()
        val title = TextView(context)
        val media = FrameLayout(context)
        val render = object : BaseAdRenderer() {
            override fun getRoot(context: Context, group: ViewGroup, item: ViewItem): View = FrameLayout(context)
            override fun getTitleView() = title
            override fun getMediaContainer() = media
        }
        val adView = View(context)
        // still in the container of an earlier render, beside a view of its own
        val earlier = FrameLayout(context)
        val beside = View(context)
        earlier.addView(beside)
        earlier.addView(adView)
        val item = ViewItem(1, "Title", "Sub", adView, 1, null, "Go", "", null)
        render.createView(context, FrameLayout(context), item)
        assertEquals("Title", title.text.toString())
        assertSame(media, adView.parent)
        assertSame(earlier, beside.parent)
    }
}
