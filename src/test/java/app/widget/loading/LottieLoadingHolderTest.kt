package app.widget.loading

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.model.ViewItem
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LottieLoadingHolderTest {
    @Test
    fun loadingCardLoadsItsAnimationAndHandsOutItsAdViews() {
        val app = RuntimeEnvironment.getApplication()
        val item = ViewItem(ViewItem.TYPE_NATIVE, "title", "desc", View(app), 0, null, "", "", null)
        LottieTask.EXECUTOR = Executor { it.run() }
        val holder = LottieLoadingHolder()
        val root = holder.createView(app, FrameLayout(app), item)
        assertSame(root.findViewById<FrameLayout>(R.id.fxq_media_container), holder.getMediaContainer())
        assertSame(root.findViewById<TextView>(R.id.fxq_title_view), holder.getTitleView())
        assertEquals(R.layout.fxq, holder.getLayoutId())
        val animation = root.findViewById<LottieAnimationView>(R.id.fxq_animation_view)
        shadowOf(Looper.getMainLooper()).idle()
        // The view is not on screen, so the drawable holds the play until shown; the raw animation has loaded.
        assertTrue(animation.composition != null)
    }
}
