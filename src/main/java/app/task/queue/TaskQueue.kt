/*
 * Runs queued tasks one at a time and stops when one reports false. Tasks come in through enqueue
 * or the two extension helpers, which wrap either a plain Boolean lambda or a callback that
 * resumes a continuation. launchIn builds a queue, applies the builder to it, then optionally
 * launches drain in the given scope. After draining, onEmpty runs if the queue ran out, and onStop
 * runs if a task returned false.
 */
package app.task.queue

import app.base.common.core.util.log.Logger
import app.crypto.StringDecoder
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskQueue private constructor() {

    private val tasks = LinkedList<Task>()
    private val running = AtomicBoolean(false)

    /**
     * Run by drain once a pop finds the queue empty.
     */
    var onEmpty: Runnable? = null
    var onStop: Runnable? = null

    fun enqueue(task: Task) {
        tasks.offer(task)
    }

    // Runs queued tasks in order until the queue is empty or a task returns false; runs only once.
    suspend fun drain() {
        if (!running.compareAndSet(false, true)) {
            return
        }

        var empty = false

        while (true) {
            val task = try {
                // pop throws NoSuchElementException on an empty list, and the catch treats that as
                // the normal end. For example, with two tasks that both return true, the third pop
                // throws and sets empty to true.
                tasks.pop()
            } catch (e: Exception) {
                empty = true
                break
            }

            // A false result ends the loop and leaves any later tasks in the queue.
            if (task?.execute() != true) {
                break
            }
        }

        if (empty) {
            onEmpty?.run()
        } else {
            onStop?.run()
        }
    }

    fun TaskQueue.enqueueFunction(
        task: (Continuation<Boolean>) -> Unit
    ): Task = FunctionTask(task)
        .also(this::enqueue)

    fun TaskQueue.enqueueBoolean(
        task: () -> Boolean
    ): Task = BooleanTask(task)
        .also(this::enqueue)

    abstract class Task {
        abstract suspend fun execute(): Boolean
    }

    class BooleanTask(
        private val task: () -> Boolean,
    ) : Task() {
        override suspend fun execute(): Boolean = task.invoke()
    }

    class FunctionTask(
        private val task: (Continuation<Boolean>) -> Unit,
    ) : Task() {
        /**
         * Suspends until the callback resumes the wrapper, which the callback may do later.
         */
        override suspend fun execute(): Boolean =
            suspendCoroutine { task.invoke(OnceContinuation(it)) }
    }

    // Passes only the first result on to the delegate; later resumes are logged and ignored.
    class OnceContinuation(
        private val delegate: Continuation<Boolean>,
    ) : Continuation<Boolean> {

        private val guard = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            // compareAndSet lets only the first resume through, even when two calls race.
            if (guard.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            } else {
                Logger.w(StringDecoder.decode(byteArrayOf(), 195))
            }
        }
    }

    companion object {

        @JvmStatic
        fun create(): TaskQueue = TaskQueue()

        fun CoroutineScope.launchIn(
            start: Boolean = true,
            builder: TaskQueue.() -> Unit
        ) = TaskQueue.create()
            .apply(builder)
            .apply {
                if (start) {
                    launch {
                        drain()
                    }
                }
            }
    }
}
