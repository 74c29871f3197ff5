/*
 * Checks that UmengCrashClient.onGetCallbackInfo returns null, rather than throwing, when the
 * crash library's internals are absent under Robolectric.
 */
package app.crash.umeng

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UmengCrashClientTest {
    @Test
    fun callbackInfoIsNullWhenCrashSdkInternalsAreMissing() {
        assertNull(UmengCrashClient().onGetCallbackInfo("c", true))
    }
}
