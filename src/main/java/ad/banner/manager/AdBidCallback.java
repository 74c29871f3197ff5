package ad.banner.manager;

import com.app.nativead.NativeAdData;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import ad.core.overlay.AdRequest;
import app.activity.guard.ConfigLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public class AdBidCallback implements AdRequest.AdItemCallback {
    public final UnifiedAdListener unifiedListener;
    public final NativeAdData nativeAd;
    public final NativeUnifiedADData data;

    public AdBidCallback(UnifiedAdListener listener, NativeAdData nativeAdData, NativeUnifiedADData adData) {
        this.unifiedListener = listener;
        this.nativeAd = nativeAdData;
        this.data = adData;
    }

    @Override public void onWin() {
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 206),
            NativeStringLoader.decodeString(new byte[]{}, 131));
        unifiedListener.request.onAdLoaded(nativeAd);
    }

    @Override public void onFail() {
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 234),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 246));

        data.sendLossNotification(ConfigLoader.randomScaledUp(data.getECPM()),
            1,
            Base64DecryptorKt.decodeBase64(new byte[]{}, 35));

        NativeAdManager.getAdCache(unifiedListener.manager).remove(unifiedListener.request.getId());
    }
}
