/*
 * Declares activity lifecycle hooks plus Context and Application start-up calls; unlike the
 * result-aware variants in this package, it has no onActivityResult method.
 */
package app.ads.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public interface ActivityLifecycleAdapter {
    void onCreate(Activity activity);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    void onPause(Activity activity);
    void onStop();
    void init(Context ctx);
    void onAppInit(Application app);
    void onAppCreate(Application app, Context ctx);
}
