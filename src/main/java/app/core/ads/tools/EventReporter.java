/*
 * Forwards events to the analytics components held in ComponentRegistry, and drops an event
 * without error when the component it needs is null. Ad steps go to the bridge, with the stage
 * turned into text. App events and plain messages go to the tracker as user actions.
 */
package app.core.ads.tools;

import java.util.HashMap;
import java.util.Map;

import app.ads.callback.AnalyticsBridge;
import app.ads.callback.AnalyticsTracker;
import app.di.registry.ComponentRegistry;

/** Reports an ad's steps to the analytics bridge, app events and plain messages to the analytics tracker. */
public class EventReporter {

    public static void reportEvent(String placement, String adKey, String event, int stage) {
        AnalyticsBridge analytics = ComponentRegistry.analyticsBridge;
        if (analytics != null) analytics.sendEvent(event, placement, adKey, String.valueOf(stage));
    }

    public static void reportEvent(String event, Map<String, ?> params) {
        AnalyticsTracker tracker = ComponentRegistry.analyticsTracker;
        // The copy lets a map with any value type be passed as the tracker's Map<String, Object>.
        if (tracker != null) tracker.trackUserAction(event, new HashMap<String, Object>(params));
    }

    public static void sendEvent(String event, Map<String, ?> params) {
        reportEvent(event, params);
    }

    public static void sendMessage(String message) {
        AnalyticsTracker tracker = ComponentRegistry.analyticsTracker;
        if (tracker != null) tracker.trackUserAction(message, new HashMap<String, Object>());
    }
}
