/*
 * Looks up the loaded ad object stored under a request's key and, for bidding requests only, tells
 * it whether it won or lost its auction. It picks the ad type by comparing the object's simple
 * class name against decoded strings, then casts to the matching SDK class. Both report methods
 * first log the request tag with the object's simple and full class names, whatever the bidding
 * flag is. A win report passes the ad's own eCPM back, while a loss report passes a price computed
 * from that eCPM by ConfigLoader.randomScaledUp. The remaining methods are empty per-request
 * hooks.
 */
package ad.banner.manager;

import android.util.SparseArray;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.activity.guard.ConfigLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

/**
 * Sends bidding win/loss notifications to the loaded GDT ad object that belongs to a request.
 */
public class AdBidNotifier {
    /**
     * Expects the array to hold an ad object under adRequest.getKey(). The object's class is read
     * for the two log lines before the bidding check, so a missing entry fails there rather than
     * being skipped. A null request does nothing.
     */
    public void reportLoss(SparseArray sparseArray, AdRequest adRequest) {
        if (adRequest != null) {
            Object obj = sparseArray.get(adRequest.getKey());
            LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 246), adRequest.getTag() + NativeStringLoader.decode(new byte[]{}, 246) + obj.getClass().getSimpleName());
            LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 155), adRequest.getTag() + NativeStringLoader.decode(new byte[]{}, 9) + obj.getClass().getName());
            // Non-bidding requests stop after logging, so no loss is sent for them.
            if (adRequest.isBidding()) {
                // The ad type is picked by the simple class name of the loaded ad object
                String simpleName = obj.getClass().getSimpleName();
                // The checks nest. A match here skips past the inner block to the SplashAD cast at
                // the end, and a match at the next check goes to the UnifiedInterstitialAD cast.
                // Otherwise banner, native express and reward video are tried in turn.
                if (!simpleName.equals(Base64DecryptorKt.decrypt(new byte[]{}, 95))) {
                    if (!simpleName.equals(Base64DecryptorKt.decrypt(new byte[]{}, 211))) {
                        if (simpleName.equals(NativeStringLoader.decode(new byte[]{}, 56))) {
                            UnifiedBannerView unifiedBannerView = (UnifiedBannerView) obj;
                            // Each loss call passes three things: a price derived from this ad's
                            // own eCPM through ConfigLoader.randomScaledUp, the constant 1, and a
                            // decoded string. Every branch returns right after its call, so only
                            // one notification is sent per report.
                            unifiedBannerView.sendLossNotification(ConfigLoader.randomScaledUp(unifiedBannerView.getECPM()), 1, Base64DecryptorKt.decrypt(new byte[]{}, 37));
                            LogUtil.logDebug(Base64DecryptorKt.decrypt(new byte[]{}, 193), NativeStringLoader.decode(new byte[]{}, 63));
                            return;
                        } else if (simpleName.equals(NativeStringLoader.decode(new byte[]{}, 52))) {
                            NativeExpressADView nativeExpressADView = (NativeExpressADView) obj;
                            nativeExpressADView.sendLossNotification(ConfigLoader.randomScaledUp(nativeExpressADView.getECPM()), 1, NativeStringLoader.decode(new byte[]{}, 145));
                            LogUtil.logDebug(Base64DecryptorKt.decrypt(new byte[]{}, 17), NativeStringLoader.decode(new byte[]{}, 98));
                            return;
                        } else if (!simpleName.equals(Base64DecryptorKt.decrypt(new byte[]{}, 144))) {
                            // A name matching none of the five types only logs the simple class
                            // name and sends nothing.
                            LogUtil.logDebug(NativeStringLoader.decode(new byte[]{}, 174), Base64DecryptorKt.decrypt(new byte[]{}, 253) + obj.getClass().getSimpleName());
                            return;
                        } else {
                            // Here the log line comes before the notification, unlike the banner
                            // and native express branches, which log after sending.
                            LogUtil.logDebug(NativeStringLoader.decode(new byte[]{}, 129), NativeStringLoader.decode(new byte[]{}, 47));
                            ((RewardVideoAD) obj).sendLossNotification(ConfigLoader.randomScaledUp(((RewardVideoAD) obj).getECPM()), 1, Base64DecryptorKt.decrypt(new byte[]{}, 110));
                            return;
                        }
                    }
                    LogUtil.logDebug(Base64DecryptorKt.decrypt(new byte[]{}, 221), Base64DecryptorKt.decrypt(new byte[]{}, 143));
                    UnifiedInterstitialAD unifiedInterstitialAD = (UnifiedInterstitialAD) obj;
                    unifiedInterstitialAD.sendLossNotification(ConfigLoader.randomScaledUp(unifiedInterstitialAD.getECPM()), 1, NativeStringLoader.decode(new byte[]{}, 220));
                    return;
                }
                LogUtil.logDebug(NativeStringLoader.decode(new byte[]{}, 148), Base64DecryptorKt.decrypt(new byte[]{}, 17));
                SplashAD splashAD = (SplashAD) obj;
                splashAD.sendLossNotification(ConfigLoader.randomScaledUp(splashAD.getECPM()), 1, Base64DecryptorKt.decrypt(new byte[]{}, 62));
            }
        }
    }

    /**
     * Uses the same class-name dispatch as reportLoss. Each win call hands the ad its own
     * unmodified getECPM() value, and the five known types send without any log line after the
     * initial two.
     */
    public void reportWin(SparseArray sparseArray, AdRequest adRequest) {
        if (adRequest != null) {
            Object obj = sparseArray.get(adRequest.getKey());
            LogUtil.logDebugMessage(NativeStringLoader.decode(new byte[]{}, 236), adRequest.getTag() + Base64DecryptorKt.decrypt(new byte[]{}, 222) + obj.getClass().getSimpleName());
            LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 241), adRequest.getTag() + NativeStringLoader.decode(new byte[]{}, 63) + obj.getClass().getName());
            if (adRequest.isBidding()) {
                // The ad type is picked by the simple class name of the loaded ad object
                String simpleName = obj.getClass().getSimpleName();
                if (!simpleName.equals(Base64DecryptorKt.decrypt(new byte[]{}, 219))) {
                    if (!simpleName.equals(Base64DecryptorKt.decrypt(new byte[]{}, 208))) {
                        if (simpleName.equals(Base64DecryptorKt.decrypt(new byte[]{}, 64))) {
                            UnifiedBannerView unifiedBannerView = (UnifiedBannerView) obj;
                            unifiedBannerView.sendWinNotification(unifiedBannerView.getECPM());
                            return;
                        } else if (simpleName.equals(NativeStringLoader.decode(new byte[]{}, 48))) {
                            NativeExpressADView nativeExpressADView = (NativeExpressADView) obj;
                            nativeExpressADView.sendWinNotification(nativeExpressADView.getECPM());
                            return;
                        } else if (!simpleName.equals(Base64DecryptorKt.decrypt(new byte[]{}, 198))) {
                            // Unknown types are logged and skipped, as in reportLoss.
                            LogUtil.logDebug(Base64DecryptorKt.decrypt(new byte[]{}, 195), Base64DecryptorKt.decrypt(new byte[]{}, 171) + obj.getClass().getSimpleName());
                            return;
                        } else {
                            ((RewardVideoAD) obj).sendWinNotification(((RewardVideoAD) obj).getECPM());
                            return;
                        }
                    }
                    UnifiedInterstitialAD unifiedInterstitialAD = (UnifiedInterstitialAD) obj;
                    unifiedInterstitialAD.sendWinNotification(unifiedInterstitialAD.getECPM());
                    return;
                }
                SplashAD splashAD = (SplashAD) obj;
                splashAD.sendWinNotification(splashAD.getECPM());
            }
        }
    }

    // The load/show/close steps an ad type's agent overrides
    public void load(AdRequest adRequest) {
    }

    /**
     * Like load, fetch is a no-op in this class, so calling it here starts no request.
     */
    public void fetch(AdRequest adRequest) {
    }

    public void show(AdRequest adRequest, ViewActionListener listener) {
    }

    public void close2(AdRequest adRequest) {
    }

    public void createAd(AdRequest adRequest) {
    }

    public void showAd(AdRequest adRequest, ViewActionListener listener) {
    }

    /**
     * Empty as well; neither reportWin nor reportLoss calls any of these hooks.
     */
    public void onAdDismissed(AdRequest adRequest) {
    }
}
