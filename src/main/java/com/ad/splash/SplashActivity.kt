package com.ad.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.card.promo.CardLayout as FullNativeRender
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.log.base.Logger2
import app.ads.manager.AdManager
import app.ui.host.ViewGroupHost
import app.ad.model.TaggedValue
import app.filter.items.ViewSession
import app.crypto3.ProcessNameHolder.processName as ProcessNameHolder
import app.crypto3.AdProvider as StatusBarHelper
import app.viewmodel.BaseViewModel as SplashViewModel
import app.ui.base.binding.BindingActivity
import app.ui.databinding.layout.splash.SplashBinding as AdError2
import app.crypto.decodeBase64
import com.qq.e.base.IOutApp
import com.oo.nativeutil.NativeStringLoader.decodeString
import com.yyy.zngjlxc.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BindingActivity<AdError2, SplashViewModel>(), IOutApp {
    companion object {
        @JvmField
        val DECRYPTED_KEY: String = decodeBase64(byteArrayOf(), 202)
        private val LOG_TAG: String = decodeString(byteArrayOf(), 70)
        fun startActivity(context: Context, adUrls: Array<String>) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra(decodeString(byteArrayOf(), 94), adUrls)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private fun attachNativeRender(session: ViewSession) {
            session.sourceProvider = FullNativeRender()
        }

        private fun onAdResult(splashActivity: SplashActivity, tagged: TaggedValue<ViewSession>) {
            Logger2.log(ProcessNameHolder, decodeString(byteArrayOf(), 38), decodeString(byteArrayOf(), 112) + tagged)
            if (splashActivity.isFinishing || splashActivity.isDestroyed) {
                return
            }
            val kindCode = tagged.kind.ordinal
            if (kindCode == 6 || kindCode == 7) {
                splashActivity.loadAttempts++
                splashActivity.finishIfAllLoaded()
            }
        }
    }

    private var adUrls: Array<String>? = null

    override fun getLayoutId(): Int = R.layout.j_c

    private var loadAttempts: Int = 0

    private fun finishIfAllLoaded() {
        Logger2.log(
            ProcessNameHolder,
            decodeBase64(byteArrayOf(), 244),
            decodeString(byteArrayOf(), 69) + loadAttempts + decodeBase64(byteArrayOf(), 170) + adUrls?.size
        )
        // Close once a result has been counted for every requested ad url
        if (loadAttempts == adUrls?.size) {
            finish()
        }
    }

    private fun loadAds() {
        adUrls?.forEach { adUrl ->
            AdManager.getInstance().loadAdWithListener(adUrl, ViewGroupHost(binding.adContainer),
                this,
            itemConfigurator = { session ->
                attachNativeRender(session)
                Unit
            }, callback = { event ->
                onAdResult(this, event)
            })
        }
    }

    override fun initObservers() {}

    override fun initView() {
        window.let {
            StatusBarHelper.setImmersiveFullscreen(
                it
            )
        }
        actionBar?.hide()
        supportActionBar?.hide()
    }

    override fun createViewModel(): SplashViewModel {
        return ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun getParams(savedInstanceState: Bundle?) {
        adUrls = intent.getStringArrayExtra(decodeString(byteArrayOf(), 171))
        // Start loading the ads on the main scope after a one second delay
        lifecycleScope.launch {
            delay(1000)
            MainScope().launch {
                loadAds()
            }
        }
    }
}
