/*
 * Receives the outcome of loading an ad's image and drives the splash view with it. On success the
 * bitmap goes to showAd together with the stored activity and native ad. On failure the view is
 * dismissed. All three fields are set once in the constructor and are only read by these two
 * callbacks.
 */
package ad.express.banner;

import android.app.Activity;
import android.graphics.Bitmap;

import app.assetloader.LogUtil;
import app.image.loader.ImageLoader;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;

public class AdImageLoadListener implements ImageLoader.LoadListener {
    public final Activity activity;
    public final TTNativeAd ad;
    public final SplashAdView handler;

    public AdImageLoadListener(SplashAdView splashAdView, Activity activity, TTNativeAd tTNativeAd) {
        this.handler = splashAdView;
        this.activity = activity;
        this.ad = tTNativeAd;
    }

    @Override // app.image.loader.ImageLoader.LoadListener
    public void onLoadFail(String str, String str2) {
        LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 133));
        // A failed image load ends the splash with false. The two string arguments are not passed
        // on.
        this.handler.dismiss(false);
    }

    @Override // app.image.loader.ImageLoader.LoadListener
    public void onLoadSuccess(String str, Bitmap bitmap) {
        this.handler.showAd(this.activity, this.ad, bitmap);
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 15));
    }
}
