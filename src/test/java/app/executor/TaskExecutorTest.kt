/*
 * Checks that a Job2 whose doWork throws still reaches its listener's onFinish when run through
 * TaskExecutor.shared().
 */
package app.executor

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskExecutorTest {
    @Test
    fun failingJobStillFinishes() {
        val done = CountDownLatch(1)
        val job = object : Job2() {
            override fun doWork() = throw IllegalStateException()
        }
        job.setListener(object : JobListener {
            override fun onStart(job: Job2) {}
            override fun onFinish(job: Job2) = done.countDown()
        })
        TaskExecutor.shared().submit(job)
        // Waits up to five seconds for onFinish on the executor's thread; a timeout returns false
        // and fails the test.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // A state above zero is expected once the failed job has ended.
        assertTrue(job.state > 0)
    }
}
