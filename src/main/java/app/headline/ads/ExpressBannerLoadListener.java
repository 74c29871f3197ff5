/*
 * Handles the result of an express banner request made for one AdRequest. A load error is passed
 * to the request with its code as text, and a null or empty list is reported as a failure with
 * blank fields. Otherwise the first ad is cached in the manager under the request's key and wired
 * to an interaction listener. When a ViewActionListener exists, the ad also gets a dislike
 * callback on its activity, and then it is rendered.
 */
package app.headline.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import ad.express.banner.DislikeCallback2;
import ad.express.banner.ExpressAdListener2;
import ad.express.banner.NativeAdViewManager;

/** A Headline banner loaded to be shown at once: it is kept, wired to its listeners and rendered. */
public class ExpressBannerLoadListener implements TTAdNative.NativeExpressAdListener {
    private final NativeAdViewManager manager;
    private final AdRequest request;
    private final ViewActionListener listener;

    public ExpressBannerLoadListener(NativeAdViewManager manager, AdRequest request, ViewActionListener listener) {
        this.manager = manager;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        request.reportFailure(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.reportFailure("", "");
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        // Only the first ad is kept; the ad is in expressAdCache under the request's key before
        // render is called.
        manager.expressAdCache.put(request.getKey(), ad);
        ad.setExpressInteractionListener(new ExpressAdListener2(manager, request, listener));
        // Without a listener there is no activity to pass, so no dislike callback is set.
        if (listener != null) ad.setDislikeCallback(listener.getActivity(), new DislikeCallback2(manager, request));
        ad.render();
    }
}
