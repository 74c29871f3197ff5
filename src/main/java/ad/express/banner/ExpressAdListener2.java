/*
 * Receives click, show and render callbacks for a native express ad and turns each into a state
 * call on the ad's AdRequest. On a successful render it places the ad view in one of two ways. If
 * a ViewActionListener is supplied, the view is handed to it. Otherwise the view is added directly
 * to the current activity. It then reports success and caches the view under the request's key.
 * Placement is skipped when the request is already closed or the overlay manager reports itself
 * blocked.
 */
package ad.express.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talmetec.bridge.HeadlineAdapter;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.config.xml.PromoConfig;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import app.crypto.StringDecryptor;
import app.util.text.builder.StringBuilderUtil;

public class ExpressAdListener2 implements TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * Its viewCache receives each successfully placed view, keyed by the request's ad key.
     */
    public final NativeAdViewManager adViewRegistry;
    public final AdRequest adData;
    /**
     * May be null; its presence decides whether the view is handed off or attached to the activity
     * directly.
     */
    public final ViewActionListener adCallback;

    public ExpressAdListener2(NativeAdViewManager adViewRegistry, AdRequest adData, ViewActionListener adCallback) {
        this.adViewRegistry = adViewRegistry;
        this.adData = adData;
        this.adCallback = adCallback;
    }

    @Override
    public void onAdClicked(View view, int type) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, StringDecryptor.decrypt(new byte[]{}, 231) + type);
        adData.onClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, StringDecryptor.decrypt(new byte[]{}, 181) + type);
        adData.onShown();
        // Reports a show event for the same request after it is marked shown.
        Inspent.tjShowEvent(adData);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        String tag = HeadlineAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 45, builder, code);
        LogUtil.logDebugMessage(tag,
                builder.append(NativeStringLoader.getString(new byte[]{}, 72)).append(msg).toString());
        // The numeric code is passed as a string, matching the blocked path, which reports an
        // empty code.
        adData.onShowFailed(String.valueOf(code), msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG,
                NativeStringLoader.getString(new byte[]{}, 227) + width
                        + NativeStringLoader.getString(new byte[]{}, 92) + height);
        // A request closed before rendering finished gets no placement, no success callback and no
        // cache entry.
        if (adData.getStatus() == AdRequest.STATUS_CLOSED) return;
        Activity activity = AdSdkBridge.getInstance().getCurrentActivity();
        LogUtil.logDebugMessage(HeadlineAdapter.TAG,
                StringDecryptor.decrypt(new byte[]{}, 79) + activity.toString()
                        + StringDecryptor.decrypt(new byte[]{}, 92) + activity.getClass().getName());
        // When blocked, failure is reported and the method returns before the view is attached or
        // cached.
        if (AdOverlayManager.getInstance().isBlocked()) {
            adData.onShowFailed("", StringDecryptor.decrypt(new byte[]{}, 23));
            LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.getString(new byte[]{}, 3));
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Bottom-centered wrap-content placement; these params are used only when the view goes
        // into the wrapper frame or straight onto the activity.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        view.setId(R.id.wwn);

        // Built on every render, but only used when a listener exists and the dialog width is
        // zero.
        ViewGroup decorView = new FrameLayout(AdSdkBridge.getInstance().getCurrentActivity());
        if (adCallback != null) {
            // With a zero dialog width, the listener gets the framed, bottom-centered view; with
            // any other width it gets the bare view without params.
            if (PromoConfig.getInstance().getDialogWidth() == 0) {
                decorView.addView(view, params);
                adCallback.onAction(decorView, StringDecryptor.decrypt(new byte[]{}, 147));
            } else {
                adCallback.onAction(view, StringDecryptor.decrypt(new byte[]{}, 246));
            }
        } else {
            // 添加 View 对象
            AdSdkBridge.getInstance().getCurrentActivity().addContentView(view, params);
        }
        // Reached on both placement paths, so success and caching follow either one.
        adData.onShowSuccess();
        adViewRegistry.viewCache.put(adData.getAdKey(), view);
    }
}
