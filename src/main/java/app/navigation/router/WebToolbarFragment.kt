/*
 * The toolbar fragment looks up a cached route request, lets it fill in the title and shows that
 * title. Back finishes the host activity.
 */
package app.navigation.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.common.BaseFragment2
import app.router.ext.getCachedProvider
import app.lib.base.tools.cache.holder.CacheHolder
import app.databinding9.WebToolbarBinding
import app.crypto.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment: BaseFragment2<WebToolbarBinding>() {

    @JvmField
    var title: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // No cached request means an early return, so the toolbar keeps no title and no back
        // handler.
        val request = CacheHolder.getInstance().getCachedProvider(
            StringDecoder.decode(byteArrayOf(), 138)
        ) as ActivityLauncher.RouteRequest?
        request ?: return
        request.applyTitleTo(this@WebToolbarFragment)

        binding.toolbar.title = title
        // Unlike the embed page, this finishes any host activity directly.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebToolbarBinding {
        return WebToolbarBinding.inflate(inflater, container, false)
    }

}
