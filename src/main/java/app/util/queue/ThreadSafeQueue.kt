/*
 * Wraps a ConcurrentLinkedQueue as a FIFO queue shared across threads. push and enqueue both add
 * at the tail, and pop takes from the head, returning null when empty.
 */
package app.util.queue

import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.ConcurrentLinkedQueue

class ThreadSafeQueue<T> {

    fun removeItem(item: T): Boolean {
        return items.remove(item)
    }
    private val items: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

    /** 当前队列中的元素数量 */
    fun size(): Int {
        return items.size
    }

    fun push(item: T) {
        items.add(item)
    }

    fun pop(): T? {
        return items.poll()
    }
    fun hasItems(): Boolean {
        // ConcurrentLinkedQueue.size walks the whole queue, so this check costs linear time and
        // can be stale under concurrent changes.
        return items.size > 0
    }
    fun enqueue(item: T) {
        items.add(item)
    }
    /** 判断元素是否存在 */
    operator fun contains(item: T): Boolean {
        return items.contains(item)
    }
    companion object {
        @JvmField
        val TAG : String = NativeStringLoader.decodeString(byteArrayOf(),97)
    }
}
