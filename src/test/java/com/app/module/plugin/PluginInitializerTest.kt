package com.app.module.plugin

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import app.filter.items.ViewSession
import app.lifecycle.tracker.TrackerHolder
import app.listener.impl.EventListener
import app.listener.impl.TrackerListener
import com.ads.splash.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * The plugin module hands the tracked placements to TopicSubscriber: a shown placement opens the ad
 * page, and its failure (no ad here) reaches the listener once the owner is resumed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluginInitializerTest {

    @Test
    fun shownPlacementOpensAdPageAndReportsItsFailure() {
        val holder = TrackerHolder.getInstance()
        val field = TrackerHolder::class.java.getDeclaredField("delegate").apply { isAccessible = true }
        val own = field.get(holder) as TrackerListener
        try {
            PluginInitializer().onCreate(RuntimeEnvironment.getApplication(), true)
            val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            // DefaultEventListener logs through Logger2, which stops under the string stand-in: hear every callback here.
            val heard = ArrayList<String>()
            val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventListener::class.java)) { _, method, args ->
                heard += method.name + ":" + (args?.firstOrNull() as? ViewSession)?.sessionId
                null
            } as EventListener
            holder.trackResume(owner, "splash_2", listener)
            val page = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(owner).nextStartedActivity).setup()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            page.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            // the failure comes at once (onCreate) and again once the owner is resumed (onDestroy, where callers move on)
            assertEquals(listOf("onCreate:splash_2", "onDestroy:splash_2"), heard)
        } finally {
            holder.setDelegate(own)
        }
    }
}
