/*
 * Asks the launcher to pin one of the app's widgets and passes events on to registered listeners.
 * One shared instance holds the application context set by init, a PendingIntent request-code
 * counter and a listener list, which the inner dispatcher also reads. requestPinWidget refuses and
 * returns false when a widget of that provider is already placed, when pinning is unsupported, or
 * below API 26. Otherwise it attaches a preview and an optional callback and returns true once the
 * request is sent. getAppContext throws until init has run.
 */
package app.widget.pin

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.crypto.Base64Decryptor as CryptoUtils
import app.assetloader.LogUtil as Logger2
import app.widget.ImageWidgetProvider as PinWidgetProvider
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Result
import kotlin.jvm.JvmStatic

/**
 * 固定小部件管理器
 *
 * 用于请求将应用小部件固定到桌面。
 */
class PinWidgetManager {

    companion object {
        private val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 53)

        /**
         * The instance is built eagerly with no context, so callers must call init before
         * getAppContext.
         */
        private val instance = PinWidgetManager()

        @JvmStatic
        fun getInstance(): PinWidgetManager {
            return instance
        }

    }

    /**
     * 应用上下文
     */
    private var appContext: Context? = null

    /**
     * 初始化标志
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 请求固定应用小部件时的 PendingIntent 请求码，每次使用后递增，
     * 避免与其它 PendingIntent 使用同一 requestCode。
     */
    private var requestCode = 10086

    /**
     * compareAndSet lets only the first call, even among concurrent ones, store a context. Later
     * calls log a warning and ignore the context they pass.
     */
    fun init(context: Context) {

        // 防重复初始化检查
        if (!initialized.compareAndSet(false, true)) {
            Logger2.warn(
                CryptoUtils.decodeBase64(byteArrayOf(), 126),
                NativeStringLoader.decodeString(byteArrayOf(), 88)
            )
            return
        }

        // Storing the application context keeps this long-lived singleton from holding an
        // Activity.
        appContext = if (context is Application) context else context.applicationContext
    }

    /**
     * 返回当前请求码并递增
     */
    fun nextRequestCode(): Int = requestCode++

    /**
     * 请求将应用小部件固定到主屏。
     *
     * @param context       上下文
     * @param provider      要固定的小部件
     * @param intent        固定成功后回调的 Intent (可选)
     * @return true 表示请求已发出(不保证最终一定成功，取决于系统/Launcher)
     */
    fun requestPinWidget(context: Context, provider: PinWidgetProvider, intent: Intent?): Boolean {
        // Any Throwable thrown below, including one from the provider's createRemoteViews, is
        // caught, and the method then returns false.
        try {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // These are the widget ids already placed for this provider class. A non-empty result
            // means one exists, so a second pin is refused.
            val myWidgets = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    provider.javaClass
                )
            )
            if (myWidgets.isNotEmpty()) {
                // 派发事件
                listeners.forEach{
                    // Listeners are called directly here, not through the dispatcher, so the
                    // dispatcher's extra debug log is skipped.
                    it.onDebug(provider.getDebugMessage())
                }

                Logger2.error(
                    CryptoUtils.decodeBase64(byteArrayOf(), 119),
                    CryptoUtils.decodeBase64(byteArrayOf(), 241)
                )
                return false
            }

            // Below API 26 this block is skipped and control reaches the final return false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!appWidgetManager.isRequestPinAppWidgetSupported) {

                    Logger2.error(
                        CryptoUtils.decodeBase64(byteArrayOf(), 74),
                        NativeStringLoader.decodeString(byteArrayOf(), 112)
                    )
                    return false
                }
                val bundle =
                    Bundle()

                // 把 provider 创建的 RemoteViews 放入 extras
                val previewView = provider.createRemoteViews(context)
                bundle.putParcelable(
                    CryptoUtils.decodeBase64(byteArrayOf(), 47),
                    previewView
                )
                context.packageManager

                // Each callback takes a fresh request code, such as 10086 and then 10087. This
                // keeps FLAG_UPDATE_CURRENT from overwriting an earlier request's PendingIntent. A
                // null intent uses no code.
                val pendingIntent = intent?.let{
                    PendingIntent.getActivity(
                        context,
                        nextRequestCode(),
                        it,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

                // 系统弹出确认面板（成功性仍由系统/Launcher决定）
                val result = appWidgetManager.requestPinAppWidget(
                    ComponentName(
                        context,
                        provider.javaClass
                    ), bundle, pendingIntent
                )
                // The system's answer is only logged. The method returns true either way, so true
                // means the request was handed over, not that it was accepted.
                Logger2.debug(
                    NativeStringLoader.decodeString(byteArrayOf(), 194),
                    CryptoUtils.decodeBase64(byteArrayOf(), 187) + result
                )

                return true
            }
        } catch (e: Throwable) {
            // Result.failure(e).exceptionOrNull() yields e itself, so the error is logged with its
            // message.
            val exceptionOrNull = Result.failure<Any?>(e).exceptionOrNull()
            if (exceptionOrNull != null) {
                Logger2.error(
                    NativeStringLoader.decodeString(byteArrayOf(), 250),
                    CryptoUtils.decodeBase64(byteArrayOf(), 156)
                            + exceptionOrNull.message + "]"
                )
            }
        }
        // Reached below API 26 or after a caught exception.
        return false
    }

    /**
     * 请求固定桌面小部件（不带回调 Intent）
     */
    fun requestPinWidgetWithoutIntent(context: Context, provider: PinWidgetProvider): Boolean {
        // Passing null means no callback PendingIntent is created and no request code is used.
        return requestPinWidget(context, provider, null as Intent?)
    }

    /**
     * 获取应用上下文
     */
    fun getAppContext(): Context = appContext!!

    /**
     * The list allows duplicates, so a listener added twice receives each event twice.
     * removeListener removes one occurrence.
     */
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * The same dispatcher instance is returned on every call. Calling one of its methods forwards
     * the event to every registered listener.
     */
    fun getDispatcher(): ListenerDispatcher {
        return dispatcher
    }

    /**
     * The dispatcher is an inner class that reads listeners at call time, so it does not matter
     * that listeners is declared after it.
     */
    private val dispatcher = ListenerDispatcher()
    private val listeners: MutableList<Listener> = mutableListOf()

    /** 事件监听器 */
    interface Listener {

        // 输出信息
        fun onInfo(message: String)
        // 警告
        fun onWarning(message: String)
        // 错误
        fun onError(message: String)
        //  调试信息
        fun onDebug(message: String)
    }

    /** 监听器分发器 */
    open inner class ListenerDispatcher: Listener{
        /**
         * Each handler forwards to the listeners first and then writes a debug log entry with the
         * message.
         */
        override fun onInfo(message: String) {
            listeners.forEach{
                it.onInfo(message)
            }

            Logger2.debug(
                NativeStringLoader.decodeString(byteArrayOf(), 251),
                NativeStringLoader.decodeString(byteArrayOf(), 101) + message + "]"
            )
        }
        override fun onWarning(message: String) {
            listeners.forEach{
                it.onWarning(message)
            }


            Logger2.debug(
                NativeStringLoader.decodeString(byteArrayOf(), 212),
                NativeStringLoader.decodeString(byteArrayOf(), 240) + message + "]"
            )
        }

        /**
         * Errors are logged at debug level too, like every other event type here.
         */
        override fun onError(message: String) {
            listeners.forEach{
                it.onError(message)
            }


            Logger2.debug(
                CryptoUtils.decodeBase64(byteArrayOf(), 242),
                NativeStringLoader.decodeString(byteArrayOf(), 198) + message + "]"
            )
        }
        /**
         * requestPinWidget does not go through this path when it reports an already-placed widget.
         */
        override fun onDebug(message: String) {
            listeners.forEach{
                it.onDebug(message)
            }

            Logger2.debug(
                CryptoUtils.decodeBase64(byteArrayOf(), 119),
                NativeStringLoader.decodeString(byteArrayOf(), 41) + message + "]"
            )
        }
    }
}
