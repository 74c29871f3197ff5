/*
 * Creates and loads one express interstitial ad per AdRequest and keeps it in expressAds under its
 * request id, so AdListener and ResultCallback can find it later. While the current ad has status
 * 5, nothing is loaded. Non-bidding requests wait in pendingAds, which AdListener drains one entry
 * per close. Bidding requests are dropped.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.solvonix.BaiduAdAdapter;

import java.util.ArrayList;
import java.util.List;

import app.base.common.core.util.log.Logger;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.crypto.Base64DecryptorKt;

public class AdSource extends AdBase {
    public SparseArray<ExpressInterstitialAd> expressAds = new SparseArray<>();
    public AdRequest currentAd;
    public List<AdRequest> pendingAds = new ArrayList<>();

    public void requestAd(AdRequest item) {
        // While an ad of type 5 is current, non-bidding requests wait in the queue until it closes
        if (currentAd != null && currentAd.getStatus() == 5) {
            if (!item.isBidding()) {
                pendingAds.add(item);
            }
            return;
        }

        // The listener is attached and the ad stored before load(), so callbacks that look the ad
        // up by request id find it.
        ExpressInterstitialAd expressInterstitialAd=new ExpressInterstitialAd(AdOverlayManager.getManager().getContext(), item.getCodeId());
        expressInterstitialAd.setLoadListener(new AdListener(this,item));
        expressAds.put(item.getRequestId(),expressInterstitialAd);
        expressInterstitialAd.load();

        Logger.logDebugMessage(BaiduAdAdapter.TAG,Base64DecryptorKt.decrypt(new byte[]{}, 88)+item.getRequestId());
    }


}
