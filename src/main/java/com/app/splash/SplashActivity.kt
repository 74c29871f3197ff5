package com.app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.core.AnalyticsManager
import app.binding.state.ActivityLauncher
import app.binding.state.BaseActivity
import app.databinding.bindings.LoadingBinding
import app.filter.items.ViewSession
import app.listener.impl.DefaultEventListener
import app.lifecycle.tracker.TrackerHolder
import app.base.common.core.util.log.Logger as Logger2
import app.core.ads.tools.EventReporter
import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import app.ui.progress.ProgressViewModel
import com.quararo.exit.screen.ExitActivity
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<LoadingBinding, ActivityLauncher>() {
    private val finishCount = AtomicInteger(0)

    /**
     * 初始化追踪
     */
    private fun initTracking() {
        // 事件上报
        EventReporter.reportEvent(
            NativeStringLoader.decodeString(byteArrayOf(), 1), mapOf(
                NativeStringLoader.decodeString(byteArrayOf(), 101) to decodeBase64(byteArrayOf(), 152),
                NativeStringLoader.decodeString(byteArrayOf(), 136) to NativeStringLoader.decodeString(byteArrayOf(), 170),
            )
        )
        TrackerHolder.getInstance().trackStart(
            this@SplashActivity,
            NativeStringLoader.decodeString(byteArrayOf(), 121),
            object : DefaultEventListener() {

                override fun onResume(session: ViewSession) {
                    super.onResume(session)
                    StringBuilderUtil.logEventDetail(byteArrayOf(), 64, NativeStringLoader.decodeString(byteArrayOf(), 181), NativeStringLoader.decodeString(byteArrayOf(), 49))
                }

                override fun onDestroy(session: ViewSession) {
                    TrackerHolder.getInstance().trackStart(
                        this@SplashActivity,
                        decodeBase64(byteArrayOf(), 2),
                        SplashStartListener(this@SplashActivity)
                    )
                }

                override fun onClick(session: ViewSession) {
                    TrackerHolder.getInstance().trackStart(
                        this@SplashActivity,
                        decodeBase64(byteArrayOf(), 69),
                        SplashRetryListener(this@SplashActivity)
                    )
                }

            })
    }


    /**
     * Runs the start checks with their progress on the progress bar; the splash placement follows once the chain ended.
     */
    private fun runChecks() {
        val progressViewModel = ViewModelProvider(this)[ProgressViewModel::class.java]
        progressViewModel.progress.observe(this) { binding.progressBar.progress = it }
        val host = Fragment()
        supportFragmentManager.beginTransaction().add(host, null).commitNow()
        lifecycleScope.launch {
            progressViewModel.runChecks(host)
            initTracking()
        }
    }

    private fun createTracker(): Logger2.LogWriter {
        return Logger2.getWriter(NativeStringLoader.decodeString(byteArrayOf(), 92))
    }

    private fun preloadAds() {
        TrackerHolder.getInstance().trackPause(this@SplashActivity, NativeStringLoader.decodeString(byteArrayOf(), 182),
            object : DefaultEventListener() {
                override fun onStart(session: ViewSession) {
                    finishCount.incrementAndGet()
                    initTracking()
                }

                override fun onDestroy(session: ViewSession) {
                    finishCount.incrementAndGet()
                    initTracking()
                }
            })
        TrackerHolder.getInstance().trackPause(this@SplashActivity, decodeBase64(byteArrayOf(), 60),
            object : DefaultEventListener() {
                override fun onStart(session: ViewSession) {
                    finishCount.incrementAndGet()
                    initTracking()
                }

                override fun onDestroy(session: ViewSession) {
                    finishCount.incrementAndGet()
                    initTracking()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StringBuilderUtil.logEvent(byteArrayOf(), 63, decodeBase64(byteArrayOf(), 194), decodeBase64(byteArrayOf(), 127))
        // 事件上报
        EventReporter.reportEvent(
            decodeBase64(byteArrayOf(), 191), mapOf(
                NativeStringLoader.decodeString(byteArrayOf(), 232) to decodeBase64(byteArrayOf(), 19),
                NativeStringLoader.decodeString(byteArrayOf(), 24) to decodeBase64(byteArrayOf(), 25),
            )
        )
        AnalyticsManager.getInstance().trackCommonParameter(
            mapOf(
                NativeStringLoader.decodeString(byteArrayOf(), 178) to NativeStringLoader.decodeString(byteArrayOf(), 13),
                NativeStringLoader.decodeString(byteArrayOf(), 233) to NativeStringLoader.decodeString(byteArrayOf(), 157)
            )
        )

        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                createTracker().write(decodeBase64(byteArrayOf(), 247))
                binding.group.visibility = View.VISIBLE
                runChecks()
                binding.animationView.removeAllUpdateListeners()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                val decodeResource = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                binding.animationView.updateBitmap(NativeStringLoader.decodeString(byteArrayOf(), 67), decodeResource)
            }
        })
        binding.animationView.playAnimation()

    }


    override fun isStatusBarDark(): Boolean {
        return true
    }

    class SplashStartListener(private val activity: SplashActivity) : DefaultEventListener() {
        override fun onResume(session: ViewSession) {
            super.onResume(session)
            StringBuilderUtil.logEvent(byteArrayOf(), 61, NativeStringLoader.decodeString(byteArrayOf(), 249), NativeStringLoader.decodeString(byteArrayOf(), 164))
        }

        override fun onDestroy(session: ViewSession) {
            activity.binding.group.visibility = View.GONE
            activity.startActivity(Intent(activity, ExitActivity::class.java))
            activity.finish()
        }

        override fun onClick(session: ViewSession) {
            activity.binding.group.visibility = View.GONE
            activity.startActivity(Intent(activity, ExitActivity::class.java))
            activity.finish()
        }
    }

    class SplashRetryListener(private val activity: SplashActivity) : DefaultEventListener() {
        override fun onDestroy(session: ViewSession) {
            activity.binding.group.visibility = View.GONE
            activity.startActivity(Intent(activity, ExitActivity::class.java))
            activity.finish()
        }

        override fun onClick(session: ViewSession) {
            activity.binding.group.visibility = View.GONE
            activity.startActivity(Intent(activity, ExitActivity::class.java))
            activity.finish()
        }
    }
}
