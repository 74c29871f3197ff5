/*
 * Fills ARouter's route-table cache in shared preferences, initialises ARouter and completes the
 * "/open/fragment/openSetting" postcard. It then creates FragmentHostActivity with that path as
 * its extra and checks that it hosts an OpenSettingFragment and does not finish. The cached
 * version name and code are copied from the package info, whose name is set to "1", so ARouter
 * sees an unchanged version and reads the cached table list.
 */
package com.daldavia.torridor

import android.app.Application
import android.content.Intent
import app.settings.openfragment.OpenSettingFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.oo.nativeutil.NativeStringLoader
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
class FragmentHostActivityTest {
    @Test
    fun hostsTheFragmentTheCallerNames() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        // No dex to scan on the JVM: hand ARouter the table list that its scan caches (as FragmentUtilsTest does).
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$bbsury")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        // Completing the postcard here loads the route group holding this path into ARouter before
        // the Activity asks for it.
        LogisticsCenter.completion(Postcard("/open/fragment/openSetting", ""))

        val intent = Intent(app, FragmentHostActivity::class.java)
            .putExtra(NativeStringLoader.decodeString(byteArrayOf(), 249), "/open/fragment/openSetting")
        // Created only: the preference list's views need a library resource the JVM build lacks.
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).create().get()
        // Fragment transactions committed in onCreate run later; executing them now lets the
        // fragment list be checked at once.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is OpenSettingFragment })
        assertTrue(!activity.isFinishing)
    }
}
