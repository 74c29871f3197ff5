/*
 * Keeps one process-wide counter for each ad type string. Each counter is created on first use and
 * goes up by one on each call, and a null type is dropped.
 */
package ad.core.overlay;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Counts the loads started per ad type. */
public class AdTypeTracker {

    private static final AdTypeTracker INSTANCE = new AdTypeTracker();

    private final ConcurrentHashMap<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    public static AdTypeTracker getInstance() {
        return INSTANCE;
    }

    public void recordEvent(String type) {
        if (type == null) return;
        // The sequence of get, then putIfAbsent, then get again means two threads that race on a
        // new type both increment the one counter whose put won.
        AtomicInteger count = counts.get(type);
        if (count == null) {
            counts.putIfAbsent(type, new AtomicInteger());
            count = counts.get(type);
        }
        count.incrementAndGet();
    }
}
