/*
 * Handles the user's response to a dislike dialog for one ad request. Picking a reason removes
 * that request's ad through the owning manager and then logs the chosen text, cancelling only
 * logs, and the show event is ignored.
 */
package ad.express.banner;

import ad.core.overlay.AdRequest;
import app.assetloader.LogUtil;
import com.talmetec.bridge.HeadlineAdapter;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.oo.nativeutil.NativeStringLoader;

public class DislikeCallback2 implements TTAdDislike.DislikeInteractionCallback {
    public final NativeAdViewManager owner;
    public final AdRequest adPresenter;

    public DislikeCallback2(NativeAdViewManager adConfig, AdRequest adPresenter) {
        this.owner = adConfig;
        this.adPresenter = adPresenter;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        owner.removeAd(adPresenter);
        // Only the reason text s reaches the log; the int and boolean arguments are not used.
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[] {},153) + s);
    }

    @Override
    public void onCancel() {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[] {},200));
    }

    @Override
    public void onShow() {

    }
}
