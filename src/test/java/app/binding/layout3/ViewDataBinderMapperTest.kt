/*
 * Checks that data binding, given the layout resource y4t, produces a ConstraintItemBindingImpl.
 * This shows the generated mapper links that layout to that binding class.
 */
package app.binding.layout3

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.layout.item.ConstraintItemBindingImpl
import com.yyy.zngjlxc.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewDataBinderMapperTest {
    @Test
    fun dataBindingInflatesTheMappersLayoutIntoItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // With no parent and attachToParent set to false, the layout is inflated on its own,
        // without a host view.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.y4t, null, false)
        assertTrue(binding is ConstraintItemBindingImpl)
    }
}
