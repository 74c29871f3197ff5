package app.activity.check

import kotlin.coroutines.cancellation.CancellationException

/**
 * One step of the start that [app.ui.progress.ProgressViewModel] runs in order: [name] goes to the log,
 * [timeoutMillis] is how long its share of the progress bar runs (the view model takes 15 s when it
 * is 0), and [execute] does the work. A failed result, or a step that throws, stops the chain.
 */
abstract class TimedCheck {
    open val name: String get() = javaClass.simpleName
    open val timeoutMillis: Long get() = 0L

    suspend fun execute(): Result<Boolean> = try {
        check()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    protected abstract suspend fun check(): Result<Boolean>
}
