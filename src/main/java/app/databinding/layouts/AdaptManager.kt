/*
 * Holds one process-wide adaptation state: adapt stores the strategy, initialises the time cache,
 * sets up AutoSize, then marks adaptation as running in a LiveData that also blocks repeat calls.
 */
package app.databinding.layouts

import androidx.lifecycle.MutableLiveData
import app.crypto.StringDecoder
import app.lazy.DefaultAdaptStrategy
import app.timesync.cache.TimeCache
import app.log.base.PrefixedLogger
import app.databinding.layouts.log.base.logProcess
import app.crypto3.ProcessNameHolder
import app.livedata.AdaptStrategy
import com.oo.nativeutil.NativeStringLoader

class AdaptManager private constructor() {

    var adaptEnabled: Boolean = false
        set(value) {
            field = value
            // Every assignment switches the prefixed logger on or off to match.
            PrefixedLogger.instance.enabled = field
        }

    var currentConfig: AdaptStrategy = DefaultAdaptStrategy()

    val adaptingLiveData = MutableLiveData(false)

    val readyLiveData = MutableLiveData(false)

    companion object {
        // Built on the first getInstance call; Kotlin's default lazy is synchronized.
        private val lazyInstance = lazy { AdaptManager() }

        @JvmField
        val LOG_TAG: String = NativeStringLoader.decode(byteArrayOf(), 45)

        @JvmStatic
        fun getInstance(): AdaptManager {
            return lazyInstance.value
        }
    }

    fun adapt(strategy: AdaptStrategy) {
        // Once adaptingLiveData holds true, later calls return without replacing currentConfig.
        if (isAdapting()) return
        logProcess(
            ProcessNameHolder,
            NativeStringLoader.decode(byteArrayOf(), 9),
            StringDecoder.decode(byteArrayOf(), 114)
        )
        currentConfig = strategy
        TimeCache.instance.ensureInitialized()
        AutoSizeSetup.init()
        // LiveData's value setter must run on the main thread, so adapt must be called there.
        adaptingLiveData.value = true
        logProcess(
            ProcessNameHolder,
            StringDecoder.decode(byteArrayOf(), 95),
            NativeStringLoader.decode(byteArrayOf(), 115)
        )
    }

    fun isAdapting(): Boolean {
        // A null value counts as not adapting.
        return adaptingLiveData.value ?: false
    }
}
