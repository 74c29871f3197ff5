package app.scheduling

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/**
 * Executor implementation that submits all commands to a RxJava [Scheduler].
 */
class SchedulerExecutor(
        private val scheduler: Scheduler
) : Executor {

    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
