package app.settings.openfragment

import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.os.Looper
import app.ui.dialog.sheet.SheetDialogHelper
import app.util.common.AppContext
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import com.daldavia.torridor.FragmentHostActivity
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutFragmentTest {
    @Test
    fun aboutListsTheAdSwitchEntryOnlyWhileSheetsAreSuppressedAndItsRowsStopAtTheKvDatabase() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        // No dex to scan on the JVM: hand ARouter the table list that its scan caches (as FragmentUtilsTest does).
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$bbsury")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        // ARouter.init loads once per process: load again in case another test started ARouter first.
        LogisticsCenter.init(app, DefaultPoolExecutor.getInstance())
        // The root keys the group by a hidden name (the route's own group finds no table): ask it as the root names it.
        LogisticsCenter.completion(Postcard("/open/fragment/about", NativeStringLoader.decodeString(byteArrayOf(), 46)))

        fun host(suppressed: Boolean): ActivityController<FragmentHostActivity> {
            SheetDialogHelper.setSuppressed(suppressed)
            val intent = Intent(app, FragmentHostActivity::class.java)
                .putExtra(NativeStringLoader.decodeString(byteArrayOf(), 249), "/open/fragment/about")
            return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).create().start()
                .also { it.get().supportFragmentManager.executePendingTransactions() }
        }
        fun entries(c: ActivityController<FragmentHostActivity>): List<AboutFragment.MenuItem> {
            val about = c.get().supportFragmentManager.fragments.filterIsInstance<AboutFragment>().single()
            return (about.binding.recyclerView.adapter as AboutFragment.AboutAdapter).currentList
        }

        // feedback (showing the version), the ad switch, app page, rating, share
        val shown = host(true)
        val suppressed = entries(shown)
        assertEquals(listOf(2, 3, 1, 1, 1), suppressed.map { it.type })
        assertTrue(suppressed[0].url.startsWith("v"))
        // Its view made again, as on return from the back stack, it lists each entry once.
        val fm = shown.get().supportFragmentManager
        val about = fm.fragments.filterIsInstance<AboutFragment>().single()
        fm.beginTransaction().detach(about).commitNow()
        fm.beginTransaction().attach(about).commitNow()
        assertEquals(listOf(2, 3, 1, 1, 1), entries(shown).map { it.type })
        assertEquals(listOf(2, 1, 1, 1), entries(host(false)).map { it.type })
        // Once shown, each row reads its switch from the kv database, whose table SQL is a hidden string: SQLite refuses it.
        AppContext.init(app) // as the start does; the kv database opens on it
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            shown.resume().visible()
            for (i in 0 until 100) { if (errors.isNotEmpty()) break; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        } finally {
            RxJavaPlugins.reset()
        }
        assertTrue(errors.first().cause is SQLiteException)
    }
}
