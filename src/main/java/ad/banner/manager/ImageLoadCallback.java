package ad.banner.manager;

import android.graphics.Bitmap;

import app.image.loader.ImageLoader;

public class ImageLoadCallback implements ImageLoader.LoadListener {
    public final UnifiedAdListener unifiedListener;

    public ImageLoadCallback(UnifiedAdListener unifiedAdListener) {
        this.unifiedListener = unifiedAdListener;
    }

    @Override public void onLoadSuccess(String url, Bitmap bitmap) {
        if (bitmap != null && bitmap.getWidth() != 0) {
            NativeAdManager.setImageRatio(unifiedListener.manager, (float) bitmap.getHeight() / bitmap.getWidth());
        }
    }

    @Override public void onLoadFail(String url, String message) {
    }
}
