package app.ui.dialog.sheet

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.filter.items.AdSize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SheetDialogHelperTest {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun blockedRegionSkipsTheDialogAndMainlandShowsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<AdSize>()

        Locale.setDefault(Locale.US)
        SheetDialogHelper.showIfEnabled("", activity.supportFragmentManager) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdSize.SKIPPED), results)
        assertEquals(0, activity.supportFragmentManager.fragments.size)

        Locale.setDefault(Locale.CHINA)
        SheetDialogHelper.showIfEnabled("", activity.supportFragmentManager) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        // the prompt ran: without an ad id it closes itself
        assertEquals(listOf(AdSize.SKIPPED, AdSize.CLOSED), results)
    }
}
