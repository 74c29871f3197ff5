package ad.banner.manager;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;

import ad.core.overlay.AdOverlayManager;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.text.TextBuilder;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class GdtSdkInitializer {
    private static boolean initialized = false;

    public static void initialize(String str) {
        LogUtil.info(Base64DecryptorKt.decodeBase64(new byte[]{}, 175), TextBuilder.StringBuilderUtil.buildMessage(new byte[]{}, 199, new StringBuilder(), str));
        LogUtil.info(Base64DecryptorKt.decodeBase64(new byte[]{}, 38), Base64DecryptorKt.decodeBase64(new byte[]{}, 100) + initialized);
        if (!initialized && str != null) {
            GDTAdSdk.initWithoutStart(AdOverlayManager.getManager().getApplication(), str);
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartFailed(Exception exc) {
                    LogUtil.error(Base64DecryptorKt.decodeBase64(new byte[]{}, 0), Base64DecryptorKt.decodeBase64(new byte[]{}, 120), exc);
                }

                @Override
                public void onStartSuccess() {
                    LogUtil.info(Base64DecryptorKt.decodeBase64(new byte[]{}, 171), NativeStringLoader.decodeString(new byte[]{}, 179));
                }
            });
            MultiProcessFlag.setMultiProcess(true);
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            initialized = true;
        }
    }
}
