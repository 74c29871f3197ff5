package com.ads.splash.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.card.promo.CardLayout as FullNativeRender
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.crypto.decodeBase64
import app.text.format.builder.StringAppender
import app.ads.manager.AdManager
import app.ui.host.ViewGroupHost
import app.ad.model.TaggedValue
import app.filter.items.AdSize
import app.filter.items.ViewSession
import app.log.base.Logger2
import app.livedata.ResultCallback
import app.viewmodel.BaseViewModel
import app.ui.base.binding.BindingActivity
import app.crypto3.ProcessNameHolder.processName as ProcessNameHolder
import app.crypto3.AdProvider as StatusBarHelper
import app.ui.databinding.layout.splash.SplashBinding
import com.oo.nativeutil.NativeStringLoader
import com.qq.e.base.IOutApp
import com.yyy.zngjlxc.R
import android.os.Parcel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BindingActivity<SplashBinding, BaseViewModel>() , IOutApp {

    // ==================== 参数定义 ====================
    data class SplashParams(
        var placementId: String,
        var skippable: Boolean = true,
        var autoFinish: Boolean = false,
        var landingUrl: String? = null,
        var label: String? = null,
        var backgroundColor: Int = 0,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(placementId)
            dest.writeInt(if (skippable) 1 else 0)
            dest.writeInt(if (autoFinish) 1 else 0)
            dest.writeString(landingUrl)
            dest.writeString(label)
            dest.writeInt(backgroundColor)
        }

        companion object CREATOR : Parcelable.Creator<SplashParams> {
            override fun createFromParcel(source: Parcel): SplashParams = SplashParams(source.readString()!!,
                source.readInt() != 0, source.readInt() != 0, source.readString(), source.readString(), source.readInt())

            override fun newArray(size: Int): Array<SplashParams?> = arrayOfNulls(size)
        }
    }

    private var params: SplashParams? = null
    private var pendingResult: TaggedValue<ViewSession>? = null
    private var resultCallback: ResultCallback<TaggedValue<ViewSession>>? = null

    companion object {
        @JvmField
        val LABEL: String = decodeBase64(byteArrayOf(), 100)

        private val INTERNAL_LABEL: String = decodeBase64(byteArrayOf(), 8)

        private var pendingLaunches = HashMap<String, ResultCallback<TaggedValue<ViewSession>>?>()

        fun startActivity(
            context: Context,
            params: SplashParams,
            callback: ResultCallback<TaggedValue<ViewSession>>?,
        ) {
            val existingCallback = pendingLaunches[params.placementId]
            if (existingCallback != null) {
                callback?.accept(
                    TaggedValue(
                        ViewSession(""),
                        AdSize.ERROR,
                        NativeStringLoader.decode(byteArrayOf(), 139),
                    )
                )
                return
            }
            pendingLaunches[params.placementId] = callback

            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra(decodeBase64(byteArrayOf(), 231), params)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private fun deliverResult(params: SplashParams, session: ViewSession) {
            val decorDrawable = FullNativeRender()
            session.sourceProvider = decorDrawable
            val landingUrl = params.landingUrl
            val label = params.label
            val builder = StringBuilder()
            StringAppender.appendDecodedValue(byteArrayOf(), 249, builder, landingUrl)
            Logger2.log(
                ProcessNameHolder,
                NativeStringLoader.decode(byteArrayOf(), 155),
                StringAppender.buildDecodedWith(byteArrayOf(), 244, builder, label)
            )
            if (!landingUrl.isNullOrEmpty() && !label.isNullOrEmpty()) {
                session.putParam(landingUrl, label)
            }
        }

        private fun handleLaunchResult(activity: SplashActivity,  params: SplashParams, result: TaggedValue<ViewSession>) {
            Logger2.log( ProcessNameHolder,
                NativeStringLoader.decode(byteArrayOf(), 197),
                decodeBase64( byteArrayOf(), 242) + result
            )
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            // 根据结果决定是否延迟回调
            when (result.kind.ordinal) {
                3 -> {
                    activity.binding.skipView.visibility = View.GONE
                    params.autoFinish = true
                }

                6, 7 -> {
                    // 缓存结果，页面关闭后再回调
                    activity.pendingResult = result
                    activity.finish()
                    return
                }
            }
            activity.resultCallback?.accept(result)
        }
    }

    override fun initView() {
        StatusBarHelper.setImmersiveFullscreen(window)
        actionBar?.hide()
        supportActionBar?.hide()

        val currentParams = params
        if (currentParams != null && currentParams.backgroundColor != 0) {
            window?.setBackgroundDrawable(ColorDrawable(currentParams.backgroundColor))
        }

        if (currentParams != null && !currentParams.skippable) {
            binding.skipView.visibility = View.GONE
        }
    }

    override fun initObservers() {}

    override fun getLayoutId(): Int = R.layout.j_c

    override fun createViewModel(): BaseViewModel {
        val vmClass = BaseViewModel::class.java
        val viewModel = ViewModelProvider(this)[vmClass]
        return viewModel
    }

    override fun getParams(savedInstanceState: Bundle?) {
        val extra = intent.getParcelableExtra<Parcelable>(NativeStringLoader.decode(byteArrayOf(), 227))
        params = extra as? SplashParams
        // 启动开屏广告
        lifecycleScope.launch {
            delay(1_000)

            MainScope().launch {
                launchSplashAd()
            }
        }

    }

    /**
     * 使用 AdManager 加载开屏广告
     */
    private fun launchSplashAd() {
        val currentParams = params
        val pid = currentParams?.placementId
        if (currentParams == null || pid.isNullOrEmpty()) {
            val builder = StringBuilder()
            builder.append(NativeStringLoader.decode(byteArrayOf(), 213))
            builder.append(currentParams)
            StringAppender.appendDecodedWith(byteArrayOf(), 88, builder, pid)
            Logger2.log( ProcessNameHolder,
                NativeStringLoader.decode(byteArrayOf(), 249),
                StringAppender.buildDecoded(byteArrayOf(), 66, builder)
            )
            finish()
            return
        }

        // 从 companion object 取出 callback
        resultCallback = pendingLaunches[currentParams.placementId]
        if (resultCallback == null) {
            Logger2.log( ProcessNameHolder,
                NativeStringLoader.decode(byteArrayOf(), 154),
                NativeStringLoader.decode(byteArrayOf(), 127)
            )
            finish()
            return
        }
        pendingLaunches.remove(currentParams.placementId)

        val adManager = AdManager.getInstance()
        adManager.loadAdWithListener(
            itemId = pid,
            targetView = ViewGroupHost(binding.adContainer),
            lifecycleOwner = this,
            itemConfigurator = { session ->
                deliverResult(currentParams, session)
            },
            callback = { result ->
                handleLaunchResult(this, currentParams, result)
            },
        )
    }

    /**
     * 除非设置了 autoFinish，第二次 onResume 时结束页面。
     */
    private var resumedOnce = false

    override fun onResume() {
        super.onResume()
        if (params?.autoFinish == true || !resumedOnce) {
            resumedOnce = true
            return
        }
        // 再次恢复时结束页面
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getParams(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        val callback = resultCallback ?: params?.let { pendingLaunches.remove(it.placementId) }
        resultCallback = null
        if (callback != null) {
            val message = if (params?.autoFinish == true) NativeStringLoader.decode(byteArrayOf(), 62)
                else decodeBase64( byteArrayOf(), 138)
            callback.accept(
                pendingResult ?: TaggedValue(
                    ViewSession(params?.placementId ?: ""),
                    AdSize.ERROR,
                    message
                )
            )
        }
    }
}
