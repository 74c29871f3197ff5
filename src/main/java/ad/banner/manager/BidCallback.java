/*
 * Settles a bidding auction for one rendered express view. A win binds the listener's ad data to
 * its request, and a loss sends the SDK a loss notification with a price derived from the view's
 * own eCPM.
 */
package ad.banner.manager;

import com.qq.e.ads.nativ.NativeExpressADView;

import ad.core.overlay.AdRequest;
import app.activity.guard.ConfigLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

public class BidCallback implements AdRequest.AdItemCallback {
    public final AdListener listener;
    public final NativeExpressADView expressView;

    public BidCallback(AdListener listener, NativeExpressADView view) {
        this.listener = listener;
        this.expressView = view;
    }

    @Override
    public void onWin() {
        LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 141),
                NativeStringLoader.load(new byte[]{}, 198));
        // For bidding requests binding happens only here, since onRenderSuccess returns before
        // bindAd.
        listener.request.bindAd(listener.adData);
    }

    @Override
    public void onFail() {
        LogUtil.logDebugWithStack(Base64DecryptorKt.decrypt(new byte[]{}, 193),
                NativeStringLoader.load(new byte[]{}, 13));
        // The reported price is ConfigLoader.randomScaledUp applied to this view's eCPM.
        expressView.sendLossNotification(
                ConfigLoader.randomScaledUp(expressView.getECPM()),
                1, Base64DecryptorKt.decrypt(new byte[]{}, 80));
    }
}
