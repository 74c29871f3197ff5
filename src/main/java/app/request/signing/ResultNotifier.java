/*
 * One eagerly made instance keeps ProgressListeners in a copy-on-write list; addListener skips
 * null and any listener already present by equals, so each is held once.
 */
package app.request.signing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callback.extra.ProgressListener;

/** Holds the user listeners handed in through the pay lifecycle service. */
public class ResultNotifier {
    private static final ResultNotifier INSTANCE = new ResultNotifier();
    private final List<ProgressListener> listeners = new CopyOnWriteArrayList<>();

    public static ResultNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(ProgressListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }
}
