package app.navigation.deeplink;

public final class ObserverRegistrationTask implements Runnable {
    public final RequestTracker tracker;
    public final ImageRequest request;

    public ObserverRegistrationTask(RequestTracker tracker, ImageRequest request) {
        this.tracker = tracker;
        this.request = request;
    }

    @Override
    public final void run() {
        this.request.lifecycle.addObserver(this.tracker.lifecycleObserver); // 添加监听
    }
}
