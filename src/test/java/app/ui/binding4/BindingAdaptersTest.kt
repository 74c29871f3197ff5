/*
 * Passes a file URI that does not exist to bindImageOptions, together with a corner radius of 4
 * and the yuy placeholder. The Robolectric drawable shadow must then report that the ImageView's
 * current drawable was created from that placeholder id while the load is still pending.
 */
package app.ui.binding4

import android.app.Activity
import android.app.Application
import android.widget.ImageView
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingAdaptersTest {

    @Test
    fun imageLoadShowsItsPlaceholderWhileLoading() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val image = ImageView(activity)
        bindImageOptions(image, "file:///missing.png", leftTopCorners = 4, defResId = R.drawable.yuy)
        assertEquals(R.drawable.yuy, shadowOf(image.drawable).createdFromResId)
    }
}
