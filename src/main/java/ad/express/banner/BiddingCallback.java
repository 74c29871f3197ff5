/*
 * Reports the result of a bidding round for a rewarded video ad that LoadListener stored in its
 * loader's loadedAds map under the request id. On a lost bid it sends a loss notice carrying a
 * price derived from the ad's media extra info and then drops the ad. On a win it passes the win
 * on to the request.
 */
package ad.express.banner;

import com.oo.nativeutil.NativeStringLoader;
import app.activity.guard.ConfigLoader;
import ad.core.overlay.AdRequest;

public class BiddingCallback implements AdRequest.AdItemCallback {

    public final LoadListener loadListener;

    public BiddingCallback(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onFail() {
        // The loss notice is sent only when an ad is stored for this request id.
        if (loadListener.loader.loadedAds.get(loadListener.adRequest.getRequestId()) != null){
            // The price is ConfigLoader.randomScaledUp applied to an Integer read from the media
            // extra info, so that entry must hold an Integer.
            loadListener.loader.loadedAds.get(loadListener.adRequest.getRequestId())
                    .loss((double)
                                    ConfigLoader
                                            .randomScaledUp(
                                                    (Integer) loadListener.loader.loadedAds.get(loadListener.adRequest.getRequestId()).getMediaExtraInfo()
                                                            .get(NativeStringLoader.decodeString(new byte[]{}, 142))), NativeStringLoader.decodeString(new byte[]{}, 69), null);
        }
        // Runs whether or not an ad was stored, and removing an absent key from a SparseArray does
        // nothing.
        loadListener.loader.loadedAds.remove(loadListener.adRequest.getRequestId());
    }

    @Override
    public void onWin() {
        loadListener.adRequest.notifyWin();
    }
}
