package app.databinding.util

import android.app.Application
import android.view.LayoutInflater
import app.ui.binding.ImageTextDetailBinding
import app.ui.binding.ImageTextLayoutBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBinderMapperTest {
    @Test
    fun imageTextLayoutBindsThroughTheAppMapper() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        assertTrue(ImageTextLayoutBinding.inflate(inflater, null, false) is ImageTextDetailBinding)
    }
}
