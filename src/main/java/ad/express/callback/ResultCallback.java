/*
 * Passes an auction result back through the AdListener: a win notifies its request, and a loss
 * hands the source's ad map and the request to reportBidFail.
 */
package ad.express.callback;

import ad.core.overlay.AdRequest;

public class ResultCallback implements AdRequest.AdItemCallback {
    public final AdListener listener;

    public ResultCallback(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        listener.request.notifyWin();
    }

    @Override
    public void onFail() {
        AdListener listener = this.listener;
        listener.source.reportBidFail(listener.source.expressAds, listener.request);
    }
}
