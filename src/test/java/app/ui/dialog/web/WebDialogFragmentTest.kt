package app.ui.dialog.web

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.didi.drouter.api.FragmentLoader
import com.oo.nativeutil.NativeStringLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebDialogFragmentTest {
    @Test
    fun webDialogRequestedByItsRouteShowsTheTitleItIsHanded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var made: Fragment? = null
        FragmentLoader.load("/open/dialog/web")
            .apply { extras.putString(NativeStringLoader.decodeString(byteArrayOf(), 34), "Help") }
            .start(activity) { made = it.fragment }
        val dialog = made as WebDialogFragment
        // Shown, it sets its title, then asks ARouter (not started in this host) for the web page: the run stops there.
        runCatching {
            dialog.show(activity.supportFragmentManager, WebDialogFragment.TAG)
            activity.supportFragmentManager.executePendingTransactions()
        }
        assertEquals("Help", dialog.title)
    }
}
