/*
 * Runs Job2 instances and plain Runnables on one of three pools (single, cached or fixed), plus a
 * one-thread scheduler for delayed work. submitToPool numbers unnumbered jobs and picks a pool by
 * mode. schedule and post send Runnables to the cached pool, either directly or after a delay.
 * Pool submissions go through executeSafely and scheduling catches its own rejection, so rejected
 * work is logged instead of thrown to the caller. shutdownAll stops every pool.
 */
package app.executor;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.singleton.SingletonBase;
import com.oo.nativeutil.NativeStringLoader;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor extends SingletonBase {
    public static final int MODE_SINGLE   = 1;
    public static final int MODE_CACHED   = 2;
    public static final int MODE_FIXED    = 3;

    private static final int DEFAULT_MODE = MODE_CACHED;

    private static final String LOG_TAG = NativeStringLoader.decodeBase64(new byte[]{}, 50);

    private final AtomicInteger sequence  = new AtomicInteger(1);
    /**
     * Each pool gets its own factory and counter, so thread numbers start at 1 in every pool.
     */
    private final ExecutorService fixedPool = Executors.newFixedThreadPool(2, createThreadFactory(NativeStringLoader.decodeBase64(new byte[]{}, 184)));
    private final ExecutorService cachedPool = Executors.newCachedThreadPool(createThreadFactory(NativeStringLoader.decodeBase64(new byte[]{}, 188)));
    private final ExecutorService singlePool = Executors.newSingleThreadExecutor(createThreadFactory(NativeStringLoader.decodeBase64(new byte[]{}, 101)));
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(createThreadFactory(NativeStringLoader.decodeBase64(new byte[]{}, 177)));

    public static Thread newNamedThread(String moduleName, AtomicInteger sequence, Runnable payload) {
        // getAndIncrement gives the first thread of a counter number 1, the next one 2.
        Thread worker = new Thread(payload, moduleName + NativeStringLoader.decodeBase64(new byte[]{}, 55) + sequence.getAndIncrement());
        // Non-daemon threads can keep the JVM running until shutdownAll stops the pools.
        worker.setDaemon(false);
        worker.setPriority(Thread.NORM_PRIORITY);
        return worker;
    }

    private ThreadFactory createThreadFactory(String namePrefix) {
        AtomicInteger counter = new AtomicInteger(1);
        return new NamedThreadFactory(namePrefix, counter);
    }

    private void executeCached(Runnable action) {
        executeSafely(cachedPool, action);
    }

    public static TaskExecutor shared() {
        return SingletonBase.getInstance(TaskExecutor.class);
    }

    private void executeSafely(Executor executor, Runnable task) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // A rejection, as after shutdownAll, is logged and the task is dropped.
            LogUtil.e(NativeStringLoader.decodeBase64(new byte[]{}, 0), NativeStringLoader.decodeBase64(new byte[]{}, 190), e);
        } catch (Throwable e) {
            LogUtil.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 220), Base64DecryptorKt.decodeBase64(new byte[]{}, 249), e);
        }
    }

    public void shutdownAll() {
        // shutdown lets queued tasks finish and returns without waiting. A delayed action that
        // fires afterwards hands off to the stopped cached pool, where executeSafely logs the
        // rejection.
        scheduler.shutdown();
        singlePool.shutdown();
        cachedPool.shutdown();
        fixedPool.shutdown();
    }

    public void submit(Job2 job) {
        submitToPool(job, DEFAULT_MODE);
    }

    public void submitToPool(Job2 job, int mode) {
        if (job == null) return;
        // Zero means unnumbered, so the first such job gets 1 and the next 2. A resubmitted job
        // keeps its number.
        if (job.getState() == 0) job.setState(sequence.getAndIncrement());
        // Any mode other than MODE_SINGLE or MODE_FIXED, such as 0 or 7, uses the cached pool.
        Executor 子任务 = mode == MODE_SINGLE ? singlePool : (mode == MODE_FIXED ? fixedPool : cachedPool);
        executeSafely(子任务, job);
    }

    public void schedule(Runnable action, long delayMillis) {
        if (action == null) return;
        // Negative delays clamp to 0, and a delay of 0 skips the scheduler and runs at once on the
        // cached pool.
        long delay = Math.max(0L, delayMillis);
        if (delay == 0L) {
            executeCached(action);
            return;
        }
        try {
            // The scheduler thread only forwards the action to the cached pool, so long actions
            // don't hold up other delayed ones.
            scheduler.schedule(() -> executeCached(action), delay, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            LogUtil.e(NativeStringLoader.decodeBase64(new byte[]{}, 210), Base64DecryptorKt.decodeBase64(new byte[]{}, 62), e);
        }
    }

    public void post(Runnable action) {
        schedule(action, 0L);
    }

}
