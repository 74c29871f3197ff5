package ad.express.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.oo.o.layout.LayoutConfig;
import com.ads.model.info.AdInfo2;
import app.activity.guard.ConfigLoader;
import app.crypto.Base64DecryptorKt;

import java.util.List;

public class FeedRegisterListener implements AdInfo2.RegisterViewListener {

    public final FeedAdCallback callback;
    public final TTFeedAd feedAd;
    public final NativeAdData nativeAd;

    @Override
    public void registerAd(LayoutConfig layoutConfig, List<View> views, FrameLayout.LayoutParams layoutParams) {
        View view = layoutConfig.getRootView();
        if (callback.request.isBidding()) {
            if (callback.loader.adCache.get(callback.request.getRequestId()) != null) {
                TTFeedAd feedAd = callback.loader.adCache.get(callback.request.getRequestId());
                int bidPrice = ConfigLoader.randomScaledDown((Integer) callback.loader.adCache.get(callback.request.getRequestId()).getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 128)));
                feedAd.win((double) bidPrice);
            }
        }
        feedAd.registerViewForInteraction((ViewGroup) view, views, views, new NativeInteractionListener(this, views));
    }

    public FeedRegisterListener(FeedAdCallback callback, TTFeedAd feedAd, NativeAdData nativeAd) {
        this.callback = callback;
        this.feedAd = feedAd;
        this.nativeAd = nativeAd;
    }
}
