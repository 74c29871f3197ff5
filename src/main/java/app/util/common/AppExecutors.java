/*
 * Provides a main-thread Handler, a helper that runs work on the main thread, and a shared
 * background executor whose worker threads rethrow task failures instead of dropping them.
 */
package app.util.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 手动调度任务，可运行在主线程。
 */
public class AppExecutors {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * With zero core threads and a SynchronousQueue, each task goes straight to an idle thread or
     * a new one. Thread count has no practical bound, and idle threads exit after 60 seconds.
     */
    public static ExecutorService diskExecutor =
            new ThrowingThreadPoolExecutor(
                    /* corePoolSize= */ 0,
                    /* maximumPoolSize= */ Integer.MAX_VALUE,
                    /* keepAliveTime= */ 60L,
                    TimeUnit.SECONDS,
                    new SynchronousQueue<>());

    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs before this method returns; from any other thread it is
        // queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            mainHandler.postDelayed(task, 0);
        }
    }

    public static class ThrowingThreadPoolExecutor extends ThreadPoolExecutor {
        public ThrowingThreadPoolExecutor(
                int corePoolSize,
                int maximumPoolSize,
                long keepAliveTime,
                TimeUnit unit,
                BlockingQueue<Runnable> workQueue) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        }

        @Override
        public void afterExecute(Runnable runnable, Throwable throwable) {
            super.afterExecute(runnable, throwable);

            // Tasks passed to submit() arrive wrapped in a Future that stores their exception, so
            // throwable is null here. get() on a finished Future brings out the stored cause.
            if (throwable == null && runnable instanceof Future) {
                try {
                    Future<?> future = (Future<?>) runnable;
                    if (future.isDone()) {
                        future.get();
                    }
                } catch (ExecutionException e) {
                    throwable = e.getCause();
                } catch (InterruptedException ignored) {
                    // ignore
                }
            }
            if (throwable != null) {
                // Throwing here ends the worker thread with an uncaught exception.
                throw new RuntimeException(throwable);
            }
        }
    }
}
