/*
 * Forwards splash-ad show, click and close callbacks to the AdRequest held as currentRequest by
 * the owning SplashAdManager. Each callback first checks that request for null: show and click
 * then report an error event, while close does nothing. On close the request is closed and handed
 * back to removeSplash, so the manager must keep currentRequest set until then.
 */
package ad.express.banner;

import com.talmetec.bridge.HeadlineAdapter;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdRequest;

public class SplashListener implements CSJSplashAd.SplashAdListener {

    public final SplashAdManager splashSession;

    @Override
    public void onSplashAdShow(CSJSplashAd cSJSplashAd) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 41));
        // Set before the null check, so it is raised even when no request is attached.
        this.splashSession.pendingCallback = true;
        AdRequest adRequest = this.splashSession.currentRequest;
        if (adRequest != null) {
            adRequest.markShown();
            Inspent.tjShowEvent(this.splashSession.currentRequest);
            TaskScheduler.postDelayed(new Runnable() {
                @Override 
                public void run() {
                    boolean z = SplashListener.this.splashSession.pendingCallback;
                }
            }, 6000L);
            return;
        }
        AdRequest.reportEvent(Base64DecryptorKt.decodeBase64(new byte[]{}, 76), AdRequest.AdEvent.ERROR_SHOW, "");
    }

    @Override
    public void onSplashAdClick(CSJSplashAd cSJSplashAd) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 109));
        AdRequest adRequest = this.splashSession.currentRequest;
        if (adRequest != null) {
            // Clicks are recorded only on an attached request.
            adRequest.recordClick();
        } else {
            AdRequest.reportEvent(Base64DecryptorKt.decodeBase64(new byte[]{}, 184), AdRequest.AdEvent.ERROR_CLICK, "");
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 209));
        AdRequest adRequest = this.splashSession.currentRequest;
        if (adRequest != null) {
            // The ad is closed before the manager removes it; the close type argument is not used.
            adRequest.closeAd();
            SplashAdManager splashAdManager = this.splashSession;
            splashAdManager.removeSplash(splashAdManager.currentRequest);
        }
    }

    public SplashListener(SplashAdManager splashAdManager) {
        this.splashSession = splashAdManager;
    }
}
