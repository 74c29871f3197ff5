/*
 * Declares activity lifecycle and application start-up hooks together with onActivityResult, which
 * receives the request code, result code and Intent data returned to an Activity.
 */
package app.ads.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public interface ActivityResultCallback {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onCreate(Activity activity);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    void onPause(Activity activity);
    void onStop();
    void init(Context ctx);
    void onAppInit(Application app);
    void onAppCreate(Application app, Context ctx);
}
