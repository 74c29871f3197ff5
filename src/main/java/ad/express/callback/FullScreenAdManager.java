/*
 * Creates, caches by request id and loads full-screen video ads; FullScreenAdListener reads
 * adCache and drains pendingAds after each close.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.ArrayList;
import java.util.List;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

public class FullScreenAdManager extends AdBase {

    public AdRequest currentAd;

    public SparseArray<FullScreenVideoAd> adCache = new SparseArray<>();

    public List<AdRequest> pendingAds = new ArrayList<>();

    
    public void loadAd(AdRequest request) {
        // While currentAd has status 5, a non-bidding request is queued, and a bidding one is
        // neither queued nor loaded.
        if (currentAd != null && currentAd.getStatus() == 5) {
            if (!request.isBidding()) {//不参与竞胜
                pendingAds.add(request);
            }
        } else {
            FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(AdOverlayManager.getManager().getApplication(), request.getPlacementId(), new FullScreenAdListener(this, request), false);
            // Caching before load() means the entry exists when the listener's onAdLoaded looks it
            // up.
            adCache.put(request.getId(), fullScreenVideoAd);
            fullScreenVideoAd.load();
        }
    }
}
