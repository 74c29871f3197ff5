package app.lazy.work

import androidx.work.Constraints
import androidx.work.NetworkType
import app.core.util.AppScopes
import app.crypto3.AppContextHolder
import app.network.util.NetworkUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs each [BaseTask] class at most once at a time, on the main scope, after the delay it is given. */
object TaskWorker {
    private val waiting = HashMap<Class<out BaseTask>, Job>()
    private val attempts = HashMap<Class<out BaseTask>, Int>()
    private val constraints = HashMap<Class<out BaseTask>, Constraints>()

    /** Runs [clazz] after [delayInMillis], in place of a run of it that still waits. */
    @JvmStatic
    @JvmOverloads
    fun schedule(clazz: Class<out BaseTask>, delayInMillis: Long = 0L) {
        synchronized(waiting) {
            waiting.remove(clazz)?.cancel()
            waiting[clazz] = AppScopes.mainScope.launch {
                delay(delayInMillis)
                synchronized(waiting) { waiting.remove(clazz, coroutineContext[Job]) }
                runTask(clazz)
            }
        }
    }

    /** Like [schedule], but each run waits for a network when the constraints that [configure] sets ask for one. */
    @JvmStatic
    fun scheduleWithConstraints(clazz: Class<out BaseTask>, delayInMillis: Long, configure: (Constraints.Builder) -> Unit) {
        val builder = Constraints.Builder()
        configure(builder)
        synchronized(waiting) { constraints[clazz] = builder.build() }
        schedule(clazz, delayInMillis)
    }

    /** Runs [clazz] after [delayMillis] unless a run of it already waits. */
    @JvmStatic
    fun enqueue(clazz: Class<out BaseTask>, delayMillis: Long) {
        synchronized(waiting) {
            if (waiting[clazz]?.isActive != true) schedule(clazz, delayMillis)
        }
    }

    private suspend fun runTask(clazz: Class<out BaseTask>) {
        val task = clazz.getDeclaredConstructor().newInstance()
        val needsNetwork = synchronized(waiting) { constraints[clazz]?.requiredNetworkType }.let { it != null && it != NetworkType.NOT_REQUIRED }
        if (needsNetwork && !NetworkUtils.isConnected(AppContextHolder.getContext())) {
            schedule(clazz, task.getDelayMillis(synchronized(waiting) { attempts[clazz] ?: 0 }))
            return
        }
        val success = try {
            task.execute()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        task.onCompleted(success)
        val attempt = synchronized(waiting) { ((attempts[clazz] ?: 0) + 1).also { attempts[clazz] = it } }
        if (task.shouldRetry()) schedule(clazz, task.getDelayMillis(attempt))
    }
}
