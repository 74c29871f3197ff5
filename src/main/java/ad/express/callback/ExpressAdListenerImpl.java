package ad.express.callback;

import android.text.TextUtils;

import com.app.nativead.NativeAdData;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.internal.Inspent;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.BaiduAdAdapter;

import java.util.List;

import app.assetloader.LogUtil;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.util.text.builder.StringBuilderUtil;
import app.crypto.Base64DecryptorKt;

/**
 * Adapter implementation for Baidu express ad listener
 * Bridges Baidu's express ad callback to the framework's request listener
 */
public class ExpressAdListenerImpl implements BaiduNativeManager.ExpressAdListener {

    public final ExpressCache slot;
    public final AdRequest loader;

    public ExpressAdListenerImpl(ExpressCache slot, AdRequest loader) {
        this.slot = slot;
        this.loader = loader;
    }

    @Override
    public void onNativeFail(int reasonCode, String description, ExpressResponse adData) {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 14, builder, description);
        LogUtil.logWarning(slot.tag, builder.append(NativeStringLoader.load(new byte[]{}, 183)).append(reasonCode).toString());
        loader.reportLoadFail(reasonCode + "", description);
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> ads) {
        LogUtil.logDebugMessage(slot.tag, Base64DecryptorKt.decrypt(new byte[]{}, 19) + ads.size());
        
        if (ads.size() > 0) {
            ExpressResponse ad = ads.get(0);
            slot.expressResponses.put(loader.getAdSlotId(), ad);
            loader.markLoaded();
            
            // Report the ad's price
            if (loader.isBidding()) {
                if (TextUtils.isEmpty(ad.getECPMLevel())) {
                    LogUtil.logError(BaiduAdAdapter.TAG, Base64DecryptorKt.decrypt(new byte[]{}, 238));
                } else {
                    Inspent.tjEvent(loader, ad.getECPMLevel());
                }
            } else {
                Inspent.tjEvent(loader, loader.getPrice() + "");
            }
            
            // Build the native ad data
            NativeAdData nativeAd = new NativeAdData(AdOverlayManager.getManager().getApplication(), loader);
            nativeAd.setRenderType(Base64DecryptorKt.decrypt(new byte[]{}, 180));
            nativeAd.setMediaView(ad.getExpressAdView());
            
            // Set up interaction listener
            ad.setInteractionListener(new InteractionListener(this, nativeAd, ad));
            ad.render();
        }
    }

    @Override
    public void onNoAd(int reasonCode, String description, ExpressResponse ad) {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecodedAndLog(new byte[]{}, 6, builder, description, slot.tag);
        loader.reportLoadFail(reasonCode + "", description);
    }

    @Override
    public void onLpClosed() {
        LogUtil.logDebugMessage(slot.tag, Base64DecryptorKt.decrypt(new byte[]{}, 247));
    }

    @Override
    public void onVideoDownloadSuccess() {
        // video download success
    }

    @Override
    public void onVideoDownloadFailed() {
        // video download failed
    }
}
