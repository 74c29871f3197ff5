/*
 * Receives the TTAdSdk load result for one AdRequest and turns it into a NativeAdData once the ad
 * renders. An error is forwarded to the request with its numeric code as a string. A non-empty
 * list marks the request as loaded, and only the first ad gets video and interaction listeners and
 * is rendered. Clicks, shows and a successful render are all reported back to the same request.
 */
package ad.express.banner;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.app.nativead.NativeAdData;
import com.talmetec.bridge.HeadlineAdapter;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import ad.core.overlay.AdOverlayManager;
import app.crypto.StringDecoder;
import ad.core.overlay.AdRequest;

import java.util.HashMap;
import java.util.List;

class ExpressAdListener implements TTAdNative.NativeExpressAdListener {

    /**
     * Shared by every callback below; every notification this class sends goes through it.
     */
    private final AdRequest request;

    ExpressAdListener(AdRequest request) {
        this.request = request;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil.logDebugWithStack(HeadlineAdapter.TAG, StringDecoder.decodeBase64(new byte[]{}, 59) + msg);
        request.notifyError(Integer.toString(code), msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

        // An empty list only logs and returns, so the request gets neither a loaded nor an error
        // notification.
        if (ads.isEmpty()) {
            LogUtil.logDebugWithStack(HeadlineAdapter.TAG, StringDecoder.decodeBase64(new byte[]{}, 39));
            return;
        }
        LogUtil.logDebugWithStack(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 108));
        // notifyLoaded is sent before rendering; notifyRendered follows only if onRenderSuccess is
        // called.
        request.notifyLoaded();

        final NativeAdData nativeAd = new NativeAdData(AdOverlayManager.getInstance().getApplication(), request);
        nativeAd.setRenderType(StringDecoder.decodeBase64(new byte[]{}, 202));

        // Only the first ad is used even when the list holds more; the slot asks for a count of
        // one.
        final TTNativeExpressAd expressAd = ads.get(0);
        // The extra is copied into the request only when the media info map holds a non-empty
        // value, which is cast to String.
        if ( expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get(StringDecoder.decodeBase64(new byte[]{}, 140))) )
        {
            request.putExtra(StringDecoder.decodeBase64(new byte[]{}, 55), (String) expressAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 36)));
        }


        expressAd.setVideoAdListener(new VideoAdListener());
        expressAd.setCanInterruptVideoPlay(true);

        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // 回调广告被点击的事件
                request.notifyClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                // 回调广告曝光(展示)的事件
                request.notifyShown();
            }

            // A render failure is not passed on, so the request receives neither an error nor a
            // rendered notification for it.
            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 12) + width + StringDecoder.decodeBase64(new byte[]{}, 67)  + height);

                // The rendered width and height are stored as strings in the ad's extras before
                // the view is set as the media view.
                HashMap<String, String> extras = nativeAd.getAdParam().getExtras();
                extras.put(NativeStringLoader.decodeString(new byte[]{}, 51), String.valueOf(width));
                extras.put(StringDecoder.decodeBase64(new byte[]{}, 65), String.valueOf(height));
                nativeAd.setMediaView( view );
                nativeAd.setRegisterListener(new BannerRegistrarStub());

                // A second media extra is checked after rendering, with the same non-empty rule as
                // the one before rendering.
                if ( expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 129))) )
                {
                    request.putExtra(StringDecoder.decodeBase64(new byte[]{}, 182), (String) expressAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 255)));
                }

                request.notifyRendered(nativeAd);
            }
        });
        expressAd.render();
    }


}
