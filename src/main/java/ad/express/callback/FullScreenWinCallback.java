/*
 * Carries a full-screen listener's bid outcome back: a win marks its request ready, and a loss
 * asks the manager to report the failure against its adCache.
 */
package ad.express.callback;

import ad.core.overlay.AdRequest;

public class FullScreenWinCallback implements AdRequest.AdItemCallback {

    public final FullScreenAdListener listener;

    public FullScreenWinCallback(FullScreenAdListener fullScreenAdListener) {
        listener = fullScreenAdListener;
    }

    @Override
    public void onFail() {
        listener.manager.reportBidFail(listener.manager.adCache, listener.request);
    }

    @Override
    public void onWin() {
        listener.request.notifyReady();
    }
}
