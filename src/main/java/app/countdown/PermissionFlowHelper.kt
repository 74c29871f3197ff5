package app.countdown

import android.content.Context
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.ads.manager.AdManager
import app.feature.config.remote.cacheLazy
import app.overlay.lookup.HandlerLookup
import app.listener.impl.DefaultEventListener
import app.lifecycle.tracker.TrackerHolder
import app.base.common.core.util.log.Logger as Logger2
import app.base.common.core.util.log.Logger.LogWriter
import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionFlowHelper {
    private var startTimeMillis = 0L
    private val logTag = decodeBase64(byteArrayOf(), 101)
    private val prefKey = NativeStringLoader.decodeString(byteArrayOf(), 100)
    val isSupported: Boolean
        get() = HandlerLookup.getViewHandler()?.isFeatureEnabled() == true
    private suspend fun requestOnDefault(
        flag: Boolean,
        timeout: Long,
        owner: LifecycleOwner,
        consumer: Consumer<Boolean>
    ) {
        manager.write(NativeStringLoader.decodeString(byteArrayOf(), 91) + timeout)
        withContext(Dispatchers.Default) {
            delayedDisplayJob(timeout, this@PermissionFlowHelper, flag, owner, consumer)
        }
    }

    private fun buildMessage(text: String, activity: FragmentActivity): String =
        if (isSupported) StringBuilderUtil.buildDecoded(byteArrayOf(), 156, StringBuilder(), text) else text

    private fun promptAndLaunch(key: String, owner: LifecycleOwner, consumer: Consumer<Boolean>) {
        if (!AdManager.getInstance().hasCachedAd(key)) {
            val writer = manager
            val builder = StringBuilder()
            StringBuilderUtil.appendDecoded(byteArrayOf(), 199, builder, key)
            writer.write(builder.append(NativeStringLoader.decodeString(byteArrayOf(), 201)).toString())
            val tag = decodeBase64(byteArrayOf(), 192)
            StringBuilderUtil.logMessage(
                byteArrayOf(),
                127,
                StringBuilderUtil.buildDecoded(byteArrayOf(), 217, StringBuilder(), key),
                tag
            )
        }

        MainScope().launch {
            PromptAndLaunchBlock(
                owner,
                key,
                consumer
            )
        }
    }

    fun createContextAction(context: Context): () -> FlowConfig =
        FixedTimeoutConfigFactory

    fun createFragmentAction(fragment: Fragment): () -> FlowConfig {
        return FragmentAction(fragment, this)
    }

    fun createActivityAction(activity: FragmentActivity): () -> FlowConfig {
        return ActivityAction(activity, this)
    }

    fun createNoOpAction(): () -> FlowConfig =
        DefaultConfigFactory

    fun createDefaultAction(): () -> FlowConfig =
        RemoteTimeoutConfigFactory

    fun createFragmentCheckAction(fragment: Fragment): () -> FlowConfig {
        return FragmentCheckAction(fragment, this)
    }

    fun createActivityCheckAction(activity: FragmentActivity): () -> FlowConfig {
        return ActivityCheckAction(activity)
    }

    fun createActivityRequestAction(activity: FragmentActivity): () -> FlowConfig {
        return CountdownStateFactory(activity, this)
    }

    fun createResetAction(): () -> FlowConfig =
        ResetAction

    fun createLaunchAction(activity: FragmentActivity): () -> FlowConfig = {
        startTimeMillis = System.currentTimeMillis()
        // Timeout in seconds; 15 when the configured value is missing or not a number
        val valueOrDefault =
            cacheLazy.instance.get(decodeBase64(byteArrayOf(), 3)).toLongOrNull() ?: 15L
        val liveData = MutableLiveData<Boolean>()
        val text = NativeStringLoader.decodeString(byteArrayOf(), 209)
        StringBuilderUtil.logMessage(
            byteArrayOf(),
            216,
            "${NativeStringLoader.decodeString(byteArrayOf(), 179)}${buildMessage(logTag, activity)}",
            text
        )
        TrackerHolder.getInstance().trackPause(
            activity,
            buildMessage(
                logTag,
                activity
            ), LoadingStateCallback(liveData)
        )
        TrackerHolder.getInstance().trackPause(
            activity,
            buildMessage(
                prefKey,
                activity
            ), DefaultEventListener()
        )
        TrackerHolder.getInstance()
            .trackPause(activity, decodeBase64(byteArrayOf(), 14), DefaultEventListener())
        TrackerHolder.getInstance()
            .trackPause(activity, decodeBase64(byteArrayOf(), 134), DefaultEventListener())
        FlowConfig(
            NativeStringLoader.decodeString(byteArrayOf(), 190),
            valueOrDefault * 1000,
            false,
            liveData.asFlow()
        )
    }

    private val manager: LogWriter
        private get() = Logger2.forName(NativeStringLoader.decodeString(byteArrayOf(), 147))

    companion object {
        fun setStartTime(helper: PermissionFlowHelper, value: Long) {
            helper.startTimeMillis = value
        }

        suspend fun requestAsync(
            helper: PermissionFlowHelper,
            flag: Boolean,
            timeout: Long,
            owner: LifecycleOwner,
            consumer: Consumer<Boolean>
        ) = helper.requestOnDefault(flag, timeout, owner, consumer)

        fun accessManager(helper: PermissionFlowHelper): LogWriter = helper.manager

        fun invokeBuildMessage(
            helper: PermissionFlowHelper,
            text: String,
            activity: FragmentActivity
        ): String = helper.buildMessage(text, activity)

        fun invokePromptAndLaunch(
            helper: PermissionFlowHelper,
            key: String,
            owner: LifecycleOwner,
            consumer: Consumer<Boolean>
        ) = helper.promptAndLaunch(key, owner, consumer)

        fun getPrefKey(helper: PermissionFlowHelper): String = helper.prefKey

        fun getStartTime(helper: PermissionFlowHelper): Long = helper.startTimeMillis

        fun getLogTag(helper: PermissionFlowHelper): String = helper.logTag
    }
}
