/*
 * Launches coroutines in the global scope on the main dispatcher, discarding the block's result
 * and printing the stack trace of anything it throws; the returned Job is the caller's only
 * handle.
 */
package app.async.launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AsyncLauncher {

    fun <T> launchCatching(block: suspend () -> T, onError: (Throwable) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (t: Throwable) {
                t.printStackTrace()
                // Called on the main dispatcher after the trace is printed.
                onError(t)
            }
        }
    }

    fun <T> launch(block: suspend () -> T): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
