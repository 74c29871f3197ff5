/*
 * Bridges activity and application lifecycle callbacks from the ActivityLifecycleObserver contract
 * to the AnalyticsManager singleton. The annotation marks it as a service implementation for
 * discovery. Most methods are single pass-throughs to AnalyticsManager.
 */
package analytics.events;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import app.ads.callback.ActivityLifecycleObserver;
import app.analytics.core.AnalyticsManager;

@ServiceImpl
public class LifecycleDelegate implements ActivityLifecycleObserver {
    @Override
    public void init(Context context) {
        AnalyticsManager.getInstance().init(context);
    }

    @Override
    public void onResume(Activity activity) {
        AnalyticsManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void onStop() {
        // Only fetches the AnalyticsManager singleton; nothing is forwarded for stop.
        AnalyticsManager.getInstance();
    }

    @Override
    public void onAppCreate(Application application, Context context) {
        // The observer's onAppCreate maps to AnalyticsManager's attach-base-context step, not to
        // its application onCreate.
        AnalyticsManager.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void onPause(Activity activity) {
        AnalyticsManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void onCreate(Activity activity) {
        AnalyticsManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        AnalyticsManager.getInstance().activityOnDestroy(activity);
    }

    @Override
    public void onAppInit(Application application) {
        // onAppInit is the callback that reaches AnalyticsManager.applicationOnCreate.
        AnalyticsManager.getInstance().applicationOnCreate(application);
    }
}
