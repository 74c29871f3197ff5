/*
 * Shared singleton facade that hands image load requests to AdConfig.loadImageChecked and relays
 * each success or failure back through a caller's LoadListener.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.singleton.SingletonBase;

public class ImageLoader extends SingletonBase {

    public static ImageLoader getDefault() {
        return getInstance(ImageLoader.class);
    }

    public void loadImageWithType(final Context context, final String url, int type, final LoadListener listener) {
        // Invalid input is dropped silently: neither listener method is ever called when context
        // or listener is null or url is empty.
        if (null == context || TextUtils.isEmpty(url) || null == listener) {
            return;
        }

        // Adapts LoadListener to AdConfig.LoadCallback so callers depend only on the nested
        // interface.
        AdConfig.sharedInstance().loadImageChecked(context, url, type, new AdConfig.LoadCallback() {
            @Override
            public void onLoadFail(String url, String reason) {
                listener.onLoadFail(url, reason);
            }

            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                listener.onLoadSuccess(url, bitmap);
            }
        });
    }

    public void loadImage(final Context context, final String url, final LoadListener listener) {
        loadImageDefault(context, url, listener);
    }

    public void loadImageDefault(Context context, String url, LoadListener listener) {
        // Both default entry points pass type 2 to loadImageWithType.
        loadImageWithType(context, url, 2, listener);
    }

    public interface LoadListener {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String reason);
    }
}
