package ad.express.banner;

import com.app.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.bridge.HeadlineAdapter;
import app.assetloader.LogUtil;
import app.activity.guard.ConfigLoader;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdRequest;

public class BiddingResultListener implements AdRequest.AdItemCallback {

    public final FeedAdCallback callback;
    public final NativeAdData nativeAd;

    public BiddingResultListener(FeedAdCallback callback, NativeAdData nativeAd) {
        this.callback = callback;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onWin() {
        LogUtil.logDebugWithStack(HeadlineAdapter.TAG,Base64DecryptorKt.decodeBase64(new byte[]{}, 27));
        callback.request.notifyAdLoaded(nativeAd);
    }

    @Override
    public void onFail() {
        LogUtil.logDebugWithStack(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 79));
        if (callback.loader.adCache.get(callback.request.getRequestId()) == null) {
            return;
        }
        TTFeedAd feedAd = callback.loader.adCache.get(callback.request.getRequestId());
        feedAd.loss((double) ConfigLoader.randomScaledUp((Integer) callback.loader.adCache.get(callback.request.getRequestId()).getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 233))), NativeStringLoader.decodeString(new byte[]{}, 244), null);

        callback.loader.adCache.remove(callback.request.getRequestId());
    }
}
