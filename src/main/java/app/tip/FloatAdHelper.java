package app.tip;

import android.app.Activity;

import ad.core.overlay.AdOverlayManager;

/** The floating ad layer: it shows again on the activity that comes to the front. */
public final class FloatAdHelper {
    private static final FloatAdHelper INSTANCE = new FloatAdHelper();

    private FloatAdHelper() {
    }

    public static FloatAdHelper getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity) {
        if (activity != null) AdOverlayManager.getManager().showLayout();
    }
}
