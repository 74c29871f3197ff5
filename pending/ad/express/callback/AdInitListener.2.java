package ad.express.callback;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.oo.nativeutil.NativeStringLoader;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public class AdInitListener implements BDAdConfig.BDAdInitListener {
    @Override
    public void fail() {
        LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 131), Base64DecryptorKt.decodeBase64(new byte[]{}, 132));
    }

    @Override
    public void success() {
        LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 47), Base64DecryptorKt.decodeBase64(new byte[]{}, 225));
    }
}
