/*
 * Declares hooks for activity lifecycle events, activity results and application start-up, each
 * receiving the Activity, Application or Context it needs.
 */
package app.ads.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public interface ActivityEventCallback {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onCreate(Activity activity);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    void onPause(Activity activity);
    /**
     * Unlike the other activity hooks here, onStop receives no Activity argument.
     */
    void onStop();
    void init(Context ctx);
    void onAppInit(Application app);
    void onAppCreate(Application app, Context ctx);
}
