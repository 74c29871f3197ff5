package app.ui.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.state.ActivityLauncher
import app.overlay.lookup.HandlerLookup
import app.activity.check.ActivityGate
import app.core.ui.check.ActivityStateCheck
import app.activity.check.ActivityTask
import app.core.ui.check.BasicCheck
import app.activity.check.DelayedFlowCheck
import app.activity.check.FragmentActivityCheck
import app.core.ui.check.FragmentCheck
import app.activity.check.NotificationPermissionCheck
import app.core.ui.check.ServiceCheck
import app.activity.check.ShortcutPinner
import app.activity.check.SplashDelayTask
import app.activity.check.StartupTask
import app.activity.check.TimedCheck
import app.countdown.PermissionFlowHelper
import app.crypto.StringCipher
import app.base.common.core.util.log.Logger as LogManager
import app.settings.config.flags.SettingsFlags
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ProgressViewModel : ActivityLauncher() {

    val progress = MutableLiveData(0)
    private val maxProgress = 100f
    private var startTimeMillis: Long = 0
    private val permissionFlowHelper = PermissionFlowHelper()

    val logWriter: LogManager.LogWriter
        get() = LogManager.getLogger(NativeStringLoader.decodeString(byteArrayOf(), 47))

    private fun isViewInitialized(): Boolean {
        val moduleService = HandlerLookup.getViewHandler()
        return moduleService?.isInitialized() == true
    }

    // Animates the progress value across the given range and suspends until the animation ends or is cancelled.
    private fun launchProgressAnimation(range: Pair<Int, Int>, duration: Long): Job {
        return viewModelScope.launch {
            coroutineScope {
                val animator = ValueAnimator.ofInt(range.first, range.second).setDuration(duration)
                suspendCancellableCoroutine { continuation ->
                    val ab = AtomicBoolean(false)
                    val updateListener = ValueAnimator.AnimatorUpdateListener {
                        progress.value = it.animatedValue as Int
                    }
                    val endListener = object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            onAnimationEnd(animation)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            if (ab.compareAndSet(false, true)) continuation.resume(Unit)
                        }

                        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                            super.onAnimationEnd(animation, isReverse)
                            if (ab.compareAndSet(false, true)) continuation.resume(Unit)
                        }
                    }
                    animator.addUpdateListener(updateListener)
                    animator.addListener(endListener)
                    animator.start()
                    continuation.invokeOnCancellation {
                        animator.cancel()
                        animator.removeUpdateListener(updateListener)
                        animator.removeListener(endListener)
                        logWriter.write(StringCipher.decodeBase64(byteArrayOf(), 11))
                    }
                }
                runCatching { animator.cancel() }
            }
        }
    }

    suspend fun runChecks(fragment: Fragment): Result<Boolean> {
        val activity = fragment.requireActivity()
        val checks = mutableListOf<TimedCheck>()
        checks += DelayedFlowCheck()
        checks += ActivityStateCheck(activity)
        if (!isFeatureEnabled()) checks += FragmentCheck(fragment)
        checks += StartupTask()
        checks += BasicCheck()
        checks += ServiceCheck()
        checks += FragmentActivityCheck(activity)
        if (!isFeatureEnabled()) {
            checks += ActivityTask(false, activity)
            checks += ShortcutPinner(activity)
            if (!SettingsFlags.isSettingEnabled()) checks += NotificationPermissionCheck(fragment)
        }
        if (!isFeatureEnabled() || isViewInitialized()) checks += ActivityGate(activity)
        checks += SplashDelayTask(isFeatureEnabled() || isViewInitialized(), startTimeMillis, activity)
        var currentProgress = 0
        val increment = 100 / checks.size
        var result: Result<Boolean> = Result.success(false)
        var job: Job? = null
        for (check in checks) {
            val timeout = check.timeoutMillis.takeIf { it > 0 } ?: 15000L
            if (check.name == StringCipher.decodeBase64(byteArrayOf(), 250)) startTimeMillis = System.currentTimeMillis()
            when (check) {
                is SplashDelayTask -> check.startTime = startTimeMillis
            }
            job = launchProgressAnimation(Pair(currentProgress, currentProgress + increment), timeout)
            logWriter.write(StringCipher.decodeBase64(byteArrayOf(), 135) + check.name + "]")
            val start = System.currentTimeMillis()
            val newResult = check.execute()
            if (!newResult.isSuccess) {
                result = newResult
                logWriter.write(NativeStringLoader.decodeString(byteArrayOf(), 234) + check.name + "]")
                break
            } else {
                result = newResult
                val duration = (System.currentTimeMillis() - start).toFloat()
                logWriter.write(
                    StringCipher.decodeBase64(byteArrayOf(), 168) + check.name + NativeStringLoader.decodeString(byteArrayOf(), 56) +
                            String.format(
                                StringCipher.decodeBase64(byteArrayOf(), 222),
                                duration / 1000
                            ) + NativeStringLoader.decodeString(byteArrayOf(), 240)
                )
                runCatching { job?.cancel() }
                currentProgress += increment
                if (currentProgress > 100) currentProgress = 100
                progress.value = currentProgress
            }
        }
        runCatching { job?.cancel() }
        progress.value = 100
        return result
    }

    private fun isFeatureEnabled(): Boolean {
        val moduleService = HandlerLookup.getViewHandler()
        return moduleService?.isFeatureEnabled() == true
    }

    private fun isDebugMode(): Boolean {
        val moduleService = HandlerLookup.getViewHandler()
        return moduleService?.isDebugMode() == true
    }

    override fun onCleared() {
        super.onCleared()
    }

}
