/*
 * Creates and loads SDK reward videos, keeping each in rewardAds under its request id for the
 * listeners and the bid-fail path. Non-bidding requests wait in a queue while pendingAd is in
 * status 5.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.solvonix.BaiduAdAdapter;

import java.util.ArrayList;
import java.util.List;

import app.assetloader.LogUtil;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

import static app.crypto.Base64DecryptorKt.decodeBase64;

public class RewardVideoLoader extends AdBase {
    public SparseArray<RewardVideoAd> rewardAds = new SparseArray<>();// 存储百度SDK原生奖励视频广告实例
    // 等待加载的请求队列
    public List<AdRequest> queue = new ArrayList<>();
    public boolean rewarded = false; // 奖励完成标识：记录当前奖励视频是否已发放奖励
    public AdRequest pendingAd;

    /**
     * 加载广告
     * 当前广告状态为 5 时不再加载，非竞价请求进入队列等待
     */
    public void loadAd(AdRequest request) {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, decodeBase64(new byte[]{}, 25) + request.getRequestId());
        // While pendingAd has status 5, bidding requests are neither loaded nor stored.
        if ((pendingAd != null) && (pendingAd.getStatus() == 5)) {
            if (!request.isBidding()) {
                queue .add( request );
            }
        } else {
            RewardVideoAd rewardVideoAd = new RewardVideoAd(AdOverlayManager.getInstance() .getActivity(), request.getPlacementId(), new RewardListener(this, request), false);
            // Stored before load() so callbacks find it by id; put replaces any earlier instance
            // under the same id.
            rewardAds.put( request .getRequestId(), rewardVideoAd);

            rewardVideoAd.load();
        }
    }
}
