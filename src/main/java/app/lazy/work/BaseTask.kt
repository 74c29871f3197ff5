package app.lazy.work

/** Work that [TaskWorker] runs by class; after each run it runs again after [getDelayMillis] while [shouldRetry] holds. */
abstract class BaseTask {
    abstract fun getTag(): String

    abstract fun getDelayMillis(attempt: Int): Long

    protected abstract suspend fun run(): Boolean

    open fun shouldRetry(): Boolean = true

    open fun onCompleted(success: Boolean) {}

    internal suspend fun execute(): Boolean = run()
}
