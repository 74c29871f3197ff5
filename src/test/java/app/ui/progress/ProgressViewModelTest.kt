package app.ui.progress

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.common.AppContextHolder
import app.base.inject.AdListener
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgressViewModelTest {
    @Test
    fun checksRunInOrderAndAFailingOneEndsTheChainWithTheBarFull() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setDelegate(object : AdListener { override fun getApp() = RuntimeEnvironment.getApplication() })
        // The checks ask the routed module service; ARouter has no dex to scan here: hand it its table list.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, null).commitNow()
        activity.finish()
        val viewModel = ViewModelProvider(activity)[ProgressViewModel::class.java]
        var result: Result<Boolean>? = null
        activity.lifecycleScope.launch { result = viewModel.runChecks(host) }
        // The ready state's wait first, then the activity's state: it is finishing, so the chain ends there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals("ActivityStateCheck", result!!.exceptionOrNull()!!.message)
        assertEquals(100, viewModel.progress.value)
    }
}
