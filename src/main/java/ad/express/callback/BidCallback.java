/*
 * Routes a bid outcome through its RewardListener: a win marks the request ready, and a loss has
 * the loader report the failure and drop the stored ad.
 */
package ad.express.callback;

import ad.core.overlay.AdRequest;

public class BidCallback implements AdRequest.AdItemCallback{
    private final  RewardListener listener;

    public BidCallback(RewardListener listener){
        this.listener= listener;
    }

    @Override
    public void onWin() {
        this.listener .adRequest .notifyReady();
    }

    @Override
    public void onFail() {
        listener .loader .reportBidFail(listener .loader .rewardAds,  this.listener .adRequest );
    }

}
