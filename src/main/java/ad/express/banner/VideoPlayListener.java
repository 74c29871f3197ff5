package ad.express.banner;

import com.app.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import app.crypto.Base64DecryptorKt;

public class VideoPlayListener implements TTFeedAd.VideoAdListener {

    public final NativeAdData nativeAd;

    public VideoPlayListener(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoLoad();
        }
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onError(errorCode, Base64DecryptorKt.decodeBase64(new byte[]{}, 68) + extraCode);
        }
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoAdStartPlay();
        }
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoAdPaused();
        }
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoAdContinuePlay();
        }
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onProgressUpdate(current, duration);
        }
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
        if (nativeAd.getMediaListener() != null) {
            nativeAd.getMediaListener().onVideoAdComplete();
        }
    }
}
