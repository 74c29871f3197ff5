/*
 * Declares the same lifecycle and start-up hooks as ActivityLifecycleAdapter: per-activity create,
 * resume, pause and destroy, an argument-less stop, and init calls.
 */
package app.ads.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public interface ActivityLifecycleObserver {
    void onCreate(Activity activity);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    void onPause(Activity activity);
    void onStop();
    void init(Context ctx);
    void onAppInit(Application app);
    void onAppCreate(Application app, Context ctx);
}
