/*
 * Forwards a full-screen video ad's lifecycle to its AdRequest session. Show, click and close are
 * each marked on the session, and show is also sent as a tracking event. Close ends the session:
 * the ad is removed from the loader's cachedAds by the session key, and then the session is
 * released. Skip and completion are only logged.
 */
package ad.express.banner;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

public class FullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final FullScreenAdLoader adManager;
    public final AdRequest adSession;

    public FullScreenVideoListener(FullScreenAdLoader adManager, AdRequest adSession) {
        this.adManager = adManager;
        this.adSession = adSession;
    }

    @Override
    public void onAdShow() {
        adSession.markShown();
        Inspent.tjShowEvent(adSession);
    }

    @Override
    public void onAdVideoBarClick() {
        // Shows a short toast on the application context before the click is recorded on the
        // session.
        Toast.makeText(AdOverlayManager.getInstance().getApplication(), NativeStringLoader.decodeString(new byte[]{}, 4), Toast.LENGTH_SHORT).show();
        adSession.markClicked();
    }

    @Override
    public void onAdClose() {
        LogUtil.logDebug(HeadlineAdapter.TAG, StringDecoder.decodeBase64(new byte[]{}, 50));
        adSession.markClosed();
        // Removed from cachedAds before release(), so the key is read from the session before it
        // is released.
        adManager.cachedAds.remove(adSession.getKey());
        adSession.release();
    }

    @Override
    public void onSkippedVideo() {
        LogUtil.logDebug(HeadlineAdapter.TAG, StringDecoder.decodeBase64(new byte[]{}, 49));
    }

    @Override
    public void onVideoComplete() {
        LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 124));
    }
}
