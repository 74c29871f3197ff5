package com.torvelia.shortcut.init

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.common.StartJobTest
import app.session.live.LiveStateManager
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shortcut module, run as StartupManager runs it once the start is past its stop (ProcessNameResolver):
 * it waits for the live state to turn off, then reads the stored shortcut mark. That read stops where the
 * settings store (app.assetloader.KeyValueStore) unmasks its hidden store id, an empty byte array.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchInitializerTest {

    @Test
    fun liveStateOffReadsShortcutMark() {
        val app = RuntimeEnvironment.getApplication()
        StartJobTest.startUpToItsStop(app)
        StartJobTest.runModule(app, AppInitializer())
        assertThrows(LinkageError::class.java) {
            (LiveStateManager.getLiveState() as MutableLiveData<Boolean>).value = false
        }
    }
}
