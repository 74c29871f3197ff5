package ad.express.banner;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.core.overlay.AdOverlayManager;

/** Starts the Headline (Pangle) SDK once, with the app id of the first request that names one. */
public class AdSdkInitializer {
    private static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    public static AdSdkInitializer getInstance() {
        return INSTANCE;
    }

    public void initSdk(String appId) {
        if (TTAdSdk.isSdkReady() || appId == null || appId.isEmpty()) return;
        TTAdSdk.init(AdOverlayManager.getManager().getApplication(), new TTAdConfig.Builder().appId(appId).build());
    }
}
