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
    fun unknownBrandReadsTheVersionFromTheFirstSetProperty() {
        val rom = RomDetector.detectRom()
        assertTrue(rom is OsVersionReader)
        // The ROM's own property keys are hidden strings: none is set, so the version is the reader's own
        // "nothing found" value, which differs from its hidden "unset" mark and so is kept.
        assertEquals(RomDetector.firstValidValue(), rom.version)
        assertEquals(Build.VERSION.SDK_INT.toString(), RomDetector.firstValidValue("", "ro.build.version.sdk"))
    }
}
