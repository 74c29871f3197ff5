/*
 * Tests the agreement and consent dialogs inside an AppCompatActivity. The show helper initialises
 * MMKV and the app context holders, builds the activity, and listens for a fragment result under
 * "agreement" that stores RESULT_CODE. It then shows the dialog, idles the looper and returns the
 * dialog with the code holder. Each test clicks buttons and checks whether the dialog is still
 * added, which toast appeared and which result code came back.
 */
package app.agreement.dialog

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.base.common.AppContextHolder
import app.base.common.FullDialogFragment
import app.base.inject.AdListener
import app.util.common.AppContext
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yyy.zngjlxc.R
import org.robolectric.shadows.ShadowToast
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementDialogTest {
    private fun <D : FullDialogFragment> show(dialog: D): Pair<D, IntArray> {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppContextHolder.setDelegate(object : AdListener { override fun getApp() = app })
        AppContext.init(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Starts at 0, so 0 means no result has arrived.
        val code = intArrayOf(0)
        // Stores the dialog's RESULT_CODE when a result is set under "agreement".
        activity.supportFragmentManager.setFragmentResultListener("agreement", activity) { _, r -> code[0] = r.getInt(FullDialogFragment.RESULT_CODE) }
        dialog.show(activity.supportFragmentManager, "agreement")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to code
    }

    @Test
    fun confirmingWithoutTheTickKeepsTheDialogAndCancelClosesIt() {
        val (dialog, code) = show(AgreementDialog.newInstance())
        val root = dialog.requireView()
        // Ticked, confirm goes on to SettingsStore.setEndTime, whose KeyValueStore stops at its hidden store id.
        root.findViewById<View>(R.id.agreement_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming without the tick keeps the dialog and shows the ldj toast.
        assertTrue(dialog.isAdded)
        assertEquals(dialog.getString(R.string.ldj), ShadowToast.getTextOfLatestToast())
        root.findViewById<View>(R.id.agreement_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        // Cancel dismisses the dialog and reports -2.
        assertEquals(-2, code[0])
    }

    @Test
    fun consentListsItsPurposesAndCancelClosesIt() {
        val (dialog, code) = show(ConsentDialogFragment.newInstance())
        val root = dialog.requireView()
        // The consent dialog lists two link entries.
        assertEquals(2, root.findViewById<RecyclerView>(R.id.dialog_consent_link_recycler).adapter!!.itemCount)
        root.findViewById<View>(R.id.dialog_consent_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        // Cancelling the consent dialog also reports -2.
        assertEquals(-2, code[0])
    }
}
