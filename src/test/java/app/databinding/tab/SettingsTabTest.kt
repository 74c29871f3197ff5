/*
 * Checks that SettingsTab and TabInfo each create their page fragment, that both pages inflate
 * their layout once attached to a host activity, and that the two tabs carry ids 90680 and 90681.
 */
package app.databinding.tab

import androidx.fragment.app.FragmentActivity
import app.databinding.tab2.ProfileFragment
import app.databinding.tab2.TabInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsTabTest {
    // The settings and profile tab specs each make their page, which shows its layout.
    @Test
    fun settingsAndProfileTabsShowTheirPages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val settings = SettingsTab().createFragment() as SettingsFragment
        val profile = TabInfo().createFragment() as ProfileFragment
        // Both fragments go into the same content container in one commitNow, so their views are
        // attached before the checks run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).add(android.R.id.content, profile).commitNow()
        // A non-null parent means the binding's root view was added to the container.
        assertNotNull(settings.binding.root.parent)
        assertNotNull(profile.binding.root.parent)
        assertEquals(listOf(90680, 90681), listOf(SettingsTab().tabId, TabInfo().tabId))
    }
}
