package app.countdown

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.delay

internal suspend fun delayedDisplayJob(
    delayMs: Long,
    info: PermissionFlowHelper,
    preferRemoteKeys: Boolean,
    lifecycleOwner: LifecycleOwner,
    callback: Consumer<Boolean>
) {
    delay(delayMs)
    val configKey = if (preferRemoteKeys) NativeStringLoader.decodeString(byteArrayOf(), 162) else PermissionFlowHelper.getLogTag(info)
    PermissionFlowHelper.invokePromptAndLaunch(info, configKey, lifecycleOwner) { shouldShow ->
        val displayKey = if (preferRemoteKeys) NativeStringLoader.decodeString(byteArrayOf(), 153) else PermissionFlowHelper.getPrefKey(info)
        PermissionFlowHelper.invokePromptAndLaunch(info, displayKey, lifecycleOwner) {
            callback.accept(true)
        }
    }
}
