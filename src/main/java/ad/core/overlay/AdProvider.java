package ad.core.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;

/** An ad network adapter: loads, shows and closes the requests of its network. */
public abstract class AdProvider {

    protected Activity activity;

    /** Prepares the adapter; false keeps it out of the mediation. */
    public boolean init(Activity activity) {
        this.activity = activity;
        return true;
    }

    public abstract String getName();

    /** Starts the network's SDK with the configured app id. */
    public abstract void loadAdSource(AdSource source);

    public abstract void loadAD(AdRequest request);

    public abstract void openAD(AdRequest request, ViewActionListener listener);

    public abstract void closeAD(AdRequest request);

    public abstract void checkAD(AdRequest request);

    public abstract void clearTimeOutAd(AdRequest request);

    public abstract void openSplash(String codeId, String appId, String extra, String splashType);

    public abstract boolean onBackPressed();

    public void applicationAttachBaseContext(Application app, Context base) {
    }

    public void applicationOnCreate(Application app) {
    }

    public void dispatchTouchEvent(MotionEvent event) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
