/*
 * A Runnable that, when run, shows the stored reward video ad on the activity that AdSdkBridge
 * reports as current.
 */
package ad.express.banner;

import app.ads.bridge.AdSdkBridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoTask implements Runnable {

    public final TTRewardVideoAd rewardAd;

    public RewardVideoTask(TTRewardVideoAd ad) {
        rewardAd = ad;
    }

    @Override
    public void run() {
        rewardAd.showRewardVideoAd(AdSdkBridge.getInstance().getCurrentActivity());
    }
}
