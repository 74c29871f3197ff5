/*
 * SyncWorker is a BaseTask that works through the shared TaskQueue singleton. On each run it takes
 * the highest-priority item and posts that item's type to the queue's statusData. Retry timing and
 * the retry decision both come from the queue's own state.
 */
package app.sync.task2

import app.ads.manager.TaskQueue
import app.lazy.work.BaseTask
import com.oo.nativeutil.NativeStringLoader

class SyncWorker : BaseTask() {

    override fun getTag(): String = NativeStringLoader.decodeString(byteArrayOf(), 36)

    override fun getDelayMillis(attempt: Int): Long = TaskQueue.getInstance().timeout

    /**
     * Reports success even when no item is available; a null pick only skips the post.
     */
    override suspend fun run(): Boolean {
        TaskQueue.getInstance().pickHighestPriority()?.let { item ->
            TaskQueue.getInstance().statusData.postValue(item.item.type)
        }
        return true
    }

    /**
     * Asks for another run only while the queue is running and still holds items.
     */
    override fun shouldRetry(): Boolean =
        TaskQueue.getInstance().isRunning && TaskQueue.getInstance().getItems().isNotEmpty()

    companion object {
        @JvmField
        val TASK_NAME: String = NativeStringLoader.decodeString(byteArrayOf(), 113)
    }
}
