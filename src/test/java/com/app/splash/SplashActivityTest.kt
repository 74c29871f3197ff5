package com.app.splash

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.base.common.AppContextHolder
import app.base.inject.AdListener
import app.util.common.AppContext
import app.databinding.bindings.LoadingBindingImpl
import app.filter.items.ViewSession
import app.lifecycle.tracker.TrackerHolder
import app.listener.impl.EventListener
import app.listener.impl.TrackerListener
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.quararo.exit.screen.ExitActivity
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = SplashActivityTest.Host::class)
class SplashActivityTest {
    /** Answers the connectivity service for its hidden name ("" under the string stand-in). */
    class Host : android.app.Application() {
        override fun getSystemService(name: String): Any? = super.getSystemService(name.ifEmpty { CONNECTIVITY_SERVICE })
    }

    @Test
    fun animationEndRunsTheStartChecksThenHandsOnToExitScreenOnceThePlacementCloses() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setDelegate(object : AdListener { override fun getApp() = RuntimeEnvironment.getApplication() })
        AppContext.init(app)
        // The checks ask the routed module service; ARouter has no dex to scan here: hand it its table list.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        val holder = TrackerHolder.getInstance()
        val field = TrackerHolder::class.java.getDeclaredField("delegate").apply { isAccessible = true }
        val own = field.get(holder) as TrackerListener
        // The placement answers at once that it closed, as the ad tracker does when no ad shows.
        holder.setDelegate(object : TrackerListener by own {
            override fun onResume(ownerId: LifecycleOwner, triggerTag: String, alarmCallback: EventListener) =
                alarmCallback.onDestroy(ViewSession(triggerTag))
        })
        try {
            val controller = Robolectric.buildActivity(SplashActivity::class.java)
            // BaseActivity looks the binding's inflate method up by a hidden name ("" under the string stand-in): hand it the binding.
            val binding = LoadingBindingImpl(null, LayoutInflater.from(controller.get()).inflate(R.layout.oie, null))
            controller.get().binding = binding
            // The splash animation with its image asset; the asset's id is a hidden string, "" here.
            val json = """{"v":"5.5.0","fr":60,"ip":0,"op":2,"w":10,"h":10,"assets":[{"id":"","w":10,"h":10,"u":"","p":"a.png"}],"layers":[]}"""
            binding.animationView.setComposition(LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
            val activity = controller.setup().get()
            // Robolectric keeps the window's visibility GONE: show the animation as the shown window would.
            binding.animationView.drawable.setVisible(true, false)
            // The checks run first (the ready state waits up to five seconds); under the string stand-in the chain
            // ends at StartupTask, whose splash delay reads KeyValueStore's hidden store id; the bar fills either way.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            assertEquals(100, binding.progressBar.progress)
            assertEquals(ExitActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        } finally {
            holder.setDelegate(own)
        }
    }
}
