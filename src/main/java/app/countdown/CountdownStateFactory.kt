package app.countdown

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.startup.AppInitializer
import app.core.ads.tools.EventReporter
import app.crypto.StringCodec
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CountdownStateFactory(private val activity: FragmentActivity, private val adCountdown: PermissionFlowHelper) : () -> FlowConfig {
    override fun invoke(): FlowConfig {
        val disabled = MutableLiveData<Boolean>()
        val contextId = activity.intent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 163)).orEmpty()
        val trigger = System.currentTimeMillis() - PermissionFlowHelper.getStartTime(adCountdown)
        val timeoutSec = AppInitializer.instanceLazy.decodeText(NativeStringLoader.decodeString(byteArrayOf(), 1)).toIntOrNull() ?: 10
        val timeoutMs = timeoutSec * 1000L
        // Remaining part of the configured timeout; none when the intent carries an extra.
        val remainingMs = if (timeoutMs <= trigger || contextId.isNotEmpty()) 0L else timeoutMs - trigger
        EventReporter.reportEvent(
            StringCodec.decode(byteArrayOf(), 190),
            mapOf(
                StringCodec.decode(byteArrayOf(), 8) to NativeStringLoader.decodeString(
                    byteArrayOf(),
                    165
                ),
                StringCodec.decode(byteArrayOf(), 154) to contextId,
                StringCodec.decode(byteArrayOf(), 106) to trigger.toString(),
                NativeStringLoader.decodeString(byteArrayOf(), 148) to remainingMs.toString()
            )
        )
        activity.lifecycleScope.launchWhenResumed {
            PermissionFlowHelper.requestAsync(adCountdown, contextId.isNotEmpty(), remainingMs, activity) {
                MainScope().launch {
                    disabled.value = true
                }
            }
        }
        val defaultClientId = StringCodec.decode(byteArrayOf(), 102)
        return FlowConfig(
            defaultClientId,
            -1L,
            true,
            disabled.asFlow(),
        )
    }
}
