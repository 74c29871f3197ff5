/*
 * Keeps arbitrary key/value pairs in memory for one-shot handoff: take removes what it returns,
 * and a task posted to a background looper empties the whole map once puts stop. A read/write lock
 * guards the map because that task runs on the worker thread while callers use their own threads.
 */
package app.data.store.impl.cache

import android.os.Handler
import android.os.HandlerThread
import app.crypto.StringDecoder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

class ExpiringCache {
  private val store: MutableMap<Any, Any> = HashMap(16)
  private val lock = ReentrantReadWriteLock()
  private val workerThread = lazy {
    HandlerThread(StringDecoder.decode(byteArrayOf(), 133)).apply { start() }
  }
  /**
   * Building the handler reads the lazy worker thread at once, so each cache starts its own thread
   * when it is constructed.
   */
  private val handler = Handler(workerThread.value.looper)
  private val clearTask = ClearTask()

  fun put(key: Any, value: Any) {
    // Every put restarts the 8 second countdown after which the whole cache is cleared.
    handler.removeCallbacks(clearTask)
    handler.postDelayed(clearTask, 8_000)
    lock.writeLock().withLock { store[key] = value }
  }

  fun take(key: Any): Any? {
    val value = lock.read { store[key] }
    if (value != null) {
      lock.writeLock().withLock { store.remove(key) }
    }
    return value
  }

  private inner class ClearTask : Runnable {
    override fun run() {
      lock.writeLock().withLock { store.clear() }
    }
  }

  companion object {
    var instance: ExpiringCache? = null
    @JvmName("obtainInstance") fun getInstance(): ExpiringCache = instance ?: ExpiringCache().also { instance = it }
  }
}
