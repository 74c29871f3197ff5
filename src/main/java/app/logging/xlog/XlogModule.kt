package app.logging.xlog

import android.app.Application
import android.content.Context
import app.crypto.decodeBase64
import app.crypto3.ProcessNameHolder
import app.log.base.PrefixedLogger
import app.log.base.logExit
import app.startup2.AppInitializerContract
import app.startup2.InitializerRegistry
import com.oo.nativeutil.NativeStringLoader
import com.tencent.mars.xlog.Log

class XlogModule : AppInitializerContract {

    override val priority: Int get() = InitializerRegistry.XLOG_MODULE

    fun onCreate(application: Application) {}

    override fun onAttach(application: Application, context: Context, isProd: Boolean) {
        if (!isProd) return

        val logger = XlogLogger()
        logger.startLogging()
        PrefixedLogger.instance.addAppender(logger)
    }

    override fun onCreate(application: Application, isForeground: Boolean) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun onTerminate(application: Application) {
        ProcessNameHolder.logExit(
            decodeBase64(byteArrayOf(), 194),
            NativeStringLoader.decodeString(byteArrayOf(), 99)
        )
        Log.appenderClose()
    }

    companion object {
        @JvmField
        val TAG = decodeBase64(byteArrayOf(), 170)
    }
}
