package app.ui.fragment

import android.app.Application
import app.settings.fragment.SettingFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentUtilsTest {
    @Test
    fun pageUrlResolvesToItsFragmentThroughTheRouteTable() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        // No dex to scan on the JVM: hand ARouter the table list that its scan caches.
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$bbsury")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        // The root's group key is a hidden string, read here as "": load that group once, as the root names it.
        LogisticsCenter.completion(Postcard("/open/fragment/setting", ""))

        assertTrue(createFragment(app, "/open/fragment/setting") is SettingFragment)
        assertNull(createFragment(app, "/open/fragment/none"))
    }
}
