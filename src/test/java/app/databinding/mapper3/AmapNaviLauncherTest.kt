package app.databinding.mapper3

import android.app.Activity
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import org.json.JSONObject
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
    @Test
    fun routeRequestOpensTheRouteScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val route = JSONObject().put(AmapNaviLauncher.KEY_START_LAT, 25.0).put(AmapNaviLauncher.KEY_START_LON, 121.5)
            .put(AmapNaviLauncher.KEY_END_LAT, 25.04).put(AmapNaviLauncher.KEY_END_LON, 121.56)
        AmapNaviLauncher.startNavi(activity, route.toString(), { fail("no route") }, { fail("failed") })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AmapNaviPage.ROUTE_ACTIVITY, started.component!!.className)
        @Suppress("DEPRECATION")
        val params = started.getSerializableExtra(AmapNaviPage.EXTRA_PARAMS) as AmapNaviParams
        assertEquals(LatLng(25.04, 121.56), params.end.coordinate)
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
