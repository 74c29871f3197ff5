/*
 * Handles the auction result for a bidding full-screen ad whose video has already been cached. It
 * reaches the request and the loader's cache through the AdLoadListener that created it. A win
 * marks the request ready. A loss reports a price back to the cached ad and then removes that ad
 * from the cache.
 */
package ad.express.banner;

import com.talmetec.bridge.HeadlineAdapter;
import app.activity.guard.ConfigLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public class AdShowListener implements ad.core.overlay.AdRequest.AdItemCallback {

    public final AdLoadListener adLoadListener;

    public AdShowListener(AdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
    public void onWin() {
        LogUtil.logDebugWithStack(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 87));
        adLoadListener.request.notifyReady();
    }

    @Override
    public void onFail() {
        LogUtil.logDebugWithStack(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 79));

        if (adLoadListener.loader.cachedAds.get(adLoadListener.request.getIndex()) != null) {
            // The reported value comes from ConfigLoader.randomScaledUp applied to an integer
            // extra-info entry of the cached ad, widened to double for the SDK call.
            adLoadListener.loader.cachedAds.get(adLoadListener.request.getIndex()).loss(
                    (double) ConfigLoader.randomScaledUp(
                            (Integer) adLoadListener.loader.cachedAds.get(adLoadListener.request.getIndex())
                                    .getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 84))
                    ),
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 169),
                    null
            );
        }

        // Runs even when no ad was cached, and removing a missing key from a SparseArray does
        // nothing.
        adLoadListener.loader.cachedAds.remove(adLoadListener.request.getIndex());
    }
}
