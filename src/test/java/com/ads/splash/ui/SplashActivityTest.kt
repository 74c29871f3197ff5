package com.ads.splash.ui

import android.app.Application
import android.content.Intent
import app.ad.model.TaggedValue
import app.filter.items.ViewSession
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
    fun pageFindsNoPlacementUnderItsHiddenExtraKeyAndClosesWithoutAResult() {
        val app = RuntimeEnvironment.getApplication()
        val results = ArrayList<TaggedValue<ViewSession>>()
        SplashActivity.startActivity(app, SplashActivity.SplashParams("splash_1"), { results.add(it) })
        val intent: Intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // The placement is put under one hidden extra key and read under another (two distinct names under the
        // stand-in): a second later the page finds none, finishes, and has no caller to report to.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        assertTrue(results.isEmpty())
    }
}
