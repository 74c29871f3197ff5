package ad.express.banner;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdRequest;

public class LoadListener implements TTAdNative.RewardVideoAdListener{

    public final RewardVideoLoader loader;
    public final AdRequest adRequest;

    public LoadListener(RewardVideoLoader loader, AdRequest adRequest) {
        this.loader = loader;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(int i, String s) {
        LogUtil.logInfo(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 35)+s);
        adRequest.reportError(String.valueOf(i), s);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        LogUtil.logDebug(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 210)+adRequest.getRequestId());
        if (ad.getMediaExtraInfo()!=null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 93)))){
            adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 6), (String) ad.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 228)));
        }
        adRequest.onLoadSuccess();
        Inspent.tjEvent(adRequest, adRequest.isBidding() ? (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 232)))+"" : adRequest.getAdSourceTag()+"");
        loader.loadedAds.put(adRequest.getRequestId(), ad);
        ad.setRewardAdInteractionListener(new InteractionListener(this));
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        LogUtil.logDebug(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 211));
        if (adRequest.isBidding()){
            adRequest.setBiddingCallback(new BiddingCallback(this));
            if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 23)) == null){
                adRequest.reportError("", Base64DecryptorKt.decodeBase64(new byte[]{}, 26));
                return;
            }
            adRequest.setEcpm((Integer) ad.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 28)));
        }else{
            adRequest.notifyWin();
        }
    }
}
