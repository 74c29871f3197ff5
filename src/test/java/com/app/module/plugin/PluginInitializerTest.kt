package com.app.module.plugin

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.ad.model.TaggedValue
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.filter.items.AdSize
import app.filter.items.ViewSession
import app.lifecycle.tracker.TrackerHolder
import app.listener.impl.EventListener
import app.listener.impl.TrackerListener
import app.livedata.ResultCallback
import app.ui.host.ViewGroupHost
import com.ads.splash.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** The plugin module hands the tracked placements to TopicSubscriber, which loads them through AdManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluginInitializerTest {
    private val holder = TrackerHolder.getInstance()
    private lateinit var own: TrackerListener
    private lateinit var owner: ComponentActivity
    private val heard = ArrayList<String>()
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventListener::class.java)) { _, method, args ->
        heard += method.name + ":" + (args?.firstOrNull() as? ViewSession)?.sessionId
        null
    } as EventListener

    @Before
    fun setUp() {
        own = TrackerHolder::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(holder) as TrackerListener
        PluginInitializer().onCreate(RuntimeEnvironment.getApplication(), true)
        owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = holder.setDelegate(own)

    @Test
    fun trackedPlacementOpensTheAdPageWhichFindsNoPlacementUnderItsHiddenExtraKey() {
        holder.trackResume(owner, "splash_2", listener)
        val page = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(owner).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), heard)
    }

    @Test
    fun bannerAndPreloadReachTheAdManagerWhichHasNoAdConfiguration() {
        val seen = ArrayList<TaggedValue<ViewSession>>()
        val results = ResultCallback<TaggedValue<ViewSession>> { seen += it }
        AdConfigHolder.getInstance().adProviders += results
        try {
            holder.trackStart(owner, "banner_1", ViewGroupHost(FrameLayout(owner)), null, listener)
            holder.trackPause(owner, "preload_1", listener)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            AdConfigHolder.getInstance().adProviders -= results
        }
        // The banner's result goes on to the manager's listeners: no configuration, so no placement; the
        // preload's answer is of the same kind, which its launcher callback passes on to no one.
        assertEquals(listOf("banner_1" to AdSize.DEFAULT), seen.map { it.value.sessionId to it.kind })
        assertEquals(emptyList<String>(), heard)
    }
}
