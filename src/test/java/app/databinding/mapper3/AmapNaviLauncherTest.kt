package app.databinding.mapper3

import android.app.Activity
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmapNaviLauncherTest {

    // A route the map page asks for opens the map SDK's route screen from start to end, by car unless a mode is named.
    // Every hidden key reads "" under the string stand-in, so one "" entry gives all four coordinates.
    @Test
    fun routeRequestOpensTheRouteScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AmapNaviLauncher.startNavi(activity, """{"":25.04}""", { fail("no route") }, { fail("failed") })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AmapNaviPage.ROUTE_ACTIVITY, started.component!!.className)
        @Suppress("DEPRECATION")
        val params = started.getSerializableExtra(AmapNaviPage.EXTRA_PARAMS) as AmapNaviParams
        assertEquals(LatLng(25.04, 25.04), params.end.coordinate)
        assertEquals(AmapNaviType.DRIVER, params.naviType)
        assertEquals(10, params.routeStrategy)
    }

    @Test
    fun requestWithoutCoordinatesIsNoRoute() {
        var noRoute = false
        AmapNaviLauncher.startNavi(Robolectric.buildActivity(Activity::class.java).get(), "{}", { noRoute = true }, { fail() })
        assertEquals(true, noRoute)
    }
}
