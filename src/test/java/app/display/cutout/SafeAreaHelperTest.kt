package app.display.cutout

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafeAreaHelperTest {
    @Test
    fun askedInOnCreateBeforeTheWindowIsAttachedThereIsNoCutout() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        assertFalse(SafeAreaHelper.hasNotch(activity))
    }
}
