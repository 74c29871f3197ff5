/*
 * Handles the load and render results of a CSJ splash ad and updates the shared AdContainerHolder
 * to match. A render success puts the splash view into the holder's container and attaches a
 * second listener for show, click and close. Load failure, render failure and close all call
 * holder.removeLayout(), and a show sets holder.adShowing. Each event is logged, and most are also
 * reported through AdRequest.reportEvent tagged with holder.label.
 */
package ad.express.banner;

import android.view.View;

import ad.core.overlay.AdRequest;
import app.assetloader.LogUtil;
import app.crypto.StringDecryptor;
import com.talmetec.bridge.HeadlineAdapter;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.oo.nativeutil.NativeStringLoader;

public class SplashAdCallback implements TTAdNative.CSJSplashAdListener {

    /**
     * Shared with the code that created this callback; the callbacks read its layout, container
     * and label and write adShowing.
     */
    public final AdContainerHolder holder;


    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 151));
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG,StringDecryptor.decrypt(new byte[]{}, 128) + csjAdError.getCode() + NativeStringLoader.decodeString(new byte[]{}, 56) + csjAdError.getMsg());
        // Load failure is reported with the BUTTON_SESSION event kind, the same kind render
        // failure uses.
        AdRequest.reportEvent(NativeStringLoader.decodeString(new byte[]{}, 102), AdRequest.AdEvent.BUTTON_SESSION, holder.label);
        //失败时移除自己
        holder.removeLayout();
    }


    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG,StringDecryptor.decrypt(new byte[]{}, 215)+csjSplashAd.getInteractionType());
        AdRequest.reportEvent(StringDecryptor.decrypt(new byte[]{}, 90), AdRequest.AdEvent.renderSuccess, holder.label);

        // If the layout is already gone, the rendered ad is dropped after logging: no view is
        // added and no listener is attached.
        if (holder.layout==null){
            LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 149)+false+ (holder.layout == null));
            return;
        }
        View splashView = csjSplashAd.getSplashView();
        // Clearing first leaves the splash view as the container's only child.
        holder.container.removeAllViews();
        holder.container.addView(splashView);
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 174));
                // Nothing in this class sets this back to false.
                holder.adShowing=true;
                AdRequest.reportEvent(NativeStringLoader.decodeString(new byte[]{}, 47), AdRequest.AdEvent.adShow, holder.label);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 122));
                AdRequest.reportEvent(NativeStringLoader.decodeString(new byte[]{}, 182), AdRequest.AdEvent.adClick, holder.label);
            }
            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                LogUtil.logDebugMessage(HeadlineAdapter.TAG,StringDecryptor.decrypt(new byte[]{}, 45));
                // Closing tears the layout down the same way a failure does.
                holder.removeLayout();
            }

        });

    }

    /**
     * No null check is made, and every callback dereferences holder.
     */
    public SplashAdCallback(AdContainerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG,StringDecryptor.decrypt(new byte[]{}, 72)+csjAdError.getMsg()+NativeStringLoader.decodeString(new byte[]{}, 37)+csjAdError.getCode());
        AdRequest.reportEvent(NativeStringLoader.decodeString(new byte[]{}, 135), AdRequest.AdEvent.BUTTON_SESSION, holder.label);
        //失败时移除自己
        holder.removeLayout();
    }

}
