/*
 * Hosts SettingsListFragment in a Robolectric FragmentActivity, commits it synchronously and
 * drains the main looper. It then reads the fragment's adapter and drives its switch through the
 * binding.
 */
package app.assets.browser

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.net.http.logging.HttpClientProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsListFragmentTest {

    // The settings list shows its three rows; its switch turns the HTTP debug log on.
    @Test
    fun listsItsRowsAndSwitchesHttpLogging() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SettingsListFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs any work the fragment posted while starting, before the row
        // count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, fragment.binding.recyclerView.adapter!!.itemCount)
        // If the switch mirrors the flag, the first assignment flips it and the second leaves it
        // checked. That way the listener sees a change ending in true whichever way the flag
        // started.
        fragment.binding.switchView.isChecked = !HttpClientProvider.debugEnabled
        fragment.binding.switchView.isChecked = true
        assertTrue(HttpClientProvider.debugEnabled)
    }
}
