package ad.express.banner;

import android.app.Activity;

import ad.core.overlay.AdManager;
import app.proxy.ProxyActivity;

public class ActivityHelper {

    public static Activity getActivity() {
        Activity activity = AdManager.getInstance().getActivity();
        return activity == null ? ProxyActivity.getInstance() : activity;
    }
}
