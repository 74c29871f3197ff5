/*
 * Implements the AnalyticsTracker service by delegating each call to the AnalyticsManager
 * instance: trackEvent to the queued event path, trackUserAction to realTimeUpload, trackAction to
 * crashUpload, and setTrackListener to the init callback setter.
 */
package app.analytics.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;

import app.ads.callback.AnalyticsTracker;
import app.callback.SuccessCallback;

@ServiceImpl
public class AnalyticsServiceImpl implements AnalyticsTracker {

    /**
     * Goes through the background queue, so adapters receive the event after this returns.
     */
    @Override
    public void trackEvent(Context context,String s, HashMap<String, String> hashMap) {
        AnalyticsManager.getInstance().event(context,s,hashMap);
    }

    @Override
    public void trackUserAction(String id, HashMap<String, Object> hashMap) {
        AnalyticsManager.getInstance().realTimeUpload(id,hashMap);
    }

    @Override
    public void trackAction(String eventID, HashMap<String, Object> eventValue) {

        AnalyticsManager.getInstance().crashUpload(eventID,eventValue);
    }

    @Override
    public void setTrackListener(SuccessCallback initInterface) {
        AnalyticsManager.getInstance().setDNAnalyticsInitCallBack(initInterface);
    }

    @Override
    public void init(Context context) {
        AnalyticsManager.getInstance().init(context);
    }
    @Override
    public void onCreate(Activity activity) {
        AnalyticsManager.getInstance().activityOnCreate(activity);
    }
    @Override
    public void onPause(Activity activity) {
        AnalyticsManager.getInstance().activityOnPause(activity);
    }
    @Override
    public void onDestroy(Activity activity) {
        AnalyticsManager.getInstance().activityOnDestroy(activity);
    }
    @Override
    public void onResume(Activity activity) {
        AnalyticsManager.getInstance().activityOnResume(activity);
    }

    /**
     * Only obtains the manager instance; no adapter is told about the stop.
     */
    @Override
    public void onStop() {
        AnalyticsManager.getInstance();
    }

    @Override
    public void onAppInit(Application application) {
        AnalyticsManager.getInstance().applicationOnCreate(application);
    }

    /**
     * Loads adapters from config, so it has to run before init for those adapters to be
     * initialized.
     */
    @Override
    public void onAppCreate(Application application, Context context) {
        AnalyticsManager.getInstance().applicationAttachBaseContext(application,context);
    }

}
