package events.bus.core;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events on the app's EventBus.
 */
public class DownloadEventBus {
    private static final DownloadEventBus INSTANCE = new DownloadEventBus();

    public static DownloadEventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
