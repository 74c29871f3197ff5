package ad.express.banner;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.AdSizeConfig;
import com.welbetra.DeviceInfo;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenAdLoader extends BaseAdManager {

    public SparseArray<TTFullScreenVideoAd> cachedAds = new SparseArray<>();
    public int retryCount = 0;
    public int imageWidth;
    public int imageHeight;
    public String primeRit;

    public void loadAd(AdRequest request) {
        AdSdkBridge.getInstance6().init();
        AdSizeConfig adSizeConfig = DeviceInfo.getScreenSize(AdOverlayManager.getInstance().getApplication());
        imageWidth = adSizeConfig.getWidth();
        imageHeight = adSizeConfig.getHeight();
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 255) + request.getIndex());

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(request.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(Base64DecryptorKt.decodeBase64(new byte[]{}, 205))
                .setMediaExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 136))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(2);

        int maxRetry = 0;
        String jsonString = request.getParam(NativeStringLoader.decodeString(new byte[]{}, 42));

        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                int retryStrategy = json.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 213));

                try {
                    maxRetry = json.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 54));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (retryStrategy == 1) {
                    if (primeRit == null) {
                        primeRit = request.getCodeId();
                    }

                    // The prime rit is only applied once the retry count reaches the configured maximum
                    if (maxRetry == 0 || !request.isBidding() || retryCount + 1 >= maxRetry) {
                        if (request.isBidding()) {
                            LogUtil.logDebugMessage(HeadlineAdapter.TAG, request.getName() + NativeStringLoader.decodeString(new byte[]{}, 172) + maxRetry);
                        }
                        builder.setPrimeRit(primeRit);
                        builder.setAdloadSeq(request.getIntParam(NativeStringLoader.decodeString(new byte[]{}, 77)));
                        LogUtil.logDebugMessage(HeadlineAdapter.TAG,
                                NativeStringLoader.decodeString(new byte[]{}, 111) + primeRit +
                                        NativeStringLoader.decodeString(new byte[]{}, 16) +
                                        request.getParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 151)));
                        retryCount = 0;
                    } else {
                        retryCount++;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdSlot adSlot = builder.build();
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative ttAdNative = adManager.createAdNative(AdOverlayManager.getInstance().getApplication());
        ttAdNative.loadFullScreenVideoAd(adSlot, new AdLoadListener(this, request));
    }
}
