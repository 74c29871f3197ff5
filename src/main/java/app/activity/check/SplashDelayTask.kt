package app.activity.check

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.manager.AdManager
import app.filter.items.ViewSession
import app.listener.impl.DefaultEventListener
import app.lifecycle.tracker.TrackerHolder
import app.core.result.AppConfig
import app.logging.core.api.output.factory.LogFactory
import app.core.ads.tools.EventReporter
import app.databinding.layout2.AppSdk
import app.text.TextBuilder
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 开屏延迟检查：依次弹出两个开屏弹窗，全部关闭后恢复执行。
 * **非强制**：弹框前先补足剩余冷启动时间。
 * **强制**：不再补时，直接弹。
 */
class SplashDelayTask(
    private val forced: Boolean,
    var startTime: Long,
    activity: FragmentActivity
) : WeakHolder<FragmentActivity>(activity) {

    override val tag: String
        get() = StringDecoder.decode(byteArrayOf(), 20)

    private val tracker: LogFactory.Logger get() = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 4))

    override suspend fun runCheck(): Result<Boolean> {
        val activity = requireTarget()

        val totalMs = (AppConfig.getInstance().getSetting(StringDecoder.decode(byteArrayOf(), 222)).toIntOrNull() ?: 10) * 1000L
        tracker.write(StringDecoder.decode(byteArrayOf(), 35) + startTime + "]")
        val elapsed = System.currentTimeMillis() - startTime
        val remainingMs = totalMs - elapsed
        val triggerSource = activity.intent.getStringExtra(NativeStringLoader.decode(byteArrayOf(), 140)).orEmpty()
        // 上报触发源与耗时
        EventReporter.reportEvent(
            NativeStringLoader.decode(byteArrayOf(), 137),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 192) to NativeStringLoader.decode(byteArrayOf(), 25),
                NativeStringLoader.decode(byteArrayOf(), 130) to triggerSource,
                StringDecoder.decode(byteArrayOf(), 94) to elapsed.toString(),
                NativeStringLoader.decode(byteArrayOf(), 115) to remainingMs.toString()
            )
        )
        // 非强制才补：先把剩余冷启动时间挂 delay，再开始弹窗。强制不等。
        if (!forced && remainingMs > 0L) {
            val logger = tracker
            val builder = StringBuilder()
            TextBuilder.appendDecodedLong(byteArrayOf(), 214, builder, remainingMs)
            logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 101)).toString())
            delay(remainingMs)
        }
        // 依次显示两个弹窗，两者全关后本协程返回，上层恢复执行。
        coroutineScope {
            suspendCancellableCoroutine<Unit> { continuation ->
                val closeEventThisActivity = if (AppSdk.isActive()) StringDecoder.decode(byteArrayOf(), 191) else StringDecoder.decode(byteArrayOf(), 213)

                val placementA = if (forced) NativeStringLoader.decode(byteArrayOf(), 52) else closeEventThisActivity

                showPrompt(placementA, activity, Consumer {
                    val placementB = if (forced) NativeStringLoader.decode(byteArrayOf(), 65) else StringDecoder.decode(byteArrayOf(), 70)
                    showPrompt(placementB, activity, Consumer {
                        if (continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    })
                })
            }
        }
        return Result.success(true)
    }

    /** 显示一个 placement 的弹窗，关闭（onDestroy/onClick）后回调 [onClosed]。 */
    private fun showPrompt(placementId: String, owner: LifecycleOwner, onClosed: Consumer<Boolean>) {
        if (!AdManager.getInstance().hasCachedAd(placementId)) {
            val logger = tracker
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 127, builder, placementId)
            logger.write(builder.append(NativeStringLoader.decode(byteArrayOf(), 160)).toString())
            val logTag = NativeStringLoader.decode(byteArrayOf(), 216)
            val message = TextBuilder.appendDecodedToString(byteArrayOf(), 137, StringBuilder(), placementId)
            TextBuilder.logDecoded(byteArrayOf(), 65, message, logTag)
        }
        owner.lifecycleScope.launch {
            ActivityLauncher.execute(owner) {
                val lis = object : DefaultEventListener() {
                    override fun onResume(session: ViewSession) {
                        val logTag = NativeStringLoader.decode(byteArrayOf(), 205)
                        val message = NativeStringLoader.decode(byteArrayOf(), 180) + placementId
                        TextBuilder.logDecoded(byteArrayOf(), 199, message, logTag)
                    }

                    override fun onDestroy(session: ViewSession) {
                        onClosed.accept(true)
                    }

                    override fun onClick(session: ViewSession) {
                        onClosed.accept(true)
                    }
                }
                TrackerHolder.getInstance().trackStop(owner, placementId, lis)
            }
        }
    }
}
