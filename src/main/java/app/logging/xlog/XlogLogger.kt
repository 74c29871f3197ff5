package app.logging.xlog

import app.crypto.decodeBase64
import app.crypto3.AppContextHolder
import app.databinding.layouts.ActivityTracker
import app.livedata.OneTimeObserver
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.log.LogPrinter
import app.log.base.PrefixedLogger
import app.util.ThrowableUtils
import com.oo.nativeutil.NativeStringLoader
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.io.File

class XlogLogger : LogPrinter {

    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        val msgStr = when {
            throwable != null -> buildString {
                append(message)
                append(NativeStringLoader.decodeString(byteArrayOf(), 122))
                append(ThrowableUtils.throwableToString(throwable))
            }
            else -> message
        }

        when (priority) {
            2 -> Log.v(tag, msgStr)
            3 -> Log.d(tag, msgStr)
            5 -> Log.w(tag, msgStr)
            6 -> Log.e(tag, msgStr)
            else -> Log.i(tag, msgStr)
        }
    }

    fun startLogging() {
        configureXlog()

        // Flush buffered logs synchronously whenever the observed state turns false.
        ActivityTracker.getInstance().sessionLiveData.observeForever(OneTimeObserver { isForeground ->
            if (!isForeground) {
                Log.appenderFlushSync(false)
            }
        })
    }

    private fun configureXlog() {
        val config = Xlog.XLogConfig()
        val appContext = AppContextHolder.getContext()
        val baseDir = appContext.externalCacheDir ?: appContext.cacheDir
        val logDir = File(baseDir, NativeStringLoader.decodeString(byteArrayOf(), 72))
        val prefix = PrefixedLogger.instance.prefix

        config.mode = 0
        config.logdir = logDir.absolutePath
        config.nameprefix = prefix
        config.compressmode = 0
        config.compresslevel = 0
        config.cachedir = ""
        config.cachedays = 0
        config.level = 0

        val xlog = Xlog()
        xlog.setMaxAliveTime(0, (7 * 24 * 60 * 60).toLong())

        Log.setLogImp(xlog)
        Log.setConsoleLogOpen(PrefixedLogger.instance.enabled)
        Log.appenderOpen(
            config.level, config.mode, config.cachedir,
            config.logdir, config.nameprefix, config.cachedays
        )
    }

    companion object {
        @JvmField
        val LOG_TAG = NativeStringLoader.decodeString(byteArrayOf(), 23)
    }

    init {
        System.loadLibrary(NativeStringLoader.decodeString(byteArrayOf(), 162))
        System.loadLibrary(decodeBase64(byteArrayOf(), 252))
    }
}
