package app.activity.check

/**
 * One step of the start that [app.ui.progress.ProgressViewModel] runs in order: [name] goes to the log,
 * [timeoutMillis] is how long its share of the progress bar runs (the view model takes 15 s when it
 * is 0), and [execute] does the work. A failed result stops the chain.
 */
abstract class TimedCheck {
    open val name: String get() = javaClass.simpleName
    open val timeoutMillis: Long get() = 0L
    abstract suspend fun execute(): Result<Boolean>
}
