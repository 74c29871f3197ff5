/*
 * Runs ContainerActivity through the full setup with a bare intent and checks that it is already
 * finishing afterwards, so a caller that names no fragment gets no page left open.
 */
package com.daldavia.locationsearch

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerActivityTest {
    @Test
    fun withoutArgumentsNoFragmentLoadsAndThePageCloses() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
