/*
 * Relays a full-screen video ad's SDK callbacks to the AdRequest it was created for and to the
 * owning FullScreenAdManager. On load, the request either submits the SDK's ECPM level as a bid,
 * with a FullScreenWinCallback deciding readiness, or becomes ready at once. A failure drops the
 * cached ad. Closing reports exposure and close, then starts the next queued request.
 */
package ad.express.callback;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.BaiduAdAdapter;

import app.assetloader.LogUtil;
import app.util.text.builder.StringBuilderUtil;
import app.crypto.StringDecoder;
import ad.core.overlay.AdRequest;

public class FullScreenAdListener implements FullScreenVideoAd.FullScreenVideoAdListener {
    public final FullScreenAdManager manager;
    public final AdRequest request;

    public FullScreenAdListener(FullScreenAdManager manager, AdRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onAdClick() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 25));
        request.notifyClicked();
    }

    @Override
    public void onAdClose(float playScale) {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 134));
        request.notifyExposed();
        request.notifyClosed();
        // load the next queued request
        if (manager.pendingAds.size() > 0) {
            // The head goes to loadAd before it is removed, so if the manager queues it again it
            // is appended first; [A, B] becomes [A, B, A] and then [B, A].
            manager.loadAd(manager.pendingAds.get(0));
            manager.pendingAds.remove(0);
        }
    }

    @Override
    public void onAdShow() {
        request.notifyShown();
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 117));
        Inspent.tjShowEvent(request);
    }

    @Override
    public void onAdSkip(float v) {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 19));
    }

    @Override
    public void onAdLoaded() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 160));
        request.notifyLoaded();
        if(request.isBidding()){//参与竞胜
            FullScreenVideoAd fullScreenVideoAd = manager.adCache.get(request.getId());
            // The win/fail callback is attached before the price is submitted, so it is in place
            // for either bid outcome.
            request.setBidCallback(new FullScreenWinCallback(this));
            if (null != fullScreenVideoAd && !TextUtils.isEmpty(fullScreenVideoAd.getECPMLevel())) {
                // The ECPM level arrives as a string; "120" becomes a bid of 120, while a
                // non-numeric level makes Integer.parseInt throw.
                int price = Integer.parseInt(fullScreenVideoAd.getECPMLevel());
                Inspent.tjEvent(request, String.valueOf(price));
                request.submitBidPrice(price);
            } else {
                // With no cached ad or an empty ECPM level there is no price, so the request fails
                // with an empty code.
                request.notifyLoadFailed("", StringDecoder.decode(new byte[]{}, 18));
            }
        }else {
            Inspent.tjEvent(request, String.valueOf(request.getEcpm()));
            request.notifyReady();
        }
    }

    @Override
    public void onAdFailed(String s) {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendAndLog(new byte[]{}, 173, builder, s, BaiduAdAdapter.TAG);
        // Removing the cache entry keeps later lookups by request id, such as bid-fail reporting,
        // from finding the failed ad.
        manager.adCache.remove(request.getId());
        request.notifyLoadFailed("", s);
    }

    @Override
    public void playCompletion() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 207));
    }

    @Override
    public void onVideoDownloadSuccess() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 171));
    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 79));
    }
}
