package com.app.splash

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.base.common.AppContextHolder
import app.base.inject.AdListener
import app.util.common.AppContext
import app.databinding.bindings.LoadingBindingImpl
import app.lifecycle.tracker.TrackerHolder
import app.listener.impl.TrackerListener
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.plugin.PluginInitializer
import com.ads.splash.ui.SplashActivity as AdPage
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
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
@Config(application = Application::class)
class SplashActivityTest {
    private fun launcher(): Pair<SplashActivity, LoadingBindingImpl> {
        val controller = Robolectric.buildActivity(SplashActivity::class.java)
        // BaseActivity looks the binding's inflate method up by a hidden name: hand it the binding.
        val binding = LoadingBindingImpl(null, LayoutInflater.from(controller.get()).inflate(R.layout.oie, null))
        controller.get().binding = binding
        val json = """{"v":"5.5.0","fr":60,"ip":0,"op":2,"w":10,"h":10,"assets":[],"layers":[]}"""
        binding.animationView.setComposition(LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        return controller.setup().get() to binding
    }

    @Test
    fun animationStartStopsWhereItsImageAssetIsNamedByAHiddenString() {
        val (_, binding) = launcher()
        // Robolectric keeps the window's visibility GONE: show the animation as the shown window would. Its start
        // swaps the bitmap of an asset named by a hidden string, which no animation has: Lottie's own NPE.
        assertThrows(NullPointerException::class.java) { binding.animationView.drawable.setVisible(true, false) }
        assertEquals(View.GONE, binding.group.visibility)
    }

    @Test
    fun animationEndRunsTheStartChecksUpToTheAdPageThatActivityTaskWaitsFor() {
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
        val own = TrackerHolder::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(holder) as TrackerListener
        try {
            PluginInitializer().onCreate(app, false) // the placements' tracker, as the plugin module sets it
            val (activity, binding) = launcher()
            // The launcher's own end listener: the checks run in order. The waits (ready state, StartupTask's splash
            // delay, the session service) run out and go on; ActivityTask's prompt then opens the ad page for its
            // placement and waits for it to close. That page reads its placement under another hidden extra key than
            // it was put under, so it never reports (its own SplashActivityTest): the chain waits there.
            (binding.animationView.drawable as LottieDrawable).endAnimation()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            assertEquals(View.VISIBLE, binding.group.visibility)
            assertEquals(AdPage::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(binding.progressBar.progress in 1..99)
            assertFalse(activity.isFinishing)
        } finally {
            holder.setDelegate(own)
        }
    }
}
