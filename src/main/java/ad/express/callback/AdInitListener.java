/*
 * Receives the SDK's initialization result and only writes a debug log entry for each outcome,
 * with no other state change or retry.
 */
package ad.express.callback;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.oo.nativeutil.NativeStringLoader;

import app.assetloader.LogUtil;

import static app.crypto.Base64DecryptorKt.decodeBase64;

// 广告初始化监听器
public class AdInitListener implements BDAdConfig.BDAdInitListener {
    // 初始化失败回调：记录日志
    @Override
    public void fail() {
        LogUtil.logDebug(decodeBase64(new byte[]{}, 33), NativeStringLoader.decodeString(new byte[]{}, 60));
    }
    // 初始化成功回调：记录日志
    @Override
    public void success() {
        LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 222), NativeStringLoader.decodeString(new byte[]{}, 241));
    }

}
