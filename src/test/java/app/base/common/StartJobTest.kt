package app.base.common

import android.content.Context
import android.content.Intent
import app.crypto3.AppContextHolder
import app.crypto3.ProcessNameResolver
import app.databinding.layouts.ActivityTracker
import app.prefs.store2.PreferenceStore
import app.storage.mmkv.MmkvStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start job through BaseApplication and AppInitializer, with a delegate of the test's own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartJobTest.App::class)
class StartJobTest {
    class App : BaseApplication() {
        // Host arrangements for hidden strings that read "": the process-name lookup falls back to
        // ActivityManager through app.crypto3.AppContextHolder under a service name that reads "".
        override fun attachBaseContext(base: Context) {
            AppContextHolder.init(this)
            super.attachBaseContext(base)
        }

        override fun getSystemService(name: String): Any? =
            super.getSystemService(name.ifEmpty { Context.ACTIVITY_SERVICE })

        override fun createInitializer(): AppInitializer = object : AppInitializer(this) {
            // the tag is the process the modules start in: the app's own, so marked modules run too
            override fun getTag(): String = packageName
            override fun initDeferred() {}
        }
    }

    @Test
    fun startAttachesModulesAndRegistersBatteryReceiver() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ProcessNameResolver.isMainProcess(app))
        assertTrue(PreferenceStore.instance().getOrCreate() is MmkvStore)
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
        // the AppInitializer module registered the activity tracker's callbacks
        val callbacks = android.app.Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as List<*>
        assertTrue(callbacks.any { it is ActivityTracker.ActivityCallbacks })
    }
}
