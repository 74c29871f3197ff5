package app.card.promo

import androidx.fragment.app.FragmentActivity
import app.card.promo.binding.MainBinding
import app.ui.fragment4.AppHolder
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainFragmentTest {
    @Test
    fun findsNoPageUnderItsHiddenRegistryKeysAndBackTwiceFinishes() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.application = app
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding as MainBinding
        // Each container's page is looked up in the registry by a hidden key, which names no page service here.
        for (container in listOf(binding.firstContainer, binding.fourthContainer, binding.seventhContainer)) {
            assertNull(fragment.childFragmentManager.findFragmentById(container.id))
        }
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(com.yyy.zngjlxc.R.string.p4e), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
