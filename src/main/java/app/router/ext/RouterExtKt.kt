/*
 * Creates RouterContext wrappers and launches routes through the shared Router. It also hands
 * fragments to other screens through the CacheHolder singleton. The push and attach helpers store
 * a fragment under a decoded key before navigating, so the destination can read it from the cache.
 * The Router receivers ignore their receiver and call Router.getRouter().
 */
package app.router.ext

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.crypto.StringDecryptor
import app.router.Router
import app.lib.base.tools.cache.holder.CacheHolder
import com.alibaba.android.arouter.facade.Postcard
import com.oo.nativeutil.NativeStringLoader

/**
 * 上下文扩展函数
 */
fun Context.asRouter(): RouterContext = RouterContext(this)

/**
 * requireActivity throws if the fragment is not attached.
 */
fun Fragment.routerOf(): RouterContext = requireActivity().asRouter()

fun defaultRouter(): Router = Router.getRouter()

/**
 * 路由跳转扩展
 */
@Deprecated(message = "使用[ArouterContext]来跳")
fun Router.pushFragmentAndNavigate(currentFragment: String, nextFragment: String) {
    // If the route does not produce a Fragment, nothing is cached and no navigation happens.
    val fragment = Router.getRouter().build(nextFragment).navigation() as? Fragment ?: return
    val cacheKey = NativeStringLoader.decodeString(byteArrayOf(), 22)
    CacheHolder.getInstance().put(cacheKey, fragment)
    // Navigation runs after the put, so the destination can find the cached fragment.
    Router.getRouter().build(currentFragment).navigation()
}

@Deprecated(message = "使用[ArouterContext]来跳")
fun Router.attachFragmentAndNavigate(url: String, fragmentProvider: () -> Fragment) {
    // The provider runs eagerly, before anything is cached.
    val fragment = fragmentProvider()
    val cacheKey = StringDecryptor.decrypt(byteArrayOf(), 79)
    CacheHolder.getInstance().put(cacheKey, fragment)
    Router.getRouter().build(url).navigation()
}


/**
 * RouterContext支持的路由跳转
 */
fun RouterContext.pushFragmentAndNavigate(currentFragment: String, nextFragment: String) {
    val fragment = Router.getRouter().build(nextFragment).navigation() as? Fragment ?: return
    val cacheKey = NativeStringLoader.decodeString(byteArrayOf(), 108)
    CacheHolder.getInstance().put(cacheKey, fragment)
    // Unlike the Router variant, this navigates with the wrapper's base context.
    getRouter().build(currentFragment).navigation(baseContext)
}

fun RouterContext.attachFragmentAndNavigate(url: String, fragmentProvider: () -> Fragment) {
    val fragment = fragmentProvider()
    val cacheKey = StringDecryptor.decrypt(byteArrayOf(), 246)
    CacheHolder.getInstance().put(cacheKey, fragment)
    getRouter().build(url).navigation(baseContext)
}

/**
 * Postcard扩展
 */
fun Postcard.withExtras(block: Bundle.() -> Unit): Postcard {
    // Mutates the postcard's own extras bundle in place and returns the same postcard for
    // chaining.
    extras.block()
    return this
}

/**
 * 安全获取路由结果
 */
inline fun <reified T : Fragment> Router.getNavigationResult(path: String): T? {
    // Returns null when the route yields something other than a T.
    return Router.getRouter().build(path).navigation() as? T
}

inline fun <reified T : Fragment> Router.navigateTo(path: String, crossinline builder: Postcard.() -> Unit): T? {
    val postcard = Router.getRouter().build(path).apply(builder)
    return postcard.navigation() as? T
}

/**
 * 缓存服务获取扩展，命中时重新写回缓存
 */
fun <T> CacheHolder.getCachedProvider(serviceClass: String): T? {
    val instance = CacheHolder.getInstance()
    // On a hit, the value is written back under the same key. On a miss, the function returns null
    // without writing.
    return instance.get(serviceClass)?.also {
        instance.put(serviceClass, it)
    } as? T
}

/**
 * 按key从缓存中查找
 */
inline fun <reified T> CacheHolder.findService(key: String): T? {
    // Reads without writing back, unlike getCachedProvider.
    return CacheHolder.getInstance().get(key) as? T
}

inline fun withRouter(block: CacheHolder.() -> Unit) {
    // The receiver is always the singleton instance.
    block.invoke(CacheHolder.getInstance())
}
