package com.evterex.vipv

import android.app.Application
import android.content.Intent
import android.view.LayoutInflater
import app.listener.impl.AdError2
import app.settings.openfragment.OpenSettingFragment
import app.ui.fragment.args.BannerAgent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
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
class ContainerActivityTest {
    @Test
    fun showsTheCallersTitleAndHostsItsFragment() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        // No dex to scan on the JVM: hand ARouter the table list that its scan caches (as FragmentUtilsTest does).
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$bbsury")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        LogisticsCenter.completion(Postcard("/open/fragment/openSetting", ""))

        val intent = Intent(app, ContainerActivity::class.java)
            .putExtra(BannerAgent.TITLE, "Settings").putExtra(BannerAgent.FRAGMENT, "/open/fragment/openSetting")
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, intent)
        // BaseActivity looks the binding's inflate method up by a hidden name ("" under the string stand-in): hand it the binding.
        controller.get().binding = AdError2.inflate(LayoutInflater.from(controller.get()), null, false)
        val activity = controller.create().get()
        activity.setContentView(activity.binding.root)
        // Created only: the preference list's views need a library resource the JVM build lacks.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals("Settings", activity.binding.titleView.text.toString())
        assertTrue(activity.supportFragmentManager.fragments.any { it is OpenSettingFragment })
    }
}
