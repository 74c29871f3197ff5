/*
 * Drives splash ads through one shared SplashInteractionListener built in the constructor.
 * Load-side callbacks act on pendingAd: they look its SplashAd up in splashCache by request id and
 * either submit the SDK's ECPM level as a bid or mark the request ready. Display-side callbacks
 * act on currentAdItem. Dismiss, skip and landing-page close each report a close and then call
 * destroyAd, which posts teardown of splashAd and the container to TaskScheduler.
 */
package ad.express.callback;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.BaiduAdAdapter;

import java.lang.ref.SoftReference;

import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.BannerDestroyer;
import app.util.text.builder.StringBuilderUtil;
import app.crypto.StringDecoder;
import ad.core.overlay.AdRequest;

public class SplashAdManager extends AdBase {

    /**
     * Request being displayed; click, exposure, present and close events are reported to it.
     */
    public AdRequest currentAdItem;


    public ViewGroup container;
    public SplashInteractionListener listener;
    public SplashAd splashAd;

    /**
     * Request being loaded; onADLoaded and onAdFailed do nothing while it is null.
     */
    public AdRequest pendingAd = null;

    public SparseArray<SplashAd> splashCache = new SparseArray<>();

    public SplashAdManager() {
        super();
        // A SoftReference to null yields null, so container starts out null and destroyAd skips
        // its work until it is set.
        container = new SoftReference<ViewGroup>(null).get();
        listener = new SplashInteractionListener() {

            @Override
            public void onADLoaded() {
                if (pendingAd != null) {
                    LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 122));
                    pendingAd.notifyLoaded();
                    if(pendingAd.isBidding()){//参与竞胜
                        SplashAd splashAd = splashCache.get(pendingAd.getId());
                        // The callback reads the pendingAd field when it fires, not its value at
                        // load time, so a later reassignment changes which request is reported.
                        pendingAd.setBidCallback(new AdRequest.AdItemCallback() {
                            @Override
                            public void onFail() {
                                reportBidFail(splashCache,pendingAd);
                            }

                            @Override
                            public void onWin() {
                                pendingAd.notifyReady();
                            }
                        });
                        if (null != splashAd && !TextUtils.isEmpty(splashAd.getECPMLevel())) {
                            // As in the full-screen path, a level of "120" becomes a bid of 120; a
                            // non-numeric level makes Integer.parseInt throw.
                            int price = Integer.parseInt(splashAd.getECPMLevel());
                            Inspent.tjEvent(pendingAd, String.valueOf(price));
                            pendingAd.submitBidPrice(price);
                        } else {
                            // Without a cached ad or an ECPM level there is no price, so the
                            // request fails instead of bidding.
                            pendingAd.notifyLoadFailed("", NativeStringLoader.decode(new byte[]{}, 196));
                        }
                    }else {
                        Inspent.tjEvent(pendingAd, String.valueOf(pendingAd.getEcpm()));
                        pendingAd.notifyReady();
                    }
                }
            }

            @Override
            public void onAdClick() {
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 252));
                if (null != currentAdItem) {
                    currentAdItem.notifyClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 187));
                if (null != currentAdItem) {
                    currentAdItem.notifyClosed();
                }
                // The close is reported before teardown is posted, so the request learns of the
                // close even though destruction happens later.
                destroyAd();
            }

            @Override
            public void onAdExposed() {
                if (null != currentAdItem) {
                    currentAdItem.notifyExposed();
                }
            }

            @Override
            public void onAdFailed(String s) {
                StringBuilder builder = new StringBuilder();
                StringBuilderUtil.appendAndLog(new byte[]{}, 190, builder, s, BaiduAdAdapter.TAG);
                if (pendingAd != null) {
                    // Removing the cache entry keeps the failed ad from being found by request id
                    // afterwards.
                    splashCache.remove(pendingAd.getId());
                    pendingAd.notifyError(StringDecoder.decode(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 126), s);
                }
            }

            @Override
            public void onAdPresent() {
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 16));
                // Unlike the other display callbacks this one has no null check, so currentAdItem
                // must be set before the ad presents.
                currentAdItem.notifyPresented();
                Inspent.tjShowEvent(currentAdItem);
            }

            @Override
            public void onAdSkip() {
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 209));
                if (null != currentAdItem) {
                    currentAdItem.notifyClosed();
                }
                destroyAd();
            }

            @Override
            public void onLpClosed() {
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 196));
                if (null != currentAdItem) {
                    currentAdItem.notifyClosed();
                }
                destroyAd();
            }

            @Override
            public void onAdCacheFailed() {
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 170));
            }

            @Override
            public void onAdCacheSuccess() {
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decode(new byte[]{}, 78));
            }
        };
    }

    public void destroyAd() {

        // Teardown runs as a posted task rather than inside the SDK callback that triggered it.
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    if (splashAd != null) {
                        // Clearing the field after destroy() keeps a second posted teardown from
                        // destroying the same ad again.
                        splashAd.destroy();
                        splashAd = null;
                    }
                    BannerDestroyer.destroy(container);
                }
            }
        });

    }
}
