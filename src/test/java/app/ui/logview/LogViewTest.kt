package app.ui.logview

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model2.ItemData
import app.tip.TipHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogViewTest {

    // The overlay asks for the window service under a hidden name and gets none, so the console does not float
    // (the job stops there); it still keeps its lines and clears them.
    @Test
    fun consoleCannotFloatButKeepsAndClearsItsLines() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val log = LogView(activity)
        TipHelper.forContext(activity).setView(log).setTag("log").show()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(log.isAttachedToWindow)

        log.addItemData(ItemData.Builder().setCode("E").build())
        log.addItemData(ItemData.Builder().setCode("E").build())
        assertEquals(2, log.dataSize)

        log.clearView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(0, log.dataSize)
        assertEquals(View.GONE, log.recycleView.visibility)
    }
}
