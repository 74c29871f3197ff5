package app.base.common

import android.app.Application
import android.content.Intent
import app.crypto3.AppContextHolder
import app.startup2.AppInitializerContract
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start job through BaseApplication and AppInitializer, with a delegate of the test's own.
 * It stops in StartupManager.init, where ProcessNameResolver looks the process name up by a class,
 * a file and a system service whose names are hidden, and throws its own NullPointerException.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartJobTest {
    class App : BaseApplication() {
        override fun createInitializer(): AppInitializer = object : AppInitializer(this) {
            // the tag is the process the modules start in: the app's own
            override fun getTag(): String = packageName
            override fun initDeferred() {}
        }
    }

    companion object {
        /** Attaches the start to [host] as the framework does; it runs up to its stop, which it hands back. */
        fun startUpToItsStop(host: Application): Throwable? = runCatching { App().attachBaseContext(host) }.exceptionOrNull()

        /** Runs [module] on [host] as StartupManager would once it knows the main process. */
        fun runModule(host: Application, module: AppInitializerContract) {
            module.onAttach(host, host, true)
            module.onCreate(host, true)
        }
    }

    @Test
    fun startSetsTheHoldersThenStopsAtTheProcessNameLookup() {
        val host = RuntimeEnvironment.getApplication()
        val stop = startUpToItsStop(host)
        assertTrue(stop is NullPointerException)
        assertTrue(stop!!.stackTrace.any { it.className == "app.crypto3.ProcessNameResolver" })
        assertTrue(stop.stackTrace.any { it.className == "app.startup2.StartupManager" && it.methodName == "init" })
        assertSame(host, AppContextHolder.getApplication().baseContext)
        assertTrue(shadowOf(host).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
    }
}
