package app.selvelia.offline

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.crypto.StringCodec
import app.crypto.StringDecoder
import app.databinding.mapper3.web.bridge.AdManagerBase
import app.ui.fragment4.AppHolder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelveLiaViewTest {
    // The app's page views name their folder with hidden strings; this one names its own.
    private fun attachedView(): SelveLiaView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = object : SelveLiaView(activity) {
            override val childName = "h5"
            override val zipResId = R.raw.gg4
            override val routerPath = "#/today"
        }
        activity.setContentView(view)
        return view
    }

    @Test
    fun attachedViewUnpacksItsBundle() {
        val view = attachedView()
        val activity = view.context as Activity
        val end = System.currentTimeMillis() + 5000
        val page = File(activity.filesDir, "h5/index.html")
        while (!page.exists() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        // Loading stops after this: the page's entry file is named by a hidden string, which no unpacked file matches.
        assertTrue(page.exists())
    }

    @Test
    fun pageAskingForLocationGetsTheFixAndTheUserHearsOfSuccessOrFailure() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.application = app
        // The user has granted the location permissions that the bridge checks.
        shadowOf(app).grantPermissions(NativeStringLoader.decodeString(byteArrayOf(), 20),
            StringCodec.decodeBase64(byteArrayOf(), 91), Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.41 })
        val view = attachedView()
        val interfaces = ShadowWebView::class.java.getDeclaredField("javascriptInterfaces").apply { isAccessible = true }
        fun bridges() = (interfaces.get(shadowOf(view.webView)) as Map<*, *>).values.filterIsInstance<AdManagerBase>()
        val end = System.currentTimeMillis() + 5000
        while (bridges().isEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        val bridge = bridges().single()

        bridge.startLocation()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(view.webView).lastEvaluatedJavascript.contains("52.52"))
        assertEquals(NativeStringLoader.decodeString(byteArrayOf(), 177), ShadowToast.getTextOfLatestToast())

        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        bridge.startLocation()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StringDecoder.decodeBase64(byteArrayOf(), 68), ShadowToast.getTextOfLatestToast())
    }
}
