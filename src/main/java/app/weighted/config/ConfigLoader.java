/*
 * Reads one integer from the ad SDK's server config by parsing the config's content string as a
 * JSON object and reading a single field from it, with 0 as the result whenever a step yields
 * nothing.
 */
package app.weighted.config;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import app.core.base.sdk.model.ServerConfigData;
import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

/** 配置加载器 */
public class ConfigLoader {

    private static final String configKey = NativeStringLoader.decodeString(new byte[]{},162);

    public static int loadIntConfig(){
        // The value stays 0 when there is no config, the content is empty, the JSON fails to
        // parse, or the field is absent, because optInt defaults to 0.
        int configValue =0;
        ServerConfigData config = AdSdkBridge.getInstance6().getServerConfig();
        if (config != null) {
            String configJson = config.getContent();
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{},232), NativeStringLoader.decodeString(new byte[]{},111) + configJson);
            if (!TextUtils.isEmpty(configJson)) {
                try {
                    JSONObject json = new JSONObject(configJson);
                    configValue = json.optInt(NativeStringLoader.decodeString(new byte[]{},127));
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{},171), Base64DecryptorKt.decodeBase64(new byte[]{},160) + configValue);
                } catch (Exception e) {
                    // Parse errors are only printed, so callers still receive the default.
                    e.printStackTrace();
                }
            }
        }
        return configValue;
    }
}
