package com.solvonix

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import app.databinding.layout2.AppSdk
import app.util.statusbar.StatusBarUtils
import app.android.support.ToastUtils
import app.ui.progress.ProgressViewModel as DeeplinkVm
import app.ui.host.forGroup
import app.filter.items.ViewSession
import app.crypto3.AdRouter as DisplayUtils
import app.listener.impl.DefaultEventListener
import app.lifecycle.tracker.TrackerHolder
import app.ui.binding2.RunCodeBridge
import app.jsbridge.StringCallback
import app.jsbridge.LoadingWebView
import app.ui.binding.layout.ContentLayoutBinding
import app.ui.binding.layout.ProgressLayoutBinding
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.delay
import unnamed.CountObserver
import unnamed.CounterViewModel

class WebContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LoadingWebView(context, attrs), StringCallback {

    private val loadingVmLazy = lazy {
        ViewModelProvider(hostActivity).get(CounterViewModel::class.java)
    }
    private val webBinding = ProgressLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    private val headerBinding = ContentLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    private val pendingUrls = hashSetOf<String>()
    private var touchBlocked = false
    private val jsBridge = RunCodeBridge()
    private val loadingVm: CounterViewModel
        get() = loadingVmLazy.value
    private var loadingOverlay: FrameLayout? = null
    private var lastBackPressTime = 0L
    private val backExitIntervalMs = 2000L
    // Sentinel passed on when the page height could not be read
    private val errorProgress = -999

    override fun initViews() {
        super.initViews()
        loadingVm.apply {
            ViewModelProvider(hostActivity).get(DeeplinkVm::class.java)
                .progress.observeForever(CountObserver(this))
        }
        iWebView = this
        val builder = StringBuilder().append(AppSdk.getSetting(decodeBase64(byteArrayOf(), 118)))
        webView.loadUrl(StringBuilderUtil.appendDecoded(byteArrayOf(), 210, builder))
        webView.addJavascriptInterface(jsBridge, NativeStringLoader.decodeString(byteArrayOf(), 137))
        headerBinding.root.setOnClickListener {
            webView.reload()
        }
        startLoading()
        hostActivity.onBackPressedDispatcher.addCallback {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                if (System.currentTimeMillis() - lastBackPressTime > backExitIntervalMs) {
                    ToastUtils.INSTANCE.showDefault(decodeBase64(byteArrayOf(), 250))
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    hostActivity.finish()
                }
            }
        }
    }

    override fun onStart(title: String) {
        if (pendingUrls.contains(title)) {
            pendingUrls.remove(title)
            removeView(headerBinding.root)
            if(childCount>0){
                addView(headerBinding.root, 1)
            } else {
                addView(headerBinding.root, 1)
            }
        }
        injectScript(
            (if (title.contains(decodeBase64(byteArrayOf(), 181))) jsBridge.detailRunCode
            else jsBridge.homeRunCode) ?: ""
        )
        requestFocus()
        reportScrollState()
        evaluateBoolean { loaded -> if (loaded) onPageLoaded() }
        if (!touchBlocked) promptExit()
    }

    override fun onError(msg: String) {
        removeView(headerBinding.root)
        removeView(loadingOverlay)
        loadingOverlay = null
    }

    override fun onStop(url: String) {
        pendingUrls.add(url)
    }

    override fun onResume() {}
    override fun onPause() {}

    @SuppressLint("ClickableViewAccessibility")
    private fun showTouchBlocker() {
        touchBlocked = true
        this.removeView(webBinding.root)
        webBinding.root.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> requestDisallowInterceptTouchEvent(false)
            }
            true
        }
        this.addView(webBinding.root, ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun releaseTouchBlocker() {
        val cancel = MotionEvent.obtain(
            SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
            MotionEvent.ACTION_CANCEL, 0f, 0f, 0
        )
        webBinding.root.dispatchTouchEvent(cancel)
        this.removeView(webBinding.root)
        requestDisallowInterceptTouchEvent(false)
        touchBlocked = false
    }

    private fun updateProgress(progress: Int) {
        webBinding.progressBar.progress = progress
        if (progress == 100) releaseTouchBlocker()
    }

    private fun startLoading() {
        showTouchBlocker()
        loadingVm.count.observe(lifecycleOwner, ::updateProgress)
    }

    private fun injectScript(code: String) {
        lifecycleScope.launchWhenResumed {
            webView.evaluateJavascript("${NativeStringLoader.decodeString(byteArrayOf(), 121)}$code") {}
        }
    }

    private fun evaluateBoolean(callback: (Boolean) -> Unit) {
        webView.evaluateJavascript(NativeStringLoader.decodeString(byteArrayOf(), 23)) {
            callback(it.toBooleanStrictOrNull() == true)
        }
    }

    private fun queryPageHeight(callback: (Int) -> Unit = {}) {
        lifecycleScope.launchWhenResumed {
            delay(300)
            webView.evaluateJavascript(NativeStringLoader.decodeString(byteArrayOf(), 186)) {
                runCatching { callback(it.toInt()) }.onFailure { callback(errorProgress) }
            }
        }
    }

    private fun reportScrollState() {
        lifecycleScope.launchWhenResumed {
            val statusBarHeight = DisplayUtils.pxToDp(StatusBarUtils.getStatusBarHeight(hostActivity).toFloat())
            webView.evaluateJavascript(
                "${NativeStringLoader.decodeString(byteArrayOf(), 161)}${statusBarHeight})"
            ) {}
        }
    }

    private fun setHeaderPadding(padding: Int) {
        lifecycleScope.launchWhenResumed {
            val builder = StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 44)).append(padding)
            webView.evaluateJavascript(StringBuilderUtil.appendDecoded(byteArrayOf(), 109, builder)) {}
        }
    }

    private fun onPageLoaded() {
        if (loadingOverlay != null) return
        val overlay = FrameLayout(hostActivity)
        loadingOverlay = overlay
        addView(overlay, ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        queryPageHeight { height ->
            if (height != errorProgress) {
                overlay.translationY = DisplayUtils.dpToPx(height.toFloat()).toFloat()
                TrackerHolder.getInstance().trackStart(
                    lifecycleOwner,
                    NativeStringLoader.decodeString(byteArrayOf(), 136),
                    overlay.forGroup(),
                    null,
                    object : DefaultEventListener() {
                        override fun onPause(session: ViewSession) {
                            super.onPause(session)
                            setHeaderPadding(DisplayUtils.pxToDp(overlay.height.toFloat()))
                        }

                        override fun onClick(session: ViewSession) {
                            super.onClick(session)
                            overlay.removeAllViews()
                            this@WebContainerView.removeView(overlay)
                            loadingOverlay = null
                            setHeaderPadding(0)
                        }

                        override fun onDestroy(session: ViewSession) {
                            super.onDestroy(session)
                            this@WebContainerView.removeView(overlay)
                            loadingOverlay = null
                        }
                    }
                )
            } else {
                removeView(overlay)
                loadingOverlay = null
            }
        }
    }

    private fun addDimOverlay() {
        if (loadingOverlay != null) return
        loadingOverlay = FrameLayout(hostActivity).apply {
            setBackgroundColor(Color.GRAY)
            alpha = 0.5f
        }.also { overlay ->
            addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

            queryPageHeight { height ->
                if (height == errorProgress) {
                    setHeaderPadding(0)
                } else {
                    overlay.translationY = DisplayUtils.dpToPx(height.toFloat()).toFloat()
                    overlay.layoutParams = overlay.layoutParams.apply {
                        this.height = DisplayUtils.dpToPx(200f)
                    }
                    setHeaderPadding(200)
                }
            }
        }
    }

    private fun promptExit() {
        if (!webView.canGoBack()) return
        TrackerHolder.getInstance().trackPause(
            hostActivity,
            decodeBase64(byteArrayOf(), 161),
            object : DefaultEventListener() {}
        )
    }
}
