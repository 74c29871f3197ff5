package com.app.core.modules

import android.app.Application
import app.android.support.MmkvStore
import app.guard.checks.ShortcutLauncher
import app.prefs.counter.DailyCounter
import com.oo.nativeutil.NativeStringLoader
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The module stamps the first-seen time and registers the shortcut launcher's activity callbacks.
 * It stays out of StartupManager's list: under the string stand-in its first-seen read takes an Int
 * where the start has already stored a Long under the same empty key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupInitializerTest {

    @Test
    fun createStampsFirstSeenAndRegistersShortcutCallbacks() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        MmkvStore.store = MMKV.defaultMMKV()
        StartupInitializer().onCreate(app, true)
        assertTrue(DailyCounter.getValue(NativeStringLoader.decodeString(byteArrayOf(), 250), -1L) > 0L)
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as List<*>
        assertTrue(callbacks.contains(ShortcutLauncher.lifecycleCallbacks()))
    }
}
