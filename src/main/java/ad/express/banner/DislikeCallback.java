/*
 * Handles the user's response to a dislike dialog for one ad request. Selecting a reason closes
 * the request only when its type equals a fixed value. Every selection then logs the id, removes
 * the cached entry from the shared overlay manager and releases the request. Cancelling does
 * nothing, and showing only logs the current activity.
 */
package ad.express.banner;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import app.assetloader.LogUtil;
import app.ads.bridge.AdSdkBridge;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final AdRequest ad;

    public DislikeCallback(AdRequest adRequest) {
        this.ad = adRequest;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onCancel() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onSelected(int i, String str, boolean z) {
        if (this.ad.getType().equals(NativeStringLoader.decodeString(new byte[]{}, 233))) {
            this.ad.close();
        }
        String decodeBase64 = Base64DecryptorKt.decodeBase64(new byte[]{}, 146);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 168), decodeBase64 + this.ad.getAdId());
        // The id is read for the log and the cache removal before release is called.
        AdOverlayManager.getInstance().removeCache(this.ad.getAdId());
        this.ad.release();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onShow() {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 131) + AdSdkBridge.getInstance().getCurrentActivity());
    }
}
