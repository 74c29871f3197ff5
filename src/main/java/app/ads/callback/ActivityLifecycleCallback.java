/*
 * Declares activity lifecycle and application start-up hooks, and also accepts a FinishListener
 * through setNotificationHandler.
 */
package app.ads.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.callback.FinishListener;

public interface ActivityLifecycleCallback {
    void onCreate(Activity activity);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    void onPause(Activity activity);
    void onStop();
    /**
     * This is the only member that takes a listener; the rest are lifecycle and start-up hooks.
     */
    void setNotificationHandler(FinishListener handler);
    void init(Context ctx);
    void onAppInit(Application app);
    void onAppCreate(Application app, Context ctx);
}
