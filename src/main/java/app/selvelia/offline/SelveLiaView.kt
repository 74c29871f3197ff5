/*
 * An abstract WebView screen that loads a page from a raw zip resource and links its JavaScript to
 * native location and navigation helpers. Subclasses supply the folder name, the raw resource and
 * the route suffix. initViews registers two JavaScript bridges on the shared webView and then
 * loads the page. It also collects two request flows from the location bridge: one runs a
 * permission check, and the other starts navigation. A map caches view lookups by id.
 */
package app.selvelia.offline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RawRes
import app.crypto.StringDecoder
import app.ui.nav.click.UiHelper
import app.net.http.logging.interceptor.LogUtils
import app.databinding.mapper3.AmapNaviLauncher
import app.databinding.mapper3.web.bridge.AdManagerBase as WebLocationBridge
import app.jsbridge.LoadingWebView
import app.jsbridge.WebAppBridge
import app.jsbridge.WebAssetLoader
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.launch

abstract class SelveLiaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LoadingWebView(context, attrs) {

    companion object {
        private val logTag = NativeStringLoader.decodeString(byteArrayOf(), 81)
    }

    /**
     * Both bridges are lazy, so each one is built on first use inside initViews and wraps the same
     * webView.
     */
    private val commonInterface by lazy { WebAppBridge(webView) }
    private val guideUtils by lazy { WebLocationBridge(webView) }

    /**
     * 子类需要实现的抽象属性：原生assets文件名 + 路由
     */
    abstract val childName: String
    /**
     * This must be a res/raw id, because it is passed on as zipRawResId.
     */
    @get:RawRes
    abstract val zipResId: Int
    abstract val routerPath: String

    override fun initViews() {
        super.initViews()
        // 初始化WebView
        lifecycleScope.launch {
            // The interfaces are added before loadRawPage because WebView exposes them to scripts
            // only on the next page load.
            webView.apply {
                LogUtils.log(android.util.Log.DEBUG,
                    StringDecoder.decodeBase64(byteArrayOf(), 99),
                    NativeStringLoader.decodeString(byteArrayOf(), 217) + childName + StringDecoder.decodeBase64(byteArrayOf(), 78) + routerPath
                )
                // JS接口

                addJavascriptInterface(commonInterface, StringDecoder.decodeBase64(byteArrayOf(), 124))
                addJavascriptInterface(guideUtils, NativeStringLoader.decodeString(byteArrayOf(), 40))
                with(WebAssetLoader) {
                    loadRawPage(
                        this@apply,
                        dirName = childName,
                        zipRawResId = zipResId,
                        pageNamePostFix = routerPath
                    )
                }
            }
        }
        // 2. 监听定位权限请求并检查
        lifecycleScope.launch {
            // Each collect suspends for the life of lifecycleScope, so each flow gets its own
            // launch; in a single coroutine, the second collect would never start.
            guideUtils.locationRequestFlow.collect {
                guideUtils.checkLocationPermission(
                    context, onSuccess = {
                        UiHelper.showToast(NativeStringLoader.decodeString(byteArrayOf(), 177))
                    }, onDenied = {
                        UiHelper.showToast(StringDecoder.decodeBase64(byteArrayOf(), 68))
                    }
                )
            }
        }

        // 3. 监听前端路线规划请求
        lifecycleScope.launch {
            // Each emitted string goes unchanged to showMessage.
            guideUtils.routeRequestFlow.collect { encryptedJson ->
                showMessage(encryptedJson)
            }
        }
    }
    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * This shows a toast only when there is no route or the launch fails.
     */
    private fun showMessage(encryptedJson: String) {
        AmapNaviLauncher.startNavi(
            context = context, routeJson = encryptedJson, onNoRoute = {
                UiHelper.showToast(StringDecoder.decodeBase64(byteArrayOf(), 125))
            }, onFailed = {
                UiHelper.showToast(StringDecoder.decodeBase64(byteArrayOf(), 32))
            })
    }
    // ========================== 兜底：缓存findViewById ==========================
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * A view found once is stored under its id, so later calls skip findViewById. A null result is
     * not stored, so a missing id is searched again on every call until clearViewCache empties the
     * map.
     */
    override fun findCachedViewById(id: Int): View? {

        // 从缓存获取，没有则查找并缓存
        return viewCache.getOrPut(id) {
            val view = findViewById<View>(id)
            // 找到视图才缓存，避免存储null
            if (view != null){
                viewCache[id] = view
            }
            return view
        }

    }
}
