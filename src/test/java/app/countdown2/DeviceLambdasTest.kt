package app.countdown2

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.util.common.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceLambdasTest {
    @Test
    fun theSimCountryAndSecurityPatchAreRead() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("de")
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SECURITY_PATCH", "2024-05-01")
        assertEquals("de", runBlocking { loadValue() })
        assertEquals("2024-05-01", runBlocking { loadFallback() })
    }
}
