/*
 * Passes events to the tracker held in ComponentRegistry and drops them while none is set; string
 * maps go to trackEvent with the context, object maps to trackAction without it.
 */
package app.assetloader;

import android.content.Context;

import java.util.HashMap;

import app.ads.callback.AnalyticsTracker;
import app.di.registry.ComponentRegistry;

public class EventForwarder {
    public static void sendEvent(Context context, String event, HashMap<String, String> params) {
        AnalyticsTracker tracker = ComponentRegistry.analyticsTracker;
        if (tracker != null) tracker.trackEvent(context, event, params);
    }

    public static void forwardEvent(Context context, String event, HashMap<String, Object> params) {
        AnalyticsTracker tracker = ComponentRegistry.analyticsTracker;
        if (tracker != null) tracker.trackAction(event, params);
    }
}
