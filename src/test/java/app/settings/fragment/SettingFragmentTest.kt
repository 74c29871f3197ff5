package app.settings.fragment

import android.app.Application
import android.content.Intent
import app.settings.openfragment.OpenSettingFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import com.daldavia.torridor.FragmentHostActivity
import com.oo.nativeutil.NativeStringLoader
import org.junit.Assert.assertThrows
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
class SettingFragmentTest {
    @Test
    fun settingsScreenStopsAtTheKeyValueStoresHiddenStoreId() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        // No dex to scan on the JVM: hand ARouter the table list that its scan caches.
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$bbsury")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        // ARouter.init loads once per process: load again in case another test started ARouter first.
        LogisticsCenter.init(app, DefaultPoolExecutor.getInstance())
        // The root keys the "open" group by a hidden name, so the route's own group finds no table: the route stops here.
        assertThrows(NoRouteFoundException::class.java) {
            LogisticsCenter.completion(ARouter.getInstance().build("/open/fragment/setting"))
        }
        // Asked as the root names it, the group's table loads and the host makes each screen.
        LogisticsCenter.completion(Postcard("/open/fragment/setting", NativeStringLoader.decodeString(byteArrayOf(), 46)))
        fun host(route: String) = Robolectric.buildActivity(FragmentHostActivity::class.java, Intent(app, FragmentHostActivity::class.java)
            .putExtra(NativeStringLoader.decodeString(byteArrayOf(), 249), route)).create().get().supportFragmentManager

        // The switches' keys are hidden, so the open screen binds none and shows without reading the store.
        assertTrue(host("/open/fragment/openSetting").apply { executePendingTransactions() }.fragments.any { it is OpenSettingFragment })
        // The settings screen reads its first switch's time from SettingsStore: KeyValueStore's class init unmasks
        // its store id, whose bytes are hidden (empty), and fails there.
        val setting = host("/open/fragment/setting")
        val stop = assertThrows(Throwable::class.java) { setting.executePendingTransactions() }
        assertTrue(generateSequence(stop) { it.cause }.any { e ->
            e.stackTrace.any { it.className == "app.assetloader.KeyValueStore" && it.methodName == "<clinit>" }
        })
        assertTrue(setting.fragments.any { it is SettingFragment })
    }
}
