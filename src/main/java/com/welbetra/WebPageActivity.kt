/*
 * Shows a web page screen made of two router-resolved fragments in two containers. Creation
 * depends on a route request stored in the provider cache. The request fills this activity, then
 * is stored again under a second key, and both fragments are added with a fade. Activity results
 * are forwarded to a WebViewModel.
 */
package com.welbetra

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.base.common.Navigator
import app.base.common.ViewCacheFragment
import app.crypto.StringDecoder
import app.navigation.router.ActivityLauncher as NavigationHelper
import app.navigation.router.WebViewModel
import app.router.Router as RouterHolder
import app.task.queue.ProviderCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

@Route(path = "/pipe/page/web")
class WebPageActivity : Navigator() {

    @JvmField
    var pageFlag: Boolean = false

    private val primaryContainerId: Int = R.id.gaq

    private val secondaryContainerId: Int = R.id.x__

    @JvmField
    var pageUrl: String = ""
    @JvmField
    var pageTitle: String = ""
    @JvmField
    var pageTag: String = ""
    @JvmField
    var pageParam: String = StringDecoder.decode(byteArrayOf(), 216)

    // ViewModel
    private val model: WebViewModel by lazy {
        // The no-argument factory builds the model, which is scoped to this activity and created
        // lazily on first use.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(WebViewModel::class.java)
    }

    override fun setContentLayout() {
        setContentView(R.layout.jxp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        model.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scope = ProviderCache.scope
        scope.provider()
        val key = StringDecoder.decode(byteArrayOf(), 237)
        val routeRequest = scope.provider().lookup(key) as? NavigationHelper.RouteRequest
        // Without a request the screen closes before any fragment is built.
        if (routeRequest == null) {
            finish()
            return
        }
        routeRequest.fillBundle(this)
        scope.provider().put(
            NativeStringLoader.decode(byteArrayOf(), 7),
            routeRequest
        )

        // Resolve both fragments through the router
        val primaryFragment = RouterHolder.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 201))
            .navigation() as ViewCacheFragment
        val secondaryFragment = RouterHolder.getInstance()
            .build(NativeStringLoader.decode(byteArrayOf(), 176))
            .navigation() as ViewCacheFragment
        // Each fragment is committed in its own transaction, primary first.
        showFragment(primaryFragment, primaryContainerId)
        showFragment(secondaryFragment, secondaryContainerId)
    }

    private fun showFragment(fragment: ViewCacheFragment, containerId: Int) {
        supportFragmentManager.beginTransaction().apply {
            replace(containerId, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }
}
