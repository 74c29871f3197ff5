/*
 * Coordinates the end of a splash screen. It stores one result callback, watches the session state
 * for a value and starts a lifecycle-bound timer. Whichever path reaches finishLaunch first with a
 * usable state delivers true. The observer path finishes only once a session state exists, while
 * the timer path forces completion after getSplashDelay. Completion records the current time in
 * SettingsStore, clears the callback and cancels the timer, so the callback runs once per start
 * call. After setting these up, start runs pending SDK initialisation synchronously and logs how
 * long it took.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.util.common.AppContext
import app.crypto.decodeBase64
import app.databinding.layout2.AppSdk
import app.fragment.util.AppLogger
import app.livedata.ResultCallback as AdError2
import app.common.log.impl.core.output.Logger2
import app.network.util.NetworkUtils
import app.sdk.core.main.facade.AppInfoFacade
import app.session.repository.SessionRepository
import app.util.text.builder.StringBuilderUtil
import app.remote.config.SettingsStore
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The private constructor limits the class to the single lazily created instance in the companion.
 */
class SplashLauncher private constructor() {

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialisation by default, so concurrent first reads of
         * instance get the same object.
         */
        private val lazyInstance: Lazy<SplashLauncher> = lazy { SplashLauncher() }

        private val LOG_TAG: String = decodeBase64(byteArrayOf(), 131)

        val instance: SplashLauncher
            get() = lazyInstance.value
    }

    /**
     * Set by start and nulled by finishLaunch; a later start call replaces it.
     */
    private var resultCallback: AdError2<Boolean>? = null

    /**
     * Timer coroutine from start; finishLaunch cancels it and drops the reference.
     */
    private var launchJob: Job? = null

    private fun checkLoggedIn(): Boolean {
        // Any non-null state counts as logged in; a null state logs an error and reports false.
        return if (SessionRepository.getInstance().getStateValue() != null) true else {
            AppLogger.logError(
                decodeBase64(byteArrayOf(), 18),
                NativeStringLoader.decodeString(byteArrayOf(), 3)
            )
            false
        }
    }

    private fun finishLaunch(reason: String, force: Boolean = false): Boolean {
        val logTag = decodeBase64(byteArrayOf(), 128)
        val message = StringBuilder()
        StringBuilderUtil.appendDecodedString(byteArrayOf(), 97, message, reason)
        AppLogger.logError(
            logTag,
            message.append(NativeStringLoader.decodeString(byteArrayOf(), 132)).append(force).toString()
        )

        // Unforced calls from the observer stop here when no session state exists, doing nothing
        // beyond logging; forced calls from the timer skip the check.
        if (!force && !checkLoggedIn()) return false

        AppLogger.logError(
            decodeBase64(byteArrayOf(), 91),
            NativeStringLoader.decodeString(byteArrayOf(), 216)
        )
        SettingsStore.getInstance().setCount(System.currentTimeMillis())

        // Because the callback is nulled after use, a second finish still updates SettingsStore
        // but does not call the callback again.
        resultCallback?.accept(true)
        resultCallback = null
        launchJob?.cancel()
        launchJob = null
        return true
    }

    fun start(activity: FragmentActivity, callback: AdError2<Boolean>) {
        // Stored before the observer and timer are set up, so any finishLaunch they trigger can
        // reach it.
        resultCallback = callback
        AppInfoFacade.initProvider()
        SessionRepository.getInstance().state.observe(activity
        ) { response ->
            if (response != null) {
                finishLaunch(decodeBase64(byteArrayOf(), 21))
            }
        }
        // Falls back to finishing the launch after the splash delay
        launchJob = activity.lifecycleScope.launch {
            val delayMs = this@SplashLauncher.getSplashDelay()
            AppLogger.logError(
                NativeStringLoader.decodeString(byteArrayOf(), 27),
                decodeBase64(byteArrayOf(), 146) + delayMs
            )
            // With no network delayMs is 0 and delay(0) returns at once, so the forced finish runs
            // without waiting; otherwise it waits 3000 ms.
            delay(delayMs)
            finishLaunch(
                NativeStringLoader.decodeString(byteArrayOf(), 148),
                true
            )
        }

        val method = decodeBase64(byteArrayOf(), 194)
        val startTime = System.currentTimeMillis()
        // Runs on the calling thread; the elapsed milliseconds around it are appended to the log
        // message.
        AppSdk.runPendingInit()
        val duration = System.currentTimeMillis() - startTime

        val initTag = decodeBase64(byteArrayOf(), 135)
        val initMsg = StringBuilder()
        initMsg.append('[')
        initMsg.append(method)
        StringBuilderUtil.appendDecodedLong(byteArrayOf(), 167, initMsg, duration)
        Logger2.log(initTag, initMsg.append(NativeStringLoader.decodeString(byteArrayOf(), 13)).toString())
    }


    fun getSplashDelay(): Long {
        // Without an available network the timer does not wait; otherwise the result is a fixed
        // 3000 ms, and the stored start time does not change it.
        if (!NetworkUtils.hasAvailableNetwork(AppContext.application)) return 0L

        val lastCheckMs = SettingsStore.getInstance().getStartTime()
        lastCheckMs.compareTo(1000L)
        val delayMs = 3000L
        return delayMs
    }
}
