/*
 * Checks that a route entered in WebAppBridge2's tabIndexByRoute becomes a tab index. It also
 * checks that switchTab hands that index to FragmentLoader's count LiveData.
 */
package app.jsbridge

import android.os.Looper
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import app.tabs.FragmentLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebAppBridge2Test {
    @Test
    fun pageSwitchesTabsThroughTheLoader() {
        val bridge = WebAppBridge2(WebView(RuntimeEnvironment.getApplication()))
        // An unmapped route yields -1.
        assertEquals(-1, bridge.checkTabByRoute("weather"))
        bridge.tabIndexByRoute["weather"] = 2
        val index = bridge.checkTabByRoute("weather")
        bridge.switchTab(index)
        // Drained so that a switch posted to the main looper lands before the value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, FragmentLoader.getCountLiveData().value)
    }
}
