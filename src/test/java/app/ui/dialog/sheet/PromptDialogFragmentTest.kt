package app.ui.dialog.sheet

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ad.model.TaggedValue
import app.base.common.FullDialogFragment
import app.filter.items.AdSize
import app.filter.items.ViewSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptDialogFragmentTest {
    @Test
    fun promptWithoutAnAdIdClosesWithTheCancelCode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var code = 0
        activity.supportFragmentManager.setFragmentResultListener("prompt", activity) { _, result ->
            code = result.getInt(FullDialogFragment.RESULT_CODE)
        }
        val events = mutableListOf<TaggedValue<ViewSession>>()
        val dialog = PromptDialogFragment.create(PromptDialogFragment.DialogParams("", true, false, true)) { events += it }
        dialog.show(activity.supportFragmentManager, "prompt")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(-2, code)
        assertEquals(AdSize.CLOSED, events.single().kind)
    }

    @Test
    fun promptRecreatedByTheSystemClosesInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        PromptDialogFragment.create(PromptDialogFragment.DialogParams("ad", true, false, true)) { }
            .show(controller.get().supportFragmentManager, "prompt")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("prompt"))
    }
}
