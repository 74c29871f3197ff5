/*
 * Receives CSJ splash load and render callbacks for one AdRequest and turns them into
 * notifications on that request. Load and render failures become notifyLoadFailed. A successful
 * render stores the ad in the manager's splashAds, may copy an extra, reports loaded, and fires a
 * tracking event. It then either submits a bid price with a SplashBidCallback attached or marks
 * the request ready at once. onSplashLoadSuccess is empty, so rendering, not loading, drives
 * readiness.
 */
package ad.express.banner;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import ad.core.overlay.AdRequest;

/**
 * SplashLoadListener
 * <p>加载开屏广告回调</p>
 */
public class SplashLoadListener implements TTAdNative.CSJSplashAdListener {

    public final SplashAdManager manager;

    public final AdRequest adRequest;

    public SplashLoadListener(
            SplashAdManager manager,
            AdRequest adRequest) {

        this.manager = manager;
        this.adRequest = adRequest;
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        // A render failure passes an empty code along with a decoded message.
        this.adRequest.notifyLoadFailed("", NativeStringLoader.decodeString(new byte[]{}, 110));
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {

        LogUtil.logDebugMessage(HeadlineAdapter.TAG,
                NativeStringLoader.decodeString(new byte[]{}, 243) + error.getCode() + StringDecoder.decodeBase64(new byte[]{}, 27) + error.getMsg());
        // The SDK's numeric error code is converted to a string for the request.
        adRequest.notifyLoadFailed(String.valueOf(error.getCode()), error.getMsg());
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        LogUtil.logDebugWithStack(
                HeadlineAdapter.TAG,
                StringDecoder.decodeBase64(new byte[]{}, 146) +
                        adRequest.getId()
        );
        // The ad is stored before any notification, so that SplashBidCallback can find it by the
        // same id if the bid is lost.
        this.manager.splashAds.put(adRequest.getId(), ad);


        // The extra is copied only when media extra info exists and the checked value is a
        // non-empty string.
        if (!(ad.getMediaExtraInfo() == null || TextUtils.isEmpty(
                (String) ad.getMediaExtraInfo().get(
                        StringDecoder.decodeBase64(new byte[]{}, 127)
                )))) {
            adRequest.putExtra(
                    NativeStringLoader.decodeString(new byte[]{}, 112),
                    (String) ad.getMediaExtraInfo().get(
                            NativeStringLoader.decodeString(new byte[]{}, 83)
                    )
            );
        }
        adRequest.notifyLoaded();

        // Bidding requests report a value from the ad's media extra info, and other requests use
        // their own ecpm. Either value is turned into a string by concatenating "".
        String eventValue;
        if (adRequest.isBidding()) {
            eventValue = ad.getMediaExtraInfo().get(
                    StringDecoder.decodeBase64(new byte[]{}, 121)
            ) + "";
        } else {
            eventValue = adRequest.getEcpm() + "";
        }
        Inspent.tjEvent(adRequest, eventValue);

        if (adRequest.isBidding()) {
            // The callback is set before submitBidPrice is called.
            adRequest.setBidCallback(new SplashBidCallback(this));
            if (ad.getMediaExtraInfo().get(
                    StringDecoder.decodeBase64(new byte[]{}, 233)
            ) != null) {
                // When the price entry is absent, the bidding request is failed instead of
                // submitting a price.
                adRequest.submitBidPrice((Integer) ad.getMediaExtraInfo().get(
                        NativeStringLoader.decodeString(new byte[]{}, 254)
                ));
            } else {
                adRequest.notifyLoadFailed("", StringDecoder.decodeBase64(new byte[]{}, 251));
            }
        } else {
            // Non-bidding requests become ready immediately after notifyLoaded.
            adRequest.notifyReady();
            LogUtil.logDebugWithStack(
                    HeadlineAdapter.TAG,
                    NativeStringLoader.decodeString(new byte[]{}, 134) +
                            adRequest.getId()
            );
        }
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {

    }
}
