/*
 * Receives playback events from the native video view that the feed handler sets up, and only logs
 * each one; none of them changes playback or the ad slot.
 */
package ad.express.callback;

import com.oo.nativeutil.NativeStringLoader;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.solvonix.BaiduAdAdapter;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public class NativeVideoEventListener implements INativeVideoListener {
    @Override
    public void onRenderingStart() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 88));
    }

    @Override
    public void onError() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 129));
    }

    @Override
    public void onCompletion() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 204));
    }

    @Override
    public void onPause() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 74));
    }

    @Override
    public void onResume() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 189));
    }
}
