/*
 * Uses IntegerResultDialog as a source of one int result. show returns a stream that is observed
 * while the dialog's transaction is flushed. emitResult(5) must reach the stream as a value
 * without ending it, and dispose must then complete the stream and leave the holder reporting
 * isDisposed true.
 */
package app.ui.dialog

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntegerResultDialogTest {

    @Test
    fun emitsTheResultThenCompletesOnDispose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val holder = IntegerResultDialog(activity)

        val first = holder.show(fm, "t", AppCompatDialogFragment().apply { setStyle(0, androidx.appcompat.R.style.Theme_AppCompat) }).test()
        // Runs the committed show transaction now, so the dialog is added before any result is
        // emitted.
        fm.executePendingTransactions()
        holder.emitResult(5)
        first.assertValue(5).assertNotComplete()

        holder.dispose()
        first.assertComplete()
        assertEquals(true, holder.isDisposed)
    }
}
