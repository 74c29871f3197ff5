package app.core.ads.tools;

import java.util.Map;

import app.ads.callback.AnalyticsBridge;
import app.di.registry.ComponentRegistry;

/** Reports events (an ad's steps, app events with their parameters, plain messages) to the analytics bridge. */
public class EventReporter {

    public static void reportEvent(String placement, String adKey, String event, int stage) {
        AnalyticsBridge analytics = ComponentRegistry.analyticsBridge;
        if (analytics != null) analytics.sendEvent(event, placement, adKey, String.valueOf(stage));
    }

    public static void reportEvent(String event, Map<String, ?> params) {
        AnalyticsBridge analytics = ComponentRegistry.analyticsBridge;
        if (analytics != null) analytics.sendEvent(event, String.valueOf(params), null, null);
    }

    public static void sendEvent(String event, Map<String, ?> params) {
        reportEvent(event, params);
    }

    public static void sendMessage(String message) {
        AnalyticsBridge analytics = ComponentRegistry.analyticsBridge;
        if (analytics != null) analytics.sendEvent(message, null, null, null);
    }
}
