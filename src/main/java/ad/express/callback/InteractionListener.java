package ad.express.callback;

import android.view.View;

import com.app.nativead.NativeAdData;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

import java.util.HashMap;

/**
 * Handles user interactions with express ad (click, exposure, render)
 * This bridges Baidu's express ad callbacks to the framework's ad item system
 */
public class InteractionListener implements ExpressResponse.ExpressInteractionListener {

    public final ExpressAdListenerImpl outer;
    public final NativeAdData nativeAd;
    public final ExpressResponse response;

    public InteractionListener(ExpressAdListenerImpl outer, NativeAdData nativeAd, ExpressResponse response) {
        this.outer = outer;
        this.nativeAd = nativeAd;
        this.response = response;
    }

    @Override
    public void onAdRenderSuccess(View view, float width, float height) {
        LogUtil.logDebugMessage(outer.slot.tag, Base64DecryptorKt.decrypt(new byte[]{}, 60) + width
                + NativeStringLoader.load(new byte[]{}, 185) + height);
        
        // Store creative dimensions in ad info extras
        HashMap<String, String> extras = nativeAd.getAdParam().getExtras();
        extras.put(NativeStringLoader.load(new byte[]{}, 149), String.valueOf(width));
        extras.put(Base64DecryptorKt.decrypt(new byte[]{}, 142), String.valueOf(height));
        
        nativeAd.setMediaView(view);
        nativeAd.setRegisterViewListener(new ExposureListener(this));
        response.setAdDislikeListener(new DislikeListener(this));

        if (outer.loader.isBidding()) {
            // Real-time bidding flow
            outer.loader.setBiddingCallback(new BiddingCallback(this));
            outer.loader.setPrice(Integer.valueOf(response.getECPMLevel()));
        } else {
            // Show directly when not bidding
            outer.loader.showAd(nativeAd);
        }
    }

    @Override
    public void onAdRenderFail(View view, String reason, int code) {
        LogUtil.logDebugMessage(outer.slot.tag, NativeStringLoader.load(new byte[]{}, 90) + reason + code);
        outer.loader.reportRenderFail(code + "", reason);
    }

    @Override
    public void onAdExposed() {
        LogUtil.logDebugMessage(outer.slot.tag, NativeStringLoader.load(new byte[]{}, 95));
    }

    @Override
    public void onAdClick() {
        outer.loader.reportClick();
        LogUtil.logDebugMessage(outer.slot.tag, NativeStringLoader.load(new byte[]{}, 62));
    }

    @Override
    public void onAdUnionClick() {
        LogUtil.logDebugMessage(outer.slot.tag, Base64DecryptorKt.decrypt(new byte[]{}, 73));
    }
}
