package app.background.work

import app.feature.ads.sdk.core.config.AdConfigHolder
import app.crypto.decodeBase64
import app.databinding.layouts.AdaptManager
import app.lazy.work.BaseTask
import app.lazy.work.TaskWorker
import app.log.base.Logger2
import app.signature.SettingsStore
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessStateTask : BaseTask() {

    private fun isProcessInBackground(): Boolean {
        return AdConfigHolder.getInstance().hotLaunch.value == null;
    }

    companion object {
        @JvmField
        val UNIQUE_NAME: String = NativeStringLoader.decodeString(byteArrayOf(), 164);
        private var interval = TimeUnit.MINUTES.toMillis(5)
    }

    override fun shouldRetry(): Boolean {
        return isProcessInBackground()
    }

    override suspend fun run(): Boolean {
        if (isProcessInBackground()) {
            SettingsStore.info(NativeStringLoader.decodeString(byteArrayOf(), 58), decodeBase64(byteArrayOf(), 99))
            if (AdaptManager.getInstance().readyLiveData.value == true) {
                // 在主线程上延迟1秒调度任务
                withContext(Dispatchers.Main) {
                    TaskWorker.enqueue(QueuedTask::class.java, TimeUnit.SECONDS.toMillis(1));
                }
            }
        }
        return true;
    }

    override fun getTag(): String = decodeBase64(byteArrayOf(), 179)

    override fun getDelayMillis(count: Int): Long {
        return interval
    }
}
