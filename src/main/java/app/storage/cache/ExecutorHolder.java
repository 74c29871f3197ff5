package app.storage.cache;

import com.oo.nativeutil.NativeStringLoader;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.crypto.Base64DecryptorKt;
import app.assetloader.LogUtil;

public class ExecutorHolder {
    private static ExecutorHolder instance;
    private ExecutorHolder() {
        initExecutor();
    }

    public static ExecutorHolder getInstance() {

        if ( instance == null ) {
            instance = new ExecutorHolder();
        }

        return instance;
    }

    private final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private final static int CORE_POOL_SIZE = CPU_COUNT;
    private final static int MAX_POOL_SIZE = CORE_POOL_SIZE * 2;

    private final static int CORE_POOL_KEEP_ALIVE_SECONDS = 60;
    private static ExecutorService executor = null;
    private final static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(CORE_POOL_SIZE);

    private final static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger integer = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, Base64DecryptorKt.decodeBase64(new byte[]{}, 242) + integer.getAndIncrement());
        }
    };

    private void initExecutor() {

        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, CORE_POOL_KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, workQueue, threadFactory, new RejectHandler()) {
            @Override
            public void execute(Runnable command) {
                super.execute(command);
            }
        };
    }

    public void execute2(Runnable command) {
        executor.execute(command);
    }

    public static class RejectHandler implements RejectedExecutionHandler {

        private RejectHandler() {
        }

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {

            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 84), NativeStringLoader.decodeString(new byte[]{}, 163));

        }
    }
}
