package app.databinding.mapper2

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.yyy.zngjlxc.R
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBinderMapperTest {
    @Test
    fun itsLayoutReachesTheMapperWhichFindsNoBindingForTheTag() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // The mapper compares the layout's tag with hidden strings, so under the stand-in it refuses the tag.
        val error = assertThrows(IllegalArgumentException::class.java) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.uuy, null, false)
        }
        assertTrue(error.message!!.endsWith("layout/uuy_0"))
    }
}
