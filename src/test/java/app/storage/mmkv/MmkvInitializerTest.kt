/*
 * Checks that MmkvInitializer.onAttach, called as the main process, gives MMKV a root folder and
 * makes PreferenceStore create an MmkvStore.
 */
package app.storage.mmkv

import app.crypto3.AppContextHolder
import app.prefs.store2.PreferenceStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MmkvInitializerTest {

    @Test
    fun attachInMainProcessMovesPreferenceStoreOntoMmkv() {
        val app = RuntimeEnvironment.getApplication()
        // The shared context holder is set before onAttach runs.
        AppContextHolder.init(app)
        MmkvInitializer().onAttach(app, app, true)
        assertTrue(!MMKV.getRootDir().isNullOrEmpty())
        // Checked by type only; nothing is written to the store.
        assertTrue(PreferenceStore.instance().getOrCreate() is MmkvStore)
    }
}
