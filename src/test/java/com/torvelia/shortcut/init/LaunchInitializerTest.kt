package com.torvelia.shortcut.init

import androidx.lifecycle.MutableLiveData
import app.base.common.StartJobTest
import app.session.live.LiveStateManager
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start registers the shortcut module, which waits for the live state to turn off and then reads
 * the stored shortcut mark. Under the string stand-in that read stops where the settings store
 * (app.assetloader.KeyValueStore) unmasks its hidden store id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartJobTest.App::class)
class LaunchInitializerTest {

    @Test
    fun liveStateOffReadsShortcutMark() {
        assertThrows(LinkageError::class.java) {
            (LiveStateManager.getLiveState() as MutableLiveData<Boolean>).value = false
        }
    }
}
