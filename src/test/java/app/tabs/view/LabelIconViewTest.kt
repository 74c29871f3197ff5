package app.tabs.view

import android.app.Activity
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LabelIconViewTest {

    // Attached, the view inflates its layout through data binding; the mapper compares the layout's tag with a hidden
    // string and refuses it, so the view stops there, before it binds its text, icon and selection.
    @Test
    fun attachStopsWhereTheMapperRefusesTheLayoutTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LabelIconView(activity).apply { setText("Today") }
        val stop = assertThrows(IllegalArgumentException::class.java) { activity.setContentView(view) }
        assertTrue(stop.message!!.endsWith("layout/dlq_0"))
    }
}
