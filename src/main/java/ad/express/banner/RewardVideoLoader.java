package ad.express.banner;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.AdSizeConfig;
import app.assetloader.LogUtil;
import app.config.xml.PromoConfig;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoLoader extends BaseAdManager {

    public int retryCount;
    public int imageWidth;
    public int imageHeight;
    public boolean started = false;
    public final SparseArray<TTRewardVideoAd> loadedAds = new SparseArray<>();
    public int requestCount = 0;
    public String primeRit;

    @Override
    public void loadAd(final AdRequest adRequest) {
        requestCount++;
        if (requestCount == 1){//首次调用时先读取屏幕尺寸，延迟后再加载
            final AdSizeConfig imageSize = DeviceInfo.getScreenSize(AdOverlayManager.getManager().getApplication());
            imageWidth = imageSize.getWidth();
            imageHeight = imageSize.getHeight();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd(adRequest);
                }
            }, 2000);
            return;
        }
        int orientation = 1;
        if (PromoConfig.getInstance().getScreenOrientation() == 0){
            orientation = 2;
        }
        JSONObject extraObj = new JSONObject();
        try {
            extraObj.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 14), adRequest.getRequestInfo());
            extraObj.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 97), adRequest.getTraceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 31)+extraObj.toString());
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adRequest.getCodeId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setUserID(DeviceInfo.getDeviceIdentifier())//用户id
                .setMediaExtra(extraObj.toString()) //附加参数
                .setOrientation(orientation)//期望视频的播放方向
                .setAdLoadType(TTAdLoadType.PRELOAD);//标注此次的广告请求为预加载
        int adSourceTag = 0;
        int maxRetryCount = 0;
        String primeRitJson = adRequest.getStringConfig(NativeStringLoader.decodeString(new byte[]{}, 84));
        if (!TextUtils.isEmpty(primeRitJson)) {
            try {
                JSONObject primeRitObj = new JSONObject(primeRitJson);
                adSourceTag = primeRitObj.getInt(NativeStringLoader.decodeString(new byte[]{}, 51));
                try{
                    maxRetryCount = primeRitObj.getInt(NativeStringLoader.decodeString(new byte[]{}, 138));
                }catch (JSONException e){
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (adSourceTag == 1){
            if (primeRit == null){
                primeRit = adRequest.getCodeId();
            }
            if (maxRetryCount == 0 || !adRequest.isBidding() || retryCount+1 >= maxRetryCount){
                if (adRequest.isBidding()){
                    LogUtil.logDebug(HeadlineAdapter.TAG, adRequest.getTraceId()+Base64DecryptorKt.decodeBase64(new byte[]{}, 206)+maxRetryCount);
                }
                builder.setPrimeRit(primeRit);
                builder.setAdloadSeq(adRequest.getIntParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 26)));
                LogUtil.logDebug(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 255)+primeRit+NativeStringLoader.decodeString(new byte[]{}, 230)+adRequest.getStringConfig(Base64DecryptorKt.decodeBase64(new byte[]{}, 255)));
                retryCount = 0;
            }else{
                retryCount++;
            }
        }
        AdSlot rewardVideoAdSlot = builder.build();
        TTAdNative rewardVideoAdNative = TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getManager().getApplication());
        rewardVideoAdNative.loadRewardVideoAd(rewardVideoAdSlot, new LoadListener(this, adRequest));
    }
}
