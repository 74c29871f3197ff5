package app.activity.guard;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ads.bridge.AdSdkBridge;

public class LayoutMetrics {

    private static int cachedWidth;

    /** Once the view is laid out, its width (dp) becomes the width later express ads are asked for. */
    public static void applyWidthOnLayout(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getWidth() <= 0) return;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                cachedWidth = (int) (view.getWidth() / view.getResources().getDisplayMetrics().density);
            }
        });
    }

    /** The screen's width in dp, the width an express ad takes when its request names none. */
    public static int getCachedWidth() {
        if (cachedWidth > 0) return cachedWidth;
        DisplayMetrics metrics = AdSdkBridge.getInstance().getContext().getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }
}
