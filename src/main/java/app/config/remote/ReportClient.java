package app.config.remote;

import app.ads.callback.MessageQueue;
import app.di.registry.ComponentRegistry;

/** The client that error messages are reported through: it hands each to the app's report queue. */
public class ReportClient {
    private static final ReportClient INSTANCE = new ReportClient();

    public static ReportClient getInstance() {
        return INSTANCE;
    }

    public void enqueue(String message) {
        MessageQueue queue = ComponentRegistry.messageQueue;
        if (queue != null) queue.enqueue(message);
    }
}
