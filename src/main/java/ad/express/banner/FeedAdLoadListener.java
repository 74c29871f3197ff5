package ad.express.banner;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.bridge.HeadlineAdapter;
import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import app.image.loader.ImageLoader;
import ad.core.overlay.AdRequest;

import java.util.List;

public class FeedAdLoadListener implements TTAdNative.FeedAdListener {

    public final SplashAdView loadCallback;
    public final String codeId;
    public final Activity activity;

    public FeedAdLoadListener(SplashAdView loadCallback, String codeId, Activity activity) {
        this.loadCallback = loadCallback;
        this.codeId = codeId;
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        LogUtil.logDebug(HeadlineAdapter.TAG, StringDecoder.decodeBase64(new byte[]{}, 172) + s);
        loadCallback.dismiss(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        AdRequest.logEvent(NativeStringLoader.decodeString(new byte[]{}, 95), AdRequest.AdEvent.scope, codeId);
        if (list.isEmpty() || list.get(0) == null) {
            LogUtil.logDebug(HeadlineAdapter.TAG, StringDecoder.decodeBase64(new byte[]{}, 0));
            loadCallback.dismiss(false);
            return;
        }
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 10));
        TTNativeAd nativeAd = list.get(0);
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0 && nativeAd.getImageList().get(0).getImageUrl() != null) {
            LogUtil.logDebugMessage(HeadlineAdapter.TAG, StringDecoder.decodeBase64(new byte[]{}, 249));
            ImageLoader.getDefault().loadImageDefault(this.activity, nativeAd.getImageList().get(0).getImageUrl(),
                    new AdImageLoadListener(this.loadCallback, this.activity, nativeAd));
            if (this.loadCallback.adCallback == null) {
                AdRequest.logEvent(NativeStringLoader.decodeString(new byte[]{}, 178), AdRequest.AdEvent.callbackMissing, this.codeId);
            }
        } else {
            loadCallback.dismiss(false);
        }
    }
}
