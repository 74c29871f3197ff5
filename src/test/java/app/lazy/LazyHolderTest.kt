package app.lazy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class LazyHolderTest {
    @Test
    fun twoThreadsAskingAtOnceShareOneValue() {
        val creating = CountDownLatch(1)
        val release = CountDownLatch(1)
        val made = AtomicInteger()
        val holder = object : LazyHolder<Any>() {
            override fun create(): Any {
                made.incrementAndGet()
                creating.countDown()
                release.await()
                return Any()
            }
        }
        var first: Any? = null
        var second: Any? = null
        val a = thread { first = holder.getOrCreate() }
        creating.await()
        val b = thread { second = holder.getOrCreate() }
        while (b.state != Thread.State.BLOCKED) Thread.sleep(1)
        release.countDown()
        a.join()
        b.join()
        assertEquals(1, made.get())
        assertSame(first, second)
    }
}
