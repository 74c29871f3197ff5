package com.alibaba.android.arouter.routes

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import app.wpp.service.WppService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteTablesTest {
    @Test
    fun initLoadsTablesAndRouteResolves() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest carries no versionName, which ARouter's cache check reads.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        // No dex to scan on the JVM: hand ARouter.init the table list that its scan caches.
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$wpp", "Root\$\$bbsury")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        // ARouter.init loads once per process: load again in case another test started ARouter first.
        LogisticsCenter.init(app, DefaultPoolExecutor.getInstance())
        val service = Postcard("/wpp/srv", "wpp")
        LogisticsCenter.completion(service)
        assertEquals(WppService::class.java, service.destination)
        // The root names the "open" group by a hidden key, so its pages find no group: ARouter stops there.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$bbsury`().loadInto(groups)
        assertTrue("open" !in groups && groups.isNotEmpty())
    }
}
