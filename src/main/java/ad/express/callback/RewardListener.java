/*
 * Turns the SDK's reward video callbacks for one request into AdRequest notifications. It shares
 * the rewarded flag, the rewardAds map and the waiting queue with its RewardVideoLoader. onAdShow
 * clears the flag, onRewardVerify sets it, and onAdClose reads it to choose reward complete or
 * incomplete before closing and starting the next queued request. onAdLoaded either submits a
 * bidding request's price with a BidCallback installed, or marks a non-bidding request ready.
 */
package ad.express.callback;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.BaiduAdAdapter;

import app.assetloader.LogUtil;
import ad.core.overlay.AdRequest;
import app.util.text.builder.StringBuilderUtil;

import static app.crypto.Base64DecryptorKt.decodeBase64;

public class RewardListener implements RewardVideoAd.RewardVideoAdListener {
    public final RewardVideoLoader loader;
    public final AdRequest  adRequest;

    public RewardListener(RewardVideoLoader loader, AdRequest request) {
        this.loader = loader;
        this.adRequest= request;
    }

    @Override
    public void onAdShow() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 93));
        adRequest .notifyShow ();
        // The flag lives on the loader and is shared by every listener it creates; resetting it
        // here keeps a reward from an earlier showing from carrying over.
        loader.rewarded = false;
        Inspent.tjShowEvent( adRequest );
    }

    @Override
    public void onAdClose(float v) {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, decodeBase64(new byte[]{}, 168));
        if (loader.rewarded) {
            // 奖励完成
            adRequest.notifyRewardComplete ();
        } else {
            // 奖励视频：奖励未完成
            adRequest .notifyRewardIncomplete("", decodeBase64(new byte[]{}, 105));
        }
        adRequest.notifyClose();


        // 加载队列中的下一个请求
        if (loader.queue.size() > 0) {
            loader .loadAd(loader.queue.get(0));
            loader.queue.remove(0);
        }
    }

    @Override
    public void onAdClick() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 219));
        adRequest .notifyClick ();
    }

    @Override
    public void onAdFailed(String errorMsg) {
        String tag = BaiduAdAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendAndLog(new byte[]{}, 41, builder, errorMsg, tag);
        // The instance is dropped before failure is notified, so no later bid report finds it.
        loader.rewardAds.remove( adRequest .getRequestId());
        adRequest .notifyFail("", errorMsg);
    }


    @Override
    public void onVideoDownloadSuccess() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, decodeBase64(new byte[]{}, 182));
    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, decodeBase64(new byte[]{}, 218));
    }

    @Override
    public void playCompletion() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 76));
    }

    @Override
    public void onAdSkip(float v) {

    }

    @Override
    public void onRewardVerify(boolean verified) {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, decodeBase64(new byte[]{}, 35) + verified);
        if( verified){
            loader.rewarded = true;
            adRequest.notifyRewardVerified();
        }
    }

    @Override
    public void onAdLoaded() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 144));


        // 记录成功
        adRequest .notifyLoaded();

        // The BidCallback is registered before the price check, so a later win or loss reaches
        // this request. A missing or empty eCPM level fails the request; otherwise a level such as
        // "120" is parsed to 120 and submitted.
        if( adRequest .isBidding() ){
            RewardVideoAd rewardVideoAd = loader.rewardAds.get( adRequest.getRequestId());
            adRequest.setBidCallback( new BidCallback(this) );
            if( rewardVideoAd != null && !TextUtils.isEmpty(rewardVideoAd.getECPMLevel()) ){
                int origPrice = Integer.parseInt(rewardVideoAd.getECPMLevel());
                Inspent.tjEvent( adRequest, "" +origPrice);
                adRequest.submitBidPrice( origPrice);
            }else {
                adRequest.notifyFail("", NativeStringLoader.decodeString(new byte[]{}, 195));
            }
        } else {
            Inspent.tjEvent( adRequest,  ""+adRequest.getPrice() );
            adRequest.notifyReady();
        }
    }

}
