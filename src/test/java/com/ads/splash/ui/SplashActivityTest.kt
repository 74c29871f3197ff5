/*
 * Starts SplashActivity through its startActivity helper for placement splash_1, with a callback
 * that collects results. It then builds the activity from the intent that helper started. After
 * one second and a full drain of the main looper, the activity is paused, stopped and destroyed.
 * At least one result must have arrived, and the last must carry splash_1 as its session id.
 */
package com.ads.splash.ui

import android.app.Application
import android.content.Intent
import app.ad.model.TaggedValue
import app.filter.items.ViewSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashActivityTest {
    @Test
    fun loadsThePlacementThroughTheAdManagerAndReportsBack() {
        val app = RuntimeEnvironment.getApplication()
        val results = ArrayList<TaggedValue<ViewSession>>()
        SplashActivity.startActivity(app, SplashActivity.SplashParams("splash_1"), { results.add(it) })
        // Takes the intent the helper started, so the activity runs with exactly the extras the
        // helper put in.
        val intent: Intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        // the load reaches AdManager (under the string stand-in its Logger2 stops there); closing reports the placement
        controller.pause().stop().destroy()
        assertTrue(results.isNotEmpty())
        assertEquals("splash_1", results.last().value.sessionId)
    }
}
