/*
 * Sets text, text colour, icon and selection on a LabelIconView while it is detached. After
 * attaching it, the child TextView, the ImageView and the first child must show them.
 */
package app.tabs.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LabelIconViewTest {

    @Test
    fun bindsTextIconAndSelectionWhenAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // assertEquals on a ColorDrawable falls back to identity, so the ImageView must hold this
        // very instance.
        val icon = ColorDrawable()
        val view = LabelIconView(activity).apply {
            setText("Today")
            setTextColors(android.R.color.black)
            setImageResource(icon)
            isSelected = true
        }
        // Attached only after every setter has run, so values set while detached must still reach
        // the children.
        activity.setContentView(view)

        assertEquals("Today", view.findViewById<TextView>(R.id.x4b).text.toString())
        assertEquals(icon, view.findViewById<ImageView>(R.id.i8o).drawable)
        assertTrue(view.getChildAt(0).isSelected)
    }
}
