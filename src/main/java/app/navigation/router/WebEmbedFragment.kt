/*
 * The fragment reads a title, url and tag from its arguments, shows the title on its toolbar and
 * wires the back button to the host. It then resolves a child fragment through the router, passing
 * url and tag on. Finally it adds that child into its container.
 */
package app.navigation.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.common.BaseFragment2
import app.base.common.Navigator
import app.base.common.ViewCacheFragment
import app.router.Router
import app.databinding9.WebEmbedBinding
import app.crypto.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.oo.nativeutil.NativeStringLoader

/**
 * 内嵌H5页面
 */
@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment: BaseFragment2<WebEmbedBinding>() {

    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""
    @JvmField
    var tag: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Absent arguments make the safe call yield null, and toString turns that into the text
        // "null" rather than the empty default.
        this.title = arguments?.getString(
            NativeStringLoader.decodeString(byteArrayOf(), 170)
            ,"").toString()
        this.url = arguments?.getString(
            NativeStringLoader.decodeString(byteArrayOf(), 149)
            ,"").toString()
        this.tag = arguments?.getString(
            NativeStringLoader.decodeString(byteArrayOf(), 116)
            ,"").toString()

        binding.toolbar.title = title
        // Back closes the page only if the host activity implements Navigator; any other host
        // ignores the tap.
        binding.toolbar.setNavigationOnClickListener {
            (activity as? Navigator)?.finishPage()
        }
        // 通过 ARouter 创建 Fragment 实例
        val fragment = Router.routerInitialized()
            .build(NativeStringLoader.decodeString(byteArrayOf(), 86))
            .withString(StringDecoder.decode(byteArrayOf(), 171), url)
            .withString(StringDecoder.decode(byteArrayOf(), 85), tag)
            .navigation()

        // The cast fails at runtime unless the route yields a ViewCacheFragment. The child is
        // added under a decoded tag, so it can be looked up later.
        childFragmentManager.beginTransaction()
            .add(
                binding.container.id,
                fragment as ViewCacheFragment,
                StringDecoder.decode(byteArrayOf(), 130)
            )
            .commit()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebEmbedBinding {
        // Passing false inflates without attaching to container.
        return WebEmbedBinding.inflate(inflater, container, false)
    }
}
