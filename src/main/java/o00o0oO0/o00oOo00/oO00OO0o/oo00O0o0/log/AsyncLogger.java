package o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.log;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

import app.singleton.SingletonBase;

/**
 * 异步日志记录器 - 使用Disruptor风格的环形缓冲区（写入端串行占位，读取端无锁）。
 *
 * 核心设计：
 * - 环形缓冲区预分配 LogEvent 对象，热路径零 GC
 * - SPIN_LIMIT 自旋 + LockSupport.parkNanos(1) 分级等待策略
 * - 容量 = 2^n，用位运算替代模运算
 *
 * 适合场景：
 * - 避免主线程阻塞
 */
public class AsyncLogger extends SingletonBase {

    private static final int RING_SIZE = 8192;
    private static final int RING_MASK = RING_SIZE - 1;

    /** 自旋阈值 - 超过此次数后改为 parkNanos 让出CPU */
    private static final int SPIN_LIMIT = 1000;

    /** 单条日志最大分段长度 */
    private static final int MAX_SEGMENT_LENGTH = 3000;

    private volatile boolean running = true;

    private final LogEvent[] events = new LogEvent[RING_SIZE];
    private final SequenceCounter writeSeq = new SequenceCounter(0);
    private final SequenceCounter readSeq = new SequenceCounter(0);

    private LogPrinter printer;

    private final LogcatPrinter logcatPrinter = new LogcatPrinter();

    private Thread workerThread;

    private AsyncLogger() {
        //这里预先创建对象的目的不是给event 拿出来用可以少一部分内存操作,而是直接给对象打?方便,直接替换对象内?的参数,避免不段创建新对象
        for (int i = 0; i < RING_SIZE; i++) {
            events[i] = new LogEvent();
        }
        startWorker();
    }

    public static AsyncLogger shared() {
        return SingletonBase.getInstance(AsyncLogger.class);
    }

    /**
     * 启动 Disruptor 风格工作线程。
     *
     * 等待策略：
     * 1. 自旋 SPIN_LIMIT 次 — 短时间内忙等，捕获低延迟事件
     * 2. LockSupport.parkNanos(1) — 长时间空闲时让出 CPU
     */
    private void startWorker() {
        workerThread = new Thread(() -> {
            int spinCount = 0;
            while (running) {
                long read = readSeq.get();
                long write = writeSeq.get();

                if (read != write) {
                    int idx = (int) (read & RING_MASK);
                    LogEvent event = events[idx];
                    dispatch(event.level, event.tag, event.message, event.throwable);
                    readSeq.incrementAndGet();
                    // 处理完一条后重置自旋计数
                    spinCount = 0;
                } else if (spinCount < SPIN_LIMIT) {
                    //当缓冲区没有数据时空转一会,
                    //CPU 在这 1000 次循环里一直执行 Thread.yield()，不会挂起线程，一有新数据马上就能处理。
                    spinCount++;
                    Thread.yield();// 让出cpu
                } else {
                    //当空转许久都没有数据时就睡觉
                    LockSupport.parkNanos(1);
                }
            }
        }, NativeStringLoader.decode(new byte[]{}, 215));
        workerThread.setDaemon(true);
        workerThread.start();
    }

    /**
     * 将日志写入环形缓冲区。
     * 热路径零 GC：复用预分配的 LogEvent 对象，仅写入字段引用。
     */
    public synchronized void enqueue(int level, String tag, String message, Throwable throwable) {
        if (!running) return;
        long w = writeSeq.get();
        if (w - readSeq.get() >= RING_SIZE) {
            // 缓冲区已满，丢弃
            return;
        }
        int idx = (int) (w & RING_MASK);
        events[idx].fill(level, tag, message, throwable);
        writeSeq.incrementAndGet();
    }

    // 分发日志到各个输出器
    private void dispatch(int level, String tag, String message, Throwable throwable) {
        try {
            LogPrinter printer = this.printer;
            if (printer != null) {
                printer.log(level, tag, message, throwable);
            }
            // logcat

            // 按 MAX_SEGMENT_LENGTH 分段输出
            if (logcatPrinter != null && !TextUtils.isEmpty(message)) {
                int totalLength = message.length();
                int offset = 0;
                while (offset < totalLength) {
                    int end = Math.min(offset + MAX_SEGMENT_LENGTH, totalLength);
                    String chunk = message.substring(offset, end);
                    logcatPrinter.log(level, tag, chunk, throwable);
                    offset = end;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPrinter(LogPrinter printer) {
        this.printer = printer;
    }

    public void setLoggable(boolean loggable) {
        logcatPrinter.setLoggable(loggable);
    }


    public static class LogEvent {
        public int level;
        public String tag;
        public String message;
        public Throwable throwable;

        private LogEvent() {
        }

        public void fill(int level, String tag, String message, Throwable throwable) {
            this.level = level;
            this.tag = tag;
            this.message = message;
            this.throwable = throwable;
        }
    }

    /**
     * Cache-line 填充的计数器，用于消除伪共享。
     */
    public static class SequenceCounter extends AtomicLong {
        public long pad0, pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8, pad9, pad10, pad11, pad12, pad13;

        public SequenceCounter(long initialValue) {
            super(initialValue);
        }

    }

    /**
     * 停止异步 logger
     */
    public void stop() {
        running = false;
        if (workerThread != null) {
            workerThread.interrupt();//让阻塞的线程做点别的事,非阻塞线程并不受此影响
            try {
                workerThread.join(2000);//等待异步线程结束，最多 2 秒
            } catch (InterruptedException e) {
                // ignore
            }
        }
    }

    /**
     * 设置logcat输出的TAG白名单
     *
     * @param tag logcat TAG
     */
    public void setTags(List<String> tag) {
        LogcatPrinter.addTags(tag);
    }

}
