/*
 * Checks that RomDetector.detectRom on Robolectric's build yields an OsVersionReader whose version
 * is the Android release. It also checks that firstValidValue passes over an empty key and reads
 * the SDK property.
 */
package app.rom.vendor

import android.app.Application
import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RomDetectorTest {
    @Test
    fun unknownBrandFallsBackToTheAndroidRelease() {
        val rom = RomDetector.detectRom()
        assertTrue(rom is OsVersionReader)
        // The ROM's own keys are hidden strings (read as ""), so the version falls back.
        assertEquals(Build.VERSION.RELEASE, rom.version)
        // The SDK property, read as text, must equal SDK_INT.
        assertEquals(Build.VERSION.SDK_INT.toString(), RomDetector.firstValidValue("", "ro.build.version.sdk"))
    }
}
