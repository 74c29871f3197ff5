package app.countdown2

import app.lazy.work.BaseTask

/** Runs when the countdown's expiry time is reached: the countdown is published as expired. */
class CountdownWorker : BaseTask() {
    override fun getTag(): String = javaClass.simpleName

    override fun getDelayMillis(attempt: Int): Long = 0L

    override suspend fun run(): Boolean {
        Countdown.state.postValue(true)
        return true
    }

    override fun shouldRetry(): Boolean = false
}
