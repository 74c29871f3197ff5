package app.settings.openfragment

import android.app.Application
import android.content.Intent
import app.ui.dialog.sheet.SheetDialogHelper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.daldavia.torridor.FragmentHostActivity
import com.oo.nativeutil.NativeStringLoader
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
class AboutFragmentTest {
    @Test
    fun aboutListsTheAdSwitchEntryOnlyWhileSheetsAreSuppressed() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        // No dex to scan on the JVM: hand ARouter the table list that its scan caches (as FragmentUtilsTest does).
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$bbsury")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        LogisticsCenter.completion(Postcard("/open/fragment/about", ""))

        fun entryTypes(suppressed: Boolean): List<AboutFragment.MenuItem> {
            SheetDialogHelper.setSuppressed(suppressed)
            val intent = Intent(app, FragmentHostActivity::class.java)
                .putExtra(NativeStringLoader.decodeString(byteArrayOf(), 249), "/open/fragment/about")
            // Started only: a row's switch state is read from the kv database, whose tables are hidden strings here.
            val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).create().start().get()
            activity.supportFragmentManager.executePendingTransactions()
            val about = activity.supportFragmentManager.fragments.filterIsInstance<AboutFragment>().single()
            return (about.binding.recyclerView.adapter as AboutFragment.AboutAdapter).currentList
        }

        // feedback (showing the version), the ad switch, app page, rating, share
        val suppressed = entryTypes(true)
        assertEquals(listOf(2, 3, 1, 1, 1), suppressed.map { it.type })
        assertTrue(suppressed[0].url.startsWith("v"))
        assertEquals(listOf(2, 1, 1, 1), entryTypes(false).map { it.type })
    }
}
