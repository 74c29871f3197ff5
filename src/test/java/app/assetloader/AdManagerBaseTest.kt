package app.assetloader

import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerBaseTest {
    @Test
    fun aFailedConnectionReturnsNoPath() {
        val dest = File(RuntimeEnvironment.getApplication().cacheDir, "ad.png")
        assertNull(AdManagerBase.downloadFile("http://127.0.0.1:1/ad.png", dest.path))
    }
}
