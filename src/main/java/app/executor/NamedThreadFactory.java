/*
 * Thread factory that hands thread creation to TaskExecutor.newNamedThread, passing its prefix and
 * counter so each new thread takes the next number from that counter.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger counter;

    public NamedThreadFactory(String prefix, AtomicInteger counter) {
        this.namePrefix = prefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return TaskExecutor.newNamedThread(namePrefix, counter, runnable);
    }
}
