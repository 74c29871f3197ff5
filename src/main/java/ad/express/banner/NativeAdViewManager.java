/*
 * Tracks banner views and express ads per request, both keyed by the request's id in sparse
 * arrays. removeAd tears down one entry: it destroys the cached view, clears both arrays' entries
 * and releases the request. The static dpToPx divides by the current activity's density, so an
 * activity must be current when it runs.
 */
package ad.express.banner;

import android.util.SparseArray;
import android.view.View;

import app.ads.bridge.AdSdkBridge;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.BannerDestroyer;
import ad.core.overlay.AdRequest;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import com.talmetec.bridge.HeadlineAdapter;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class NativeAdViewManager extends BaseAdManager {
    public String adTag;
    public int position;
    public SparseArray<View> viewCache = new SparseArray<>();
    public SparseArray<TTNativeExpressAd> expressAdCache = new SparseArray<>();

    public static int dpToPx(float f) {
        return (int) ((f / AdSdkBridge.getInstance().getCurrentActivity().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void removeAd(AdRequest adRequest) {
        // SparseArray.get returns null for an unknown id, so the destroyer can receive null.
        // remove on an absent key changes nothing.
        BannerDestroyer.destroy(this.viewCache.get(adRequest.getId()));
        this.viewCache.remove(adRequest.getId());
        this.expressAdCache.remove(adRequest.getId());
        adRequest.release();
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 120));
    }
}
