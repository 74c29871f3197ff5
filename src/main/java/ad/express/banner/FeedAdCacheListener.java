/*
 * Handles the result of a feed ad request made for an AdRequest session. On a response it takes
 * the first ad, downloads that ad's first image, and reports success only once the bitmap has
 * arrived, then stores the ad and the bitmap in the NativeAdHolder under the session key. Each
 * failure path ends in notifyLoadFailed on the session: an SDK error, an empty list, a missing
 * image URL or a failed image download.
 */
package ad.express.banner;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.bridge.HeadlineAdapter;
import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import app.image.loader.ImageLoader;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

import java.util.List;

/**
 * 广告资源加载监听器实现
 * 
 * 负责处理广告资源的异步加载回调
 * 包括成功加载、失败处理
 */
public class FeedAdCacheListener implements TTAdNative.FeedAdListener {
    /**
     * Shared holder whose nativeAds and bitmaps maps are written here together, under the same
     * session key, once the image download succeeds.
     */
    public final NativeAdHolder adCacheStore;
    public final AdRequest adSession;
    
    public FeedAdCacheListener(NativeAdHolder adCacheStore, AdRequest adSession) {
        this.adCacheStore = adCacheStore;
        this.adSession = adSession;
    }
    
    @Override
    public void onError(int i, String s) {
        // The SDK error code is passed to the session as text; for example, code 20001 becomes
        // "20001".
        LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 113) + s);
        adSession.notifyLoadFailed(String.valueOf(i), s);
    }
    
    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // Called before any check, so even an empty result counts as a response on the session.
        adSession.markResponded();
        
        // Only the first ad of the list is used; an empty list or a null first entry fails the
        // session with an empty error code.
        if (list.isEmpty() || list.get(0) == null) {
            LogUtil.logDebug(HeadlineAdapter.TAG, StringDecoder.decodeBase64(new byte[]{}, 213));
            adSession.notifyLoadFailed("", NativeStringLoader.decodeString(new byte[]{}, 123));
            return;
        }
        
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 245));
        final TTNativeAd nativeAd = list.get(0);
        
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0 && 
            nativeAd.getImageList().get(0).getImageUrl() != null) {
            // The image is loaded with the application context rather than an activity. Success is
            // deferred to the callback below, so returning from onFeedAdLoad does not mean the
            // load finished.
            ImageLoader.getDefault().loadImageDefault(AdOverlayManager.getInstance().getApplication(),
                    nativeAd.getImageList().get(0).getImageUrl(), new ImageLoader.LoadListener() {
                        @Override
                        public void onLoadSuccess(String url, final Bitmap bitmap) {
                            // 记录广告的媒体附加信息
                            if (nativeAd != null && nativeAd.getMediaExtraInfo() != null && 
                                !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 142)))) {
                                // Runs only when the checked media-extra entry is non-empty; a
                                // value read from the ad's media extra info is then copied onto
                                // the session as an extra.
                                String mediaId = (String) nativeAd.getMediaExtraInfo().get(StringDecoder.decodeBase64(new byte[]{}, 153));
                                adSession.putExtra(NativeStringLoader.decodeString(new byte[]{}, 75), mediaId);
                            }
                            // The tracking value comes either from the ad's media extra info or
                            // from the session's own event value, chosen by useMediaExtra(). The +
                            // "" turns a null value into the text "null".
                            if (adSession.useMediaExtra()) {
                                Inspent.tjEvent(adSession, nativeAd.getMediaExtraInfo().get(StringDecoder.decodeBase64(new byte[]{}, 215)) + "");
                            } else {
                                Inspent.tjEvent(adSession, adSession.getEventValue() + "");
                            }
                            // Success is reported before the ad and bitmap are cached, so code
                            // reacting synchronously to notifyLoadSuccess will not yet find them
                            // in the holder.
                            adSession.notifyLoadSuccess();
                            adCacheStore.nativeAds.put(adSession.getKey(), nativeAd);
                            adCacheStore.bitmaps.put(adSession.getKey(), bitmap);
                        }
                        @Override
                        public void onLoadFail(String url, String message) {
                            LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 17));
                            // A failed image download fails the whole load, and nothing is cached
                            // for this session.
                            adSession.notifyLoadFailed("", NativeStringLoader.decodeString(new byte[]{}, 2));
                        }
                    });
        } else {
            // There is no usable first image URL, so the session fails without attempting a
            // download.
            adSession.notifyLoadFailed("", NativeStringLoader.decodeString(new byte[]{}, 164));
        }
    }
}
