/*
 * Sets up ARouter with a test route and registers a page service in FragmentRegistry that points
 * at it. It then hosts MainFragment and checks that three of its containers each hold that page.
 * One back press shows a toast and keeps the activity open, and a second one finishes it.
 */
package app.card.promo

import androidx.fragment.app.FragmentActivity
import app.base.core.service.FeatureProvider
import app.card.promo.binding.MainBinding
import app.ui.fragment4.AppHolder
import app.ui.nav.fragments.FragmentRegistry
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainFragmentTest {
    class Page : androidx.fragment.app.Fragment()

    @Test
    fun fillsItsContainersFromTheRegistryAndBackTwiceFinishes() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.application = app
        /**
         * Sets the package's versionName to "1" so it can be saved with the version code as the
         * last seen version.
         */
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        /**
         * Seeding ARouter's cache preferences with the route class names and the current version
         * lets ARouter.init take its route class list from these saved names instead of scanning
         * the app's classes.
         */
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        /**
         * The route group maps /test/page to the local Page fragment class, so a lookup of that
         * path builds a Page.
         */
        ARouter.getInstance().addRouteGroup { it["/test/page"] = RouteMeta.build(RouteType.FRAGMENT, Page::class.java, "/test/page", "test", null, -1, 0) }
        // Every registry key reads "" here: that key's page service names the test's page.
        FragmentRegistry.registry[""] = object : FeatureProvider {
            override val id: Any = ""
            override fun url() = "/test/page"
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding as MainBinding
        for (container in listOf(binding.firstContainer, binding.fourthContainer, binding.seventhContainer)) {
            assertTrue(fragment.childFragmentManager.findFragmentById(container.id) is Page)
        }
        /**
         * The first back press only shows the p4e toast and leaves the activity running. The
         * second press, right after, finishes it.
         */
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(com.yyy.zngjlxc.R.string.p4e), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
