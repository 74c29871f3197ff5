/*
 * SparseArrays keyed by each request's integer key hold the loaded native ads, their bitmaps,
 * unused ad data and the banner frames shown. closeAd tears down only the banner frames.
 */
package ad.express.banner;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.core.overlay.AdRequest;

/** The Headline native ads of each request: loaded ads with their pictures, and the banners shown. */
public class NativeAdHolder {
    public boolean active;
    public int lastKey;
    public final SparseArray<TTNativeAd> nativeAds = new SparseArray<>();
    public final SparseArray<Bitmap> bitmaps = new SparseArray<>();
    public final SparseArray<NativeAdData> oLayoutsUnused = new SparseArray<>();
    public final SparseArray<FrameLayout> frameLayouts = new SparseArray<>();

    /**
     * Detaches the request's frame from its parent and drops it from frameLayouts. The close is
     * reported even when no frame was stored.
     */
    public void closeAd(AdRequest request) {
        FrameLayout layout = frameLayouts.get(request.getKey());
        if (layout != null && layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        frameLayouts.remove(request.getKey());
        request.reportClose();
    }
}
