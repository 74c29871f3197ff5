package app.binding.layout3

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewDataBinderMapperTest {
    // Data binding hands the inflated layout to this mapper, which compares its tag with a hidden string:
    // it refuses the layout's own tag, so no binding is made (the job stops there).
    @Test
    fun dataBindingHandsTheLayoutToItsMapperWhichRefusesTheTag() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val stop = assertThrows(IllegalArgumentException::class.java) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.y4t, null, false)
        }
        assertEquals(ViewDataBinderMapper::class.java.name, stop.stackTrace[0].className)
        assertTrue(stop.message!!.endsWith("layout/y4t_0"))
    }
}
