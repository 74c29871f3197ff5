/*
 * Checks that AppInitializer.initialize initialises the push manager when the build manufacturer
 * is set to "OPPO", and that AdManager.requestPermission can then be called.
 */
package app.ad.manager

import android.app.Application
import app.base.common.AppInitializer
import com.heytap.msp.push.HeytapPushManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {
    @Test
    fun startupInitialisesHeytapPushOnOppo() {
        ShadowBuild.setManufacturer("OPPO")
        // An anonymous subclass supplies a tag and an empty deferred step, so only the shared
        // startup path runs.
        object : AppInitializer(RuntimeEnvironment.getApplication()) {
            override fun getTag() = "t"
            override fun initDeferred() {}
        }.initialize(null)
        assertTrue(HeytapPushManager.isInitialized())
        // There is no assertion; the call only has to complete without throwing.
        AdManager.requestPermission()
    }
}
