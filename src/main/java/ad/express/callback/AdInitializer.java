package ad.express.callback;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.BaiduAdAdapter;

import app.assetloader.TaskScheduler;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.detect.callback.WxConfigCallback;
import ad.core.overlay.AdOverlayManager;

public class AdInitializer implements WxConfigCallback {
    public final String appId;

    public AdInitializer(String str) {
        this.appId = str;
    }

    @Override
    public void onAppIdReady(final String wxId) {
        TaskScheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final BDAdConfig adConfig = new BDAdConfig.Builder()
                        .putExtraParam(NativeStringLoader.decodeString(new byte[]{}, 80), NativeStringLoader.decodeString(new byte[]{}, 204))
                        .putExtraParam(NativeStringLoader.decodeString(new byte[]{}, 178), Base64DecryptorKt.decodeBase64(new byte[]{}, 32))
                        .setAppsid(appId)
                        .setWXAppid(wxId)
                        .setDialogParams(new BDDialogParams.Builder()
                                .setDlDialogType(0)
                                .setDlDialogAnimStyle(3)
                                .build())
                        .setBDAdInitListener(new AdInitListener())
                        .build(AdOverlayManager.getManager().getApplication());
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 241) + wxId);
                adConfig.init();
            }
        }, 1000L);
    }
}
