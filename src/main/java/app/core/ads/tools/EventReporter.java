package app.core.ads.tools;

import app.ads.callback.AnalyticsBridge;
import app.di.registry.ComponentRegistry;

/** Reports a step of an ad's way (placement, ad key, event, stage) to the analytics bridge. */
public class EventReporter {

    public static void reportEvent(String placement, String adKey, String event, int stage) {
        AnalyticsBridge analytics = ComponentRegistry.analyticsBridge;
        if (analytics != null) analytics.sendEvent(event, placement, adKey, String.valueOf(stage));
    }
}
