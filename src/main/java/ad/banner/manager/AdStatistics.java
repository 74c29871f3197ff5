/*
 * Loads and shows full-screen interstitial ads through the SDK's UnifiedInterstitialAD, tracking
 * each one by its AdRequest id. createAd builds the ad on the current activity, stores it in
 * adMap, configures video and starts loading. The listener callbacks then route load, exposure,
 * click, close and error events back to the matching request. showAd later takes the stored ad,
 * reports the bid win, shows it and drops the entry. openedFlags is shared state: it is set false
 * on load and true on open, and it is read on close.
 */
package ad.banner.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.util.text.builder.StringBuilderUtil;

public class AdStatistics extends AdBidNotifier {

    /**
     * Ads keyed by request id; put in createAd before loading, removed by showAd (shown or not)
     * and by onNoAD, and handed to the base reportWin/reportLoss so they can look the ad up by id.
     */
    private final SparseArray<UnifiedInterstitialAD> adMap = new SparseArray<>();
    /**
     * Per-request opened state; an absent key reads as false, so a close without a recorded open
     * skips handleClosed.
     */
    private final SparseBooleanArray openedFlags = new SparseBooleanArray();

    /**
     * Sets muted autoplay with no detail page, a cover image and a progress bar, and limits video
     * length to between 5 and 60 seconds.
     */
    private void configureVideo(UnifiedInterstitialAD ad) {
        ad.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setEnableDetailPage(false)
                .setAutoPlayPolicy(1)
                .setNeedCoverImage(true)
                .setNeedProgressBar(true)
                .build());
        ad.setMinVideoDuration(5);
        ad.setMaxVideoDuration(60);
    }

    /**
     * Delegates to the base class with adMap so the losing ad is found by the request's id.
     */
    public void handleBidLoss(AdRequest adRequest) {
        reportLoss(adMap, adRequest);
    }

    @Override
    public void onAdDismissed(AdRequest adRequest) {

    }

    /**
     * Shows only when an ad is stored for the id and the listener supplies an activity; otherwise
     * the request gets a show error.
     */
    @Override
    public void showAd(AdRequest adRequest, ViewActionListener listener) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 218), NativeStringLoader.load(new byte[]{}, 73));
        UnifiedInterstitialAD ad = adMap.get(adRequest.getId());
        if (ad == null || listener == null || listener.getActivity() == null) {
            adRequest.reportShowError(NativeStringLoader.load(new byte[]{}, 6), NativeStringLoader.load(new byte[]{}, 246));
        } else {
            // Reported before the map entry is removed below, while the ad can still be found by
            // id.
            reportWin(adMap, adRequest);
            ad.showFullScreenAD(listener.getActivity());
        }
        // Removed in both branches, so a second showAd for the same id finds nothing and reports a
        // show error.
        adMap.remove(adRequest.getId());
    }

    @Override
    public void createAd(final AdRequest request) {
        LogUtil.logDebugWithStack(NativeStringLoader.load(new byte[]{}, 67), NativeStringLoader.load(new byte[]{}, 164) + request.getPlacementId() + (AdOverlayManager.getManager().getCurrentActivity() == null));
        Activity activity = AdOverlayManager.getManager().getCurrentActivity();
        // With no live activity the method returns without creating an ad or reporting anything to
        // the request.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Every callback below captures this request and uses its id to reach the shared adMap and
        // openedFlags.
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, request.getPlacementId(), new UnifiedInterstitialADListener() {
            // Reports the loaded ad; when bidding, submits its eCPM first.
            public void handleLoaded() {
                // Clears any earlier opened state so that only an onADOpened after this load
                // enables handleClosed.
                openedFlags.put(request.getId(), false);
                LiteAbstractAD ad = adMap.get(request.getId());
                if (request.isBidding()) {
                    // Bidding needs the stored ad for its price; if onNoAD or showAd already
                    // removed it, an error is reported and nothing is sent.
                    if (ad == null) {
                        request.reportError("", Base64DecryptorKt.decrypt(new byte[]{}, 78));
                        return;
                    }
                    int ecpm = ad.getECPM();
                    // Registered before the price is sent, so it is in place whenever the bid
                    // outcome arrives.
                    request.setBidCallback(new AdRequest.AdItemCallback() {
                        @Override
                        public void onFail() {
                            LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 63), NativeStringLoader.load(new byte[]{}, 98));
                            reportLoss(adMap, request);
                        }

                        @Override
                        public void onWin() {
                            LogUtil.logDebugWithStack(NativeStringLoader.load(new byte[]{}, 224), Base64DecryptorKt.decrypt(new byte[]{}, 8));
                            // A won bid calls handleFailure, the same call the non-bidding branch
                            // makes.
                            request.handleFailure();
                        }
                    });
                    // A price of -1 is reported as an error instead of a bid; for example, an eCPM
                    // of 350 is passed on as sendEcpm(350).
                    if (ecpm == -1) {
                        request.reportError("", NativeStringLoader.load(new byte[]{}, 121));
                    } else {
                        request.sendEcpm(ecpm);
                    }
                } else {
                    request.handleFailure();
                }
            }

            @Override
            public void onADReceive() {
                // Marked as received before any lookup, even if the ad is no longer stored.
                request.markReceived();
                UnifiedInterstitialAD ad = adMap.get(request.getId());
                // Extra info is copied only when the map holds a non-empty value under the key;
                // the cast expects that value to be a String.
                if (ad != null && ad.getExtraInfo() != null && !TextUtils.isEmpty((String) ad.getExtraInfo().get(Base64DecryptorKt.decrypt(new byte[]{}, 232)))) {
                    String extra = (String) ad.getExtraInfo().get(NativeStringLoader.load(new byte[]{}, 166));
                    request.putExtra(NativeStringLoader.load(new byte[]{}, 15), extra);
                }
                if (ad != null) {
                    String url = ad.getApkInfoUrl();
                    String msg = StringBuilderUtil.appendDecoded(new byte[]{}, 205, new StringBuilder(), url);
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 106), msg);
                    // Records the price as text: the ad's eCPM when bidding, for example "120", or
                    // the request's default eCPM otherwise.
                    AdTracker.addRecord(request, url, (request.isBidding() ? ad.getECPM() : request.getDefaultEcpm()) + "");
                }
                // Pattern type 2 waits for onVideoCached before handleLoaded runs; every other
                // type continues as soon as it is received.
                if (ad != null && ad.getAdPatternType() != 2) {
                    handleLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                // Runs handleLoaded with no pattern-type check.
                handleLoaded();
            }

            @Override
            public void onADExposure() {
                String msg = StringBuilderUtil.appendRequestInfo(request, new StringBuilder().append(Base64DecryptorKt.decrypt(new byte[]{}, 18)));
                LogUtil.logDebugWithStack(NativeStringLoader.load(new byte[]{}, 22), msg);
                request.onExposure();
                // Sends the records that onADReceive added for this request once the ad has been
                // seen.
                AdTracker.flushRecords(request);
            }

            @Override
            public void onADClicked() {
                String msg = StringBuilderUtil.appendRequestInfo(request, new StringBuilder().append(Base64DecryptorKt.decrypt(new byte[]{}, 204)));
                LogUtil.logDebugWithStack(NativeStringLoader.load(new byte[]{}, 188), msg);
                request.onClicked();
            }

            @Override
            public void onADClosed() {
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 116), NativeStringLoader.load(new byte[]{}, 178));
                // handleClosed runs only if onADOpened set the flag; the flag is then deleted so a
                // repeated close does not fire it again.
                if (openedFlags.get(request.getId())) {
                    request.handleClosed();
                }
                openedFlags.delete(request.getId());
                request.release();
                // After showAd the entry is already gone, so close and destroy run here only for
                // an ad still stored when it closes.
                UnifiedInterstitialAD ad = adMap.get(request.getId());
                if (ad != null) {
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 161), NativeStringLoader.load(new byte[]{}, 39));
                    ad.close();
                    ad.destroy();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                String msg = Base64DecryptorKt.decrypt(new byte[]{}, 59) + adError.getErrorCode() + Base64DecryptorKt.decrypt(new byte[]{}, 194) + adError.getErrorMsg();
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 40), msg);
                // The numeric error code is passed as a String alongside the SDK's message.
                request.reportError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                // Dropping the entry makes a later showAd report a show error instead of showing.
                adMap.remove(request.getId());
            }

            @Override
            public void onADOpened() {
                String msg = StringBuilderUtil.appendRequestInfo(request, new StringBuilder().append(Base64DecryptorKt.decrypt(new byte[]{}, 207)));
                LogUtil.logDebugWithStack(NativeStringLoader.load(new byte[]{}, 243), msg);
                // Enables handleClosed in onADClosed for this request.
                openedFlags.put(request.getId(), true);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onRenderSuccess() {
                String msg = StringBuilderUtil.appendRequestInfo(request, new StringBuilder().append(Base64DecryptorKt.decrypt(new byte[]{}, 241)));
                LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 24), msg);
            }

            @Override
            public void onRenderFail() {
                String msg = StringBuilderUtil.appendRequestInfo(request, new StringBuilder().append(NativeStringLoader.load(new byte[]{}, 196)));
                LogUtil.logDebugWithStack(NativeStringLoader.load(new byte[]{}, 111), msg);
            }
        });
        adMap.put(request.getId(), ad);
        configureVideo(ad);
        // The ad is already stored by id, so callbacks fired by this load can find it.
        ad.loadFullScreenAD();
        // The video callbacks only write log messages and change no request state.
        ad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 155), NativeStringLoader.load(new byte[]{}, 170));
            }

            @Override
            public void onVideoLoading() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 54), NativeStringLoader.load(new byte[]{}, 40));
            }

            @Override
            public void onVideoReady(long l) {
                LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 207), Base64DecryptorKt.decrypt(new byte[]{}, 33) + l);
            }

            @Override
            public void onVideoStart() {
                LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 23), Base64DecryptorKt.decrypt(new byte[]{}, 5));
            }

            @Override
            public void onVideoPause() {
                LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 95), NativeStringLoader.load(new byte[]{}, 96));
            }

            @Override
            public void onVideoComplete() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 191), Base64DecryptorKt.decrypt(new byte[]{}, 139));
            }

            @Override
            public void onVideoError(AdError adError) {
                String msg = Base64DecryptorKt.decrypt(new byte[]{}, 20) + adError.getErrorCode() + NativeStringLoader.load(new byte[]{}, 167) + adError.getErrorMsg();
                LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 127), msg);
            }

            @Override
            public void onVideoPageOpen() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 94), NativeStringLoader.load(new byte[]{}, 136));
            }

            @Override
            public void onVideoPageClose() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 127), Base64DecryptorKt.decrypt(new byte[]{}, 154));
            }
        });
        ad.setRewardListener(new ADRewardListener() {
            @Override
            public void onReward(Map<String, Object> map) {
                String msg = Base64DecryptorKt.decrypt(new byte[]{}, 231) + map.get(NativeStringLoader.load(new byte[]{}, 209));
                LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 233), msg);
                // Each reward callback grants a fixed amount of 1; the map value is only logged.
                request.onReward(1);
            }
        });
    }

}
