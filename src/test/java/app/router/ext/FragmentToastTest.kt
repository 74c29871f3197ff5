/*
 * Checks that findAppCompatActivity unwraps a ContextWrapper to its activity and returns null for
 * the application. showToast on the wrapper must display the given text.
 */
package app.router.ext

import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentToastTest {
    @Test
    fun toastGoesThroughTheWrappedActivity() {
        // Created without setup, so the lookup and the toast run on an activity that was never
        // started.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val wrapped = ContextWrapper(activity)
        assertSame(activity, findAppCompatActivity(wrapped))
        assertNull(findAppCompatActivity(RuntimeEnvironment.getApplication()))
        wrapped.showToast("saved")
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
    }
}
