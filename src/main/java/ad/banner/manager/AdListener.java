/*
 * Receives the ad SDK's load, render, click, exposure and close events for one native express
 * request and turns them into calls on the shared AdRequest and NativeAdData. Control runs from
 * onADLoaded, which stores the first view in the loader's slot map, records it with AdTracker and
 * calls render, to onRenderSuccess. That method measures the view, hands it to the ad data, and
 * then either reports a bid price or binds the ad directly. Bidding requests bind later, through
 * BidCallback.onWin, and load, render and no-ad failures end in request.reportError.
 */
package ad.banner.manager;

import android.text.TextUtils;
import android.widget.FrameLayout;

import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import app.assetloader.LogUtil;
import app.ads.bridge.AdSdkBridge;
import app.crypto.Base64DecryptorKt;

import com.app.nativead.NativeAdData;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.util.text.builder.StringBuilderUtil;

/**
 * One instance is created per loadAd call. It holds the loader, request and ad data that every
 * callback here and in the helper listeners reads.
 */
public class AdListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Set to true in the static block, so the check in onADLoaded always takes the render branch.
     */
    private static final boolean assertionsOff;
    /**
     * The loader whose slot-to-view map this listener fills, and which ViewRegisterCallback and
     * GlobalLayoutListener reach through this field.
     */
    public final NativeAdLoader loader;
    public final AdRequest request;
    public final NativeAdData adData;

    public AdListener(NativeAdLoader loader, AdRequest request, NativeAdData adData) {
        this.loader = loader;
        this.request = request;
        this.adData = adData;
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 65),
                NativeStringLoader.load(new byte[]{}, 212) + view.getHeight());
        if (adData != null) {
            if (view.getChildCount() > 0) {
                // The rendered size comes from the first child's layout params, not from the
                // express view itself, and the cast needs them to be FrameLayout params.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getChildAt(0).getLayoutParams();
                int w = lp.width;
                int h = lp.height;
                // A zero or negative width or height, such as the -1 of MATCH_PARENT or the -2 of
                // WRAP_CONTENT, is only logged, and no size goes into the extras.
                if (w <= 0 || h <= 0) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtil.appendWithInt(new byte[]{}, 103, builder, w);
                    String s = StringBuilderUtil.buildWithInt(new byte[]{}, 42, builder, h);
                    LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 122), s);
                } else {
                    // The stored size includes margins: a width of 600 with left and right margins
                    // of 20 gives 640 px, which is converted to dp before storage.
                    w = lp.width
                            + lp.leftMargin
                            + lp.rightMargin;
                    h = lp.height
                            + lp.topMargin
                            + lp.bottomMargin;
                    // When the extras map is null the size is only logged.
                    HashMap<String, String> extra = adData.getAdParam().getExtras();
                    if (null != extra) {
                        extra.put(Base64DecryptorKt.decrypt(new byte[]{}, 106), String.valueOf(DensityUtil
                                .pxToDp(AdSdkBridge.getInstance6()
                                                .getApplication(),
                                        w)));
                        extra.put(Base64DecryptorKt.decrypt(new byte[]{}, 211), String.valueOf(DensityUtil
                                .pxToDp(AdSdkBridge.getInstance6()
                                                .getApplication(),
                                        h)));
                    }
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtil.appendWithInt(new byte[]{}, 238, builder, w);
                    String s = StringBuilderUtil.buildWithInt(new byte[]{}, 173, builder, h);
                    LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 92), s);
                }
            } else {
                LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 253),
                        Base64DecryptorKt.decrypt(new byte[]{}, 88));
            }
        } else {
            LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 79),
                    NativeStringLoader.load(new byte[]{}, 63));
        }

        // Registering this media view later, through ViewRegisterCallback, sends the win
        // notification and starts the container width measurement.
        adData.setMediaView(view);
        adData.setRegisterListener(new ViewRegisterCallback(this, view));
        // Closing the slot destroys this express view, so it must not be used after nativeClose
        // runs.
        request.setCloseCallback(new AdRequest.AdSlotCloseCallback() {
            @Override
            public void nativeClose() {
                view.destroy();
                LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 223),
                        Base64DecryptorKt.decrypt(new byte[]{}, 116));
            }
        });

        // Bidding requests do not bind here. They report a price and wait for BidCallback, which
        // binds on a win or sends a loss notice.
        if (request.isBidding()) {
            request.setBidCallback(new BidCallback(this, view));
            // An eCPM of -1 is treated as no price: it is reported as an error, and the ad is
            // neither priced nor bound.
            if (view.getECPM() == -1) {
                request.reportError("", Base64DecryptorKt.decrypt(new byte[]{}, 127));
                return;
            }
            request.reportPrice(view.getECPM());
            return;
        }
        // Non-bidding ads are bound as soon as rendering succeeds.
        request.bindAd(adData);
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 167),
                NativeStringLoader.load(new byte[]{}, 201));
        request.reportClick();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 162),
                Base64DecryptorKt.decrypt(new byte[]{}, 233));
        // notifyClosed runs only for one ad type, while the cache removal and finishClose run on
        // every close.
        if (request.getAdType().equals(Base64DecryptorKt.decrypt(new byte[]{}, 18))) {
            request.notifyClosed();
        }
        AdOverlayManager.getManager().removeCache(request.getKey());
        request.finishClose();
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 181),
                NativeStringLoader.load(new byte[]{}, 239));
        request.reportExposure();
        // Exposure flushes the tracker records that onADLoaded added for this request.
        AdTracker.flushRecords(request);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 45),
                NativeStringLoader.load(new byte[]{}, 34));
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 138),
                Base64DecryptorKt.decrypt(new byte[]{}, 227));
        // Render failures are reported with an empty error code.
        request.reportError("", NativeStringLoader.load(new byte[]{}, 7));
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        StringBuilder loadedBuilder = new StringBuilder()
                .append(Base64DecryptorKt.decrypt(new byte[]{}, 178));
        String loadedLabel = StringBuilderUtil.buildLabel(request, loadedBuilder);
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 183), loadedLabel);
        // onLoaded is called before the list is checked, so it also runs when the list is empty.
        request.onLoaded();
        // Only the first view is used, and any further views in the list are ignored.
        if (list.size() > 0) {
            NativeExpressADView view = list.get(0);
            // The extra value is copied to the request only when the view, its extra map and the
            // value are all present and the value is non-empty.
            if (view != null && view.getExtraInfo() != null
                    && !TextUtils.isEmpty((String) view.getExtraInfo().get(Base64DecryptorKt.decrypt(new byte[]{}, 55)))) {
                request.setExtraInfo(NativeStringLoader.load(new byte[]{}, 94),
                        (String) view.getExtraInfo().get(NativeStringLoader.load(new byte[]{}, 72)));
            }
            // The view is stored under the slot id and replaces any earlier view for that slot.
            // releaseAd and ViewRegisterCallback look it up there.
            NativeAdLoader.getViews(loader).put(request.getSlotId(), view);
            if (null != view) {
                String apkInfoUrl = view.getApkInfoUrl();

                StringBuilder apkBuilder = new StringBuilder();
                LogUtil.logDebugWithStack(NativeStringLoader.load(new byte[]{}, 206),
                        StringBuilderUtil.buildWithString(new byte[]{}, 43, apkBuilder, apkInfoUrl));
                // The recorded price is the view's eCPM for bidding requests and the request's
                // base price otherwise, passed as a string.
                AdTracker.addRecord(request, apkInfoUrl, ((request.isBidding())
                        ? view.getECPM()
                        : request.getBasePrice()) + "");
            }
            if (assertionsOff || view != null) {
                // Pattern type 2 gets video preloading and a VideoListener before rendering, and
                // other types go straight to render.
                if (view.getBoundData().getAdPatternType() == 2) {
                    StringBuilder videoBuilder = new StringBuilder()
                            .append(NativeStringLoader.load(new byte[]{}, 88));
                    LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 203),
                            StringBuilderUtil.buildLabel(request, videoBuilder));
                    view.preloadVideo();
                    // set video listener
                    view.setMediaListener(new VideoListener(this));
                }
                // Rendering leads to onRenderSuccess or onRenderFail.
                view.render();
            } else {
                throw new AssertionError();
            }
        } else {
            LogUtil.logDebug(Base64DecryptorKt.decrypt(new byte[]{}, 61), NativeStringLoader.load(new byte[]{}, 93));
            // An empty list is reported as an error with an empty code.
            request.reportError("", Base64DecryptorKt.decrypt(new byte[]{}, 31));
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 164),
                Base64DecryptorKt.decrypt(new byte[]{}, 77));
        // The SDK's numeric error code is passed on as a string together with its message.
        request.reportError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    static {
        assertionsOff = true;
    }
}
