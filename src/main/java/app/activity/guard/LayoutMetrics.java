package app.activity.guard;

import android.util.DisplayMetrics;

import app.ads.bridge.AdSdkBridge;

public class LayoutMetrics {

    /** The screen's width in dp, the width an express ad takes when its request names none. */
    public static int getCachedWidth() {
        DisplayMetrics metrics = AdSdkBridge.getInstance().getContext().getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }
}
