/*
 * Opens links in other apps through Android intents. launchInPackage checks on the IO dispatcher
 * whether a package is installed, then starts an activity limited to that package on the Main
 * dispatcher. openUri parses a URL and, for schemes other than two decoded values, starts an
 * intent built from decoded strings. Anything openUri does not open goes to the onUnhandled
 * consumer. Both paths share the mutable context field, and openUri may overwrite it for all later
 * calls.
 */
package app.databinding9

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util.common.AppContext
import app.base.common.core.util.log.Logger.LogWriter
import app.base.common.core.util.log.Logger
import app.text.TextBuilder
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * onUnhandled receives the parsed Uri whenever openUri ends with a status other than
 * STATUS_OPENED.
 */
class DislikeListener(private val onUnhandled: Consumer<Uri>) {

    /**
     * When this is null, launchInPackage returns false and openUri cannot open anything.
     */
    var context: Context? = AppContext.application

    /**
     * Returns true only when the package is found, a context exists and startActivity does not
     * throw.
     */
    suspend fun launchInPackage(packageName: String, link: String): Boolean {

        var isLaunched = false

        // 1. 切换到 IO 线程，检查 App 是否安装
        val isInstalled: Boolean = withContext(Dispatchers.IO) {
            isPackageInstalled(packageName)
        }
        if (!isInstalled) {
            return false
        }

        // 2. 构建最终的跳转 URL
        val finalUrl = TextBuilder.decodeAndAppend(byteArrayOf(), 218, StringBuilder(), link)

        val intent = Intent(NativeStringLoader.decode(byteArrayOf(), 250)).apply {
            // setPackage limits resolution to the package that was just checked.
            setPackage(packageName)
            data = Uri.parse(finalUrl)
        }

        withContext(Dispatchers.Main) {
            val currentContext = context

            if (currentContext != null) {
                // 如果不是 Activity 的 Context，需要添加 FLAG_ACTIVITY_NEW_TASK
                if (currentContext !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    currentContext.startActivity(intent)
                    // isLaunched is read after withContext returns, because withContext suspends
                    // until this block finishes.
                    isLaunched = true // 启动成功
                } catch (_: Exception) {
                    // 启动失败（虽然 isPackageInstalled 成功了，但也可能在启动瞬间出错）
                }
            }
            currentContext
        }

        return isLaunched
    }


    /**
     * Any exception, such as an absent package, yields false, and so does a null context.
     */
    suspend fun isPackageInstalled(targetUrl: String): Boolean {
        // 使用 context 成员变量
        val packageManager = context?.packageManager ?: return false
        return try {
            packageManager.getPackageInfo(targetUrl, 0) != null
        } catch (_: Exception) {
            false
        }
    }

    fun isWebUri(uri: Uri?): Boolean {
        if (uri == null) return false
        // A Uri with no scheme gives false here.
        return uri.scheme.equals(
            NativeStringLoader.decode(byteArrayOf(), 242),
            ignoreCase = true
        ) || uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 130), ignoreCase = true)
    }

    fun getLogger(): LogWriter {
        return Logger.getLogger(NativeStringLoader.decode(byteArrayOf(), 121))
    }

    /**
     * An empty url returns STATUS_UNHANDLED (1) without calling onUnhandled, and so does a parse
     * failure.
     */
    fun openUri(url: String, context: Context? = null, ): Int {
        var status = STATUS_UNHANDLED
        if (url.isEmpty()) {
            return status
        }
        var uri: Uri
        try {
            uri = Uri.parse(url)
        } catch (_: Exception) {
            getLogger().error(StringDecoder.decode(byteArrayOf(), 167) + url)
            return status
        }
        getLogger().info(NativeStringLoader.decode(byteArrayOf(), 89) + url)
        // A scheme matching either decoded string skips the launch, so the status stays 1 and the
        // Uri goes to onUnhandled.
        if (!uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 161), ignoreCase = true)
            && !uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 78), ignoreCase = true)
        ) {
            if (context != null) {
                // A passed context replaces the shared field and stays there for later calls,
                // including launchInPackage.
                this.context = WeakReference(context).get()
            }
            val currentContext = this.context
            if (currentContext != null) {
                val intent =
                    Intent(
                        NativeStringLoader.decode(byteArrayOf(), 200)
                    )
                if (currentContext !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.addCategory(NativeStringLoader.decode(byteArrayOf(), 182))
                intent.addCategory(NativeStringLoader.decode(byteArrayOf(), 234))
                intent.data = uri
                try {
                    currentContext.startActivity(intent)
                    status = STATUS_OPENED
                } catch (_: Exception) {
                    getLogger().warn(
                        NativeStringLoader.decode(byteArrayOf(), 46) + url
                    )
                    status = STATUS_ERROR
                }
            }
        }
        // A failed start (2) and a missing context (1) both reach onUnhandled; only 0 skips it.
        if (status != STATUS_OPENED) {
            onUnhandled.accept(uri)
        }
        return status
    }

    companion object {
        /**
         * openUri returns these status codes.
         */
        const val STATUS_OPENED = 0
        const val STATUS_UNHANDLED = 1
        const val STATUS_ERROR = 2
    }
}
