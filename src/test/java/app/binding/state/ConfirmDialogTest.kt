/*
 * Builds a ConfirmDialog with a title, a message and a confirm action, shows it and clicks the
 * button with id edu. It then checks that the action ran once and the dialog closed.
 */
package app.binding.state

import android.app.Activity
import android.widget.Button
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmDialogTest {
    @Test
    fun confirmRunsListenerAndDismisses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Counting rather than setting a flag also catches a listener that fires twice on one
        // click.
        var confirmed = 0
        val dialog = ConfirmDialog.Builder(activity).title("t").message("m")
            .confirmButton("ok") { confirmed++ }.create()
        dialog.show()
        dialog.findViewById<Button>(R.id.edu).performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }
}
