/*
 * Handles the bid outcome that SplashLoadListener attaches to a bidding request once its splash ad
 * has rendered. A win marks the request ready. A loss reports a loss price to the stored
 * CSJSplashAd and drops it from the manager's splashAds, with both steps reaching the ad through
 * the listener's manager and request id.
 */
package ad.express.banner;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import app.activity.guard.ConfigLoader;
import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import ad.core.overlay.AdRequest;

public class SplashBidCallback implements AdRequest.AdItemCallback {

    public final SplashLoadListener loadListener;

    public SplashBidCallback(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onWin() {
        // On a win the request is made ready, and its id is logged together with a stack trace.
        this.loadListener.adRequest.notifyReady();
        LogUtil.logDebugWithStack(
                HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 211) +
                        this.loadListener.adRequest.getId()
        );
    }

    @Override
    public void onFail() {
        // A loss is reported only if an ad is still stored for this id. The price is
        // ConfigLoader.randomScaledUp applied to an Integer from the ad's media extra info, then
        // cast to double.
        if (this.loadListener.manager.splashAds.get(this.loadListener.adRequest.getId()) != null) {
            ((CSJSplashAd) this.loadListener.manager.splashAds.get(this.loadListener.adRequest.getId())).loss((double) ConfigLoader.randomScaledUp(
                    (Integer) ((CSJSplashAd) this.loadListener.manager.splashAds.get(this.loadListener.adRequest.getId())).getMediaExtraInfo().get(StringDecoder.decodeBase64(new byte[]{}, 91))
            ), NativeStringLoader.decodeString(new byte[]{}, 108), null);
        }
        // The entry is removed whether or not an ad was present.
        this.loadListener.manager.splashAds.remove(this.loadListener.adRequest.getId());
    }
}
