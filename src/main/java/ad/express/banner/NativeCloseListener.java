package ad.express.banner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import ad.core.overlay.AdRequest;

public class NativeCloseListener implements AdRequest.AdSlotCloseCallback {

    public final FeedAdCallback callback;
    public final TTFeedAd feedAd;


    @Override
    public void nativeClose() {
        if (feedAd != null) {
            callback.loader.adCache.remove(callback.request.getRequestId());
            feedAd.destroy();
        }
    }

    public NativeCloseListener(FeedAdCallback callback, TTFeedAd feedAd) {
        this.callback = callback;
        this.feedAd = feedAd;
    }
}
