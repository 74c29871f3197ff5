/*
 * Forwards load, cache, exposure, click and close callbacks for one express interstitial ad to the
 * AdRequest it was created for. For bidding requests, the bid price is the ad's eCPM level, found
 * in the owning AdSource's expressAds under the request id. Non-bidding requests report the
 * fallback eCPM when loaded and win as soon as the ad is cached. On close, the request is released
 * and the oldest request queued in the source is started.
 */
package ad.express.callback;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.BaiduAdAdapter;

import app.base.common.core.util.log.Logger;
import ad.core.overlay.AdRequest;
import app.crypto.Base64DecryptorKt;
import app.text.TextBuilder;

public class AdListener implements ExpressInterstitialListener {
    public final AdSource source;
    public final AdRequest request;

    public AdListener(AdSource source, AdRequest item) {
        this.source = source;
        this.request = item;
    }

    @Override
    public void onADLoaded() {
        request.markLoaded();
        if (request.isBidding()) {
            // The ad is found under the request id that AdSource.requestAd stored it with before
            // calling load().
            ExpressInterstitialAd expressInterstitialAd = source.expressAds.get(request.getRequestId());
            String ecpmLevel = expressInterstitialAd.getECPMLevel();
            if (TextUtils.isEmpty(ecpmLevel)) {
                Logger.logDebug(BaiduAdAdapter.TAG,NativeStringLoader.decode(new byte[]{}, 119));
            } else {
                // parseInt throws NumberFormatException on a non-numeric level; a level of "120"
                // is reported as the string "120".
                Inspent.tjEvent(request, Integer.parseInt(ecpmLevel) + "");
            }
        } else {
            // Without bidding there is no live price, so the request's own fallback eCPM is
            // reported.
            Inspent.tjEvent(request, request.getFallbackEcpm() + "");
        }
        Logger.logDebugMessage(BaiduAdAdapter.TAG,NativeStringLoader.decode(new byte[]{}, 78));
    }

    @Override
    public void onADExposed() {
        request.onExposed();
        Inspent.tjShowEvent(request);
    }

    @Override
    public void onADExposureFailed() {
        Logger.logDebugMessage(BaiduAdAdapter.TAG,NativeStringLoader.decode(new byte[]{}, 217));
    }

    @Override
    public void onAdCacheSuccess() {
        Logger.logDebugMessage(BaiduAdAdapter.TAG,Base64DecryptorKt.decrypt(new byte[]{}, 133)+request.getRequestId());
        if (request.isBidding()) {
            ExpressInterstitialAd expressInterstitialAd = source.expressAds.get(request.getRequestId());
            // The callback must be in place before the price is reported, so the auction result
            // can reach notifyWin or reportBidFail.
            request.setWinListener(new ResultCallback(this));
            // A missing ad or an empty eCPM level fails the bid with an empty code instead of
            // reporting a price.
            if (expressInterstitialAd == null || TextUtils.isEmpty(expressInterstitialAd.getECPMLevel())) {
                request.reportFail("",Base64DecryptorKt.decrypt(new byte[]{}, 62));
            } else {
                // The level is a string, so it is parsed to an int for reportEcpm; e.g. "85"
                // becomes 85.
                int currentPrice = Integer.parseInt(expressInterstitialAd.getECPMLevel());
                request.reportEcpm(currentPrice);
            }
        } else {
            // Non-bidding requests skip price reporting and win directly once cached.
            request.notifyWin();
        }
    }

    @Override
    public void onAdCacheFailed() {
        Logger.logDebugMessage(BaiduAdAdapter.TAG,Base64DecryptorKt.decrypt(new byte[]{}, 244));
        request.reportFail("",Base64DecryptorKt.decrypt(new byte[]{}, 92));
    }

    @Override
    public void onAdClick() {
        Logger.logDebugMessage(BaiduAdAdapter.TAG,NativeStringLoader.decode(new byte[]{}, 182));
        request.reportClick();
    }

    @Override
    public void onLpClosed() {
        Logger.logDebugMessage(BaiduAdAdapter.TAG,Base64DecryptorKt.decrypt(new byte[]{}, 118));
    }

    @Override
    public void onAdClose() {
        Logger. logDebugMessage(BaiduAdAdapter.TAG,NativeStringLoader.decode(new byte[]{}, 12));
        // Release follows onClosed, so the request is marked closed before it is released.
        request.onClosed();
        request.release();
        // Only the head of the queue is started per close: it is passed to requestAd first and
        // then removed from index 0.
        if (source.pendingAds.size() > 0) {
            source.requestAd(source.pendingAds.get(0));
            source.pendingAds.remove(0);
        }
    }

    @Override
    public void onAdFailed(int code, String reason) {
        TextBuilder.appendAndLog(new byte[]{}, 179, new StringBuilder(), reason, BaiduAdAdapter.TAG);
        // The failed ad is removed from the source's map, then the numeric code is reported as
        // text together with the reason.
        source.expressAds.remove(request.getRequestId());
        request.reportFail(code+"",reason);
    }

    @Override
    public void onNoAd(int code, String message) {
        Logger.logDebugMessage(BaiduAdAdapter.TAG, TextBuilder.newBuilder(code).append(NativeStringLoader.decode(new byte[]{}, 234)).append(message).toString());
    }
}
