/*
 * Declares analytics calls that log named events, screen actions and user actions with parameter
 * maps, a SuccessCallback listener, and the usual activity lifecycle and application start-up
 * hooks.
 */
package app.ads.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.callback.SuccessCallback;

import java.util.HashMap;

public interface AnalyticsTracker {
    /**
     * Only trackEvent takes a Context, and its map has String values, unlike the Object-valued
     * maps of trackAction and trackUserAction.
     */
    void trackEvent(Context ctx, String eventName, HashMap<String, String> locParam);
    void setTrackListener(SuccessCallback successCallback);
    void trackAction(String screenName, HashMap<String, Object> locParam);
    void trackUserAction(String actionName, HashMap<String, Object> locParam);
    void onDestroy(Activity activity);
    void onPause(Activity activity);
    void onResume(Activity activity);
    void onStop();
    void init(Context ctx);
    void onCreate(Activity activity);
    void onAppInit(Application app);
    void onAppCreate(Application app, Context ctx);
}
