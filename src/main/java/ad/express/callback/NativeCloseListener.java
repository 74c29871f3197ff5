/*
 * Receives the close notice for a native ad slot and only writes a debug log entry under the
 * adapter tag; it keeps no state.
 */
package ad.express.callback;

import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.BaiduAdAdapter;

import ad.core.overlay.AdRequest;
import app.assetloader.LogUtil;

/**
 * 原生广告 广告关闭监听
 */
public class NativeCloseListener implements AdRequest.AdSlotCloseCallback {
    @Override
    public void nativeClose() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 225));
    }
}
