package box.ad.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import ad.core.overlay.AdManager;
import app.ads.callback.FullActivityCallback;

@ServiceImpl
public class BoxAdServiceImpl implements FullActivityCallback {

    @Override
    public void init(Context context) {
        AdManager.getInstance().init();
    }

    @Override
    public void onResume(Activity activity) {
        AdManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void onStop() {
        AdManager.getInstance();
    }

    @Override
    public void onAppCreate(Application app, Context context) {
        AdManager.getInstance().applicationAttachBaseContext(app, context);
    }

    @Override
    public void onPause(Activity activity) {
        AdManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onCreate(Activity activity) {
        AdManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        AdManager.getInstance().activityOnDestory(activity);
    }

    @Override
    public void onAppInit(Application app) {
        AdManager.getInstance().applicationOnCreate(app);
    }
}
