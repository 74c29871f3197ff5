package ad.express.banner;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import app.crypto.Base64DecryptorKt;
import app.assetloader.AdSizeConfig;
import com.welbetra.DeviceInfo;
import app.assetloader.LogUtil;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdLoader extends BaseAdManager {
    public SparseArray<TTFeedAd> adCache = new SparseArray<>();

    public int loadCount;
    public int maxLoadCount;
    public String primeRit;

    public void loadAd(AdRequest request) {
        AdSizeConfig screenSize = DeviceInfo.getScreenSize(AdOverlayManager.getInstance().getApplication());
        maxLoadCount = screenSize.getMaxCount();
        int limit = screenSize.getLimit();
        if (maxLoadCount>limit){
            maxLoadCount = limit;
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(request.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD);

        int currentCount = 0;
        String config = request.getConfigValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 69));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject jsonObject = new JSONObject(config);
                int primeRitMode = jsonObject.getInt(NativeStringLoader.decodeString(new byte[]{}, 152));
                try{
                    currentCount = jsonObject.getInt(NativeStringLoader.decodeString(new byte[]{}, 21));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                if(primeRitMode == 0x01){
                    if (primeRit == null) {
                        primeRit = request.getCodeId();
                    }
                    // 竞价时累计请求次数，未达到配置次数前不设置 PrimeRit
                    if (currentCount!=0&&request.isBidding()&&loadCount + 1 < currentCount) {
                        loadCount++;
                    } else {
                        if(request.isBidding()) {
                            LogUtil.logDebugMessage(HeadlineAdapter.TAG,
                                    request.getSlotId() + NativeStringLoader.decodeString(new byte[]{}, 87)+currentCount);
                        }
                        builder.setPrimeRit(primeRit);
                        int adLoadSeq = request.getIntParam(NativeStringLoader.decodeString(new byte[]{}, 72));
                        builder.setAdloadSeq(adLoadSeq);
                        LogUtil.logDebugMessage(HeadlineAdapter.TAG,Base64DecryptorKt.decodeBase64(new byte[]{}, 26)+primeRit+ NativeStringLoader.decodeString(new byte[]{}, 186)+request.getConfigValue(NativeStringLoader.decodeString(new byte[]{}, 110)));
                        loadCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlot adSlot = builder.build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getInstance().getApplication());
        mTTAdNative.loadFeedAd(adSlot, new FeedAdCallback(this,request));
    }
}
