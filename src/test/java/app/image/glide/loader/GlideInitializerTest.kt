package app.image.glide.loader

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.widget.ImageView
import app.image.bitmap.loader.ImageLoader
import app.livedata.ResultCallback
import app.livedata.TaggedValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlideInitializerTest {

    @After
    fun reset() = ImageLoader.instance.resetCachedValue(null)

    @Test
    fun bitmapRequestGoesThroughGlide() {
        val app = RuntimeEnvironment.getApplication()
        GlideInitializer().onAttach(app, app, true)
        val source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
        var result: TaggedValue<Bitmap>? = null
        assertTrue(ImageLoader.instance.loadBitmap(app, source, 8, 6, ResultCallback { result = it }))
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) break
            Thread.sleep(10)
        }
        assertTrue(result!!.isDefaultType())
        assertEquals(8, result!!.value!!.width)
    }

    @Test
    fun imageRequestReachesGlideWithItsSize() {
        val app = RuntimeEnvironment.getApplication()
        GlideInitializer().onAttach(app, app, true)
        val view = ImageView(app)
        ImageLoader.instance.loadImage(view, Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888), 4)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.drawable is TransitionDrawable) break
            Thread.sleep(10)
        }
        assertEquals(4, ((view.drawable as TransitionDrawable).getDrawable(1) as BitmapDrawable).bitmap.width)
    }
}
