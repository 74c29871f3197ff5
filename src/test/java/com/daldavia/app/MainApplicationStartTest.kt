package com.daldavia.app

import android.app.Application
import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import app.crypto3.AppContextHolder
import app.databinding.layouts.AdaptManager
import app.startup2.AppInitializerContract
import app.startup2.StartupManager
import app.timesync.cache.TimeCache
import app.logging.xlog.XlogModule
import com.app.module.plugin.PluginInitializer
import com.prisanex.app.initializer.AppInitializer as TrackingInitializer
import com.torvelia.shortcut.init.AppInitializer as LaunchInitializer
import logkit.error.callback.ErrorLogCallbackHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The manifest's MainApplication attached to Robolectric's host as the framework attaches it.
 * Its start sets the app's context holders, registers the battery receiver, sets the error-log
 * callback and, in initDeferred, stores the time record; then the time cache enqueues its sync work,
 * and WorkManager is not up while the Application attaches (its initializer, a content provider, runs
 * after attach). With it up, the start runs on to StartupManager.init, where ProcessNameResolver looks
 * the process name up by a class, a file and a system service whose names are hidden, and throws.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainApplicationStartTest {
    @Test
    fun attachRunsTheStartUpToTheProcessNameLookup() {
        val host = RuntimeEnvironment.getApplication()
        // other tests in this sandbox may have started WorkManager and the adaptation already
        for (field in listOf("sDefaultInstance", "sDelegatedInstance")) ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, field, null)
        AdaptManager.getInstance().adaptingLiveData.value = false
        val stop = runCatching { MainApplication().attachBaseContext(host) }.exceptionOrNull()
        assertTrue(stop is IllegalStateException)
        assertTrue(stop!!.stackTrace.any { it.className == "app.timesync.cache.TimeCache" && it.methodName == "ensureInitialized" })
        assertSame(host, AppContextHolder.getApplication().baseContext)
        assertTrue(shadowOf(host).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
        assertNotNull(ErrorLogCallbackHolder.callback)
        assertNotNull(TimeCache.instance.getMemoryRecord())

        // the host's providers start, as the framework starts them once its Application is attached
        host.contentResolver.acquireContentProviderClient("${host.packageName}.androidx-startup")!!.close()
        val next = runCatching { MainApplication().attachBaseContext(host) }.exceptionOrNull()
        assertTrue(next is NullPointerException)
        assertTrue(next!!.stackTrace.any { it.className == "app.crypto3.ProcessNameResolver" })
        assertTrue(next.stackTrace.any { it.className == "app.startup2.StartupManager" && it.methodName == "init" })
        // the modules were collected before it; AppRules lets the marked ones through on a device id
        val modules = ReflectionHelpers.getField<List<AppInitializerContract>>(StartupManager.instance, "modules")
        assertTrue(modules.any { it is LaunchInitializer })
        assertTrue(modules.any { it is PluginInitializer })
        assertTrue(modules.any { it is XlogModule })
        assertTrue(modules.any { it is TrackingInitializer })
    }
}
