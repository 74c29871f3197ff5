/*
 * Receives the dismiss event of the shake view rendered for a feed ad and only logs it.
 */
package ad.express.callback;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.solvonix.BaiduAdAdapter;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public class ShakeViewDismissListener implements NativeResponse.AdShakeViewListener {
    @Override
    public void onDismiss() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 233));
    }
}
