package com.daldavia.app

import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Ignore("MainApplication and the launcher Activity still wait in pending/")
class MainApplicationStartTest {

    @Test
    fun manifestApplicationStartsAndLauncherResumesWithItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.daldavia.app.MainApplication", app.javaClass.name)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(launch.component!!.className).asSubclass(androidx.appcompat.app.AppCompatActivity::class.java)
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertNotNull(activity.findViewById(com.yyy.zngjlxc.R.id.vmy))
    }
}
