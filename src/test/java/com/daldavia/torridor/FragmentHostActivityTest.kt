package com.daldavia.torridor

import android.app.Application
import android.content.Intent
import app.settings.openfragment.OpenSettingFragment
import com.oo.nativeutil.NativeStringLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentHostActivityTest {
    @Test
    fun hostsTheFragmentTheCallerNames() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FragmentHostActivity::class.java)
            .putExtra(NativeStringLoader.decodeString(byteArrayOf(), 249), "/open/fragment/openSetting")
        // Created only: the preference list's views need a library resource the JVM build lacks.
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).create().get()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is OpenSettingFragment })
        assertTrue(!activity.isFinishing)
    }
}
