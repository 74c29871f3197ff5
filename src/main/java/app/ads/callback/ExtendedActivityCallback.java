/*
 * Declares activity lifecycle and application start-up hooks plus onActivityResult, a
 * ProgressListener setter, and onNewIntent.
 */
package app.ads.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.callback.extra.ProgressListener;

public interface ExtendedActivityCallback {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onCreate(Activity activity);
    void setUserListener(ProgressListener userListener);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    /**
     * onNewIntent passes the Activity together with the Intent it received, separate from the
     * result codes delivered through onActivityResult.
     */
    void onNewIntent(Activity activity, Intent intent);
    void onPause(Activity activity);
    void onStop();
    void init(Context ctx);
    void onAppInit(Application app);
    void onAppCreate(Application app, Context ctx);
}
