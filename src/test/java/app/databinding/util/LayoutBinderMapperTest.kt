package app.databinding.util

import android.app.Application
import android.view.LayoutInflater
import app.ui.binding.ImageTextLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBinderMapperTest {
    // The binding's own inflate reaches the app mapper, which compares the layout's tag with a hidden string and
    // refuses it.
    @Test
    fun imageTextLayoutReachesTheAppMapperWhichRefusesTheTag() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val stop = assertThrows(IllegalArgumentException::class.java) { ImageTextLayoutBinding.inflate(inflater, null, false) }
        assertEquals(LayoutBinderMapper::class.java.name, stop.stackTrace[0].className)
        assertTrue(stop.message!!.endsWith("layout/image_text_layout_0"))
    }
}
