package o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AsyncLoggerTest {

    @Test
    public void messagesEnqueuedFromSeveralThreadsAreEachPrinted() throws Exception {
        AsyncLogger logger = AsyncLogger.shared();
        logger.setLoggable(false);
        Set<String> printed = ConcurrentHashMap.newKeySet();
        logger.setPrinter((level, tag, msg, tr) -> printed.add(msg));
        CountDownLatch start = new CountDownLatch(1);
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            final int id = t;
            threads[t] = new Thread(() -> {
                try { start.await(); } catch (InterruptedException ignored) { }
                for (int i = 0; i < 1000; i++) logger.enqueue(3, "t", id + "-" + i, null);
            });
            threads[t].start();
        }
        start.countDown();
        for (Thread thread : threads) thread.join();
        for (int i = 0; i < 200 && printed.size() < 4000; i++) Thread.sleep(10);
        assertEquals(4000, printed.size());
    }
}
