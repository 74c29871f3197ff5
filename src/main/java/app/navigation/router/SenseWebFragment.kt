/*
 * Shows a routed page in a WebView whose client and history are handled by an activity-scoped
 * WebViewModel. Once the activity exists, a cached route request fills this fragment's fields and
 * an optional asset resolver supplies an ad cache. The WebView is configured before the URL is
 * loaded. Back presses walk the WebView history before leaving the screen, and a deep scroll is
 * reported once to a read tracker.
 */
package app.navigation.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base.common.BaseFragment2
import app.base.common.Navigator
import app.router.ext.getCachedProvider
import app.lib.base.tools.cache.holder.CacheHolder
import app.base.common.core.util.log.Logger
import app.crypto.StringCodec
import app.databinding9.NavHelper
import app.databinding9.FragmentSenseWebBinding
import app.feature.sense.main.tracking.ReadTracker
import app.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/pipe/sense/web")
class SenseWebFragment : BaseFragment2<FragmentSenseWebBinding>() {

    /**
     * Memo of views found by id, emptied when the view is destroyed so stale views are not
     * returned.
     */
    private val viewCache = mutableMapOf<Int, View>()
    
    @JvmField
    var url = ""
    
    @JvmField
    var title = ""
    
    @JvmField
    var defaultUrl = StringCodec.decode(byteArrayOf(), 16)
    
    var assetResolver: AssetPathResolver? = null
    
    @JvmField
    var useDefaultSettings = false
    
    /**
     * Stops a fragment instance from reporting more than once.
     */
    private val scrollTriggered = AtomicBoolean(false)
    
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Once the history is exhausted, the callback disables itself so later presses reach
            // other handlers while the navigator pops this screen.
            if (!webViewModel.goBack(binding.webView)) {
                isEnabled = false
                
                Logger.log(StringCodec.decode(byteArrayOf(), 180))
                
                val navigator = activity as? Navigator
                if (navigator != null) {
                    navigator.activityScope().launch {
                        navigator.navigateBack()
                    }
                }
            }
        }
    }

    /**
     * Scoped to the activity, so fragments in one activity share a model; NewInstanceFactory needs
     * a no-argument constructor.
     */
    private val webViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSenseWebBinding =
        FragmentSenseWebBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // Without a cached route request, the method returns before the WebView is configured or
        // loaded.
        val cachedData = CacheHolder.getInstance()
            .getCachedProvider<ActivityLauncher.RouteRequest>(
                NativeStringLoader.decodeString(byteArrayOf(), 165)
            ) ?: return
        
        cachedData.fillRecord(this)
        
        // Only replace the resolver when the route yields one
        (Router.routerInitialized()
            .build(StringCodec.decode(byteArrayOf(), 61))
            .navigation() as? AssetPathResolver)?.let { assetResolver = it }

        // configureWebView runs first so settings, client and URL are in place before
        // configureEventListeners calls loadUrl.
        with(binding) {
            setViewModel(webViewModel)
            
            configureWebView()
            configureEventListeners()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions are swallowed so teardown still reaches clearViewCache.
        try {
            binding.webView.run {
                stopLoading()
                destroy()
            }
        } catch (e: Exception) {
            // Ignore
        }
        clearViewCache()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With the fragment as lifecycle owner, the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private fun setupScrollListener() {
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            // Reported once, after scrolling past two thirds of the screen height
            if (!scrollTriggered.get() && scrollY >= ScreenUtils.getScreenSize(activity)[1] * 2 / 3) {
                // Integer math: with a 1920-pixel screen height, the check passes from scrollY
                // 1280.
                NavHelper.navigate<Any>(NativeStringLoader.decodeString(byteArrayOf(), 48))?.let { repo ->
                    (repo as ReadTracker).trackRead(url)
                }
                // Set even when no tracker is returned, so the report is never retried.
                scrollTriggered.set(true)
            }
        }
    }

    private fun configureEventListeners() {
        binding.refreshButton.setOnClickListener {
            webViewModel.reload(binding.webView)
        }
        binding.webView.loadUrl(url)
        setupScrollListener()
    }

    private fun configureWebView() {
        if (defaultUrl.isNullOrEmpty()) {
            defaultUrl = NativeStringLoader.decodeString(byteArrayOf(), 95)
        }
        val adCache = assetResolver?.resolve(defaultUrl)
        webViewModel.configureWebView(binding.webView, title, adCache, useDefaultSettings)
        adCache?.attach(requireActivity(), requireActivity(), binding.webView)
        webViewModel.setUrl(url)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findCachedView(id: Int): View? {
        // Only found views are stored, so a missing id is looked up again on each call.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
