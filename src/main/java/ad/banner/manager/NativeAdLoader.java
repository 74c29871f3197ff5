/*
 * Starts native express ad requests and keeps the express view each request produced, keyed by
 * slot id, so later code can release it or send bid results. loadAd picks an ad width, builds an
 * AdListener with fresh NativeAdData, and asks the SDK for one ad. The listener then fills the
 * view map and, after layout, the stored width. The static accessors give the listener classes
 * access to the private fields.
 */
package ad.banner.manager;

import android.text.TextUtils;
import android.util.SparseArray;

import app.assetloader.LogUtil;
import app.prefs.store2.PreferenceStore;
import app.activity.guard.ConfigLoader;
import app.crypto.Base64DecryptorKt;

import com.app.nativead.NativeAdData;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

public class NativeAdLoader {
    /**
     * Filled by AdListener.onADLoaded, with entries removed by releaseAd and by
     * ViewRegisterCallback.registerAd.
     */
    private final SparseArray<NativeExpressADView> views = new SparseArray<>();
    /**
     * A dp width, set from preferences in loadAd and from the container layout in
     * GlobalLayoutListener.
     */
    private int width;

    public static int setWidth(NativeAdLoader loader, int width) {
        loader.width = width;
        return width;
    }

    public static SparseArray getViews(NativeAdLoader loader) {
        return loader.views;
    }

    public static int getWidth(NativeAdLoader loader) {
        return loader.width;
    }

    /**
     * Video ads autoplay muted under policy 1, open no detail page, and show a cover image and a
     * progress bar.
     */
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true); // 设置播放时是否静音
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }

    public void releaseAd(AdRequest adRequest) {
        if (adRequest != null) {
            // When a bidding request's view is still held, that view gets a loss notification
            // priced from its own eCPM. The entry is removed either way.
            if (adRequest.isBidding() && views.get(adRequest.getSlotId()) != null)
                // 原生广告的ecpm
                views.get(adRequest.getSlotId()).sendLossNotification(
                        ConfigLoader.randomScaledUp(views.get(adRequest.getSlotId()).getECPM()),
                        1, NativeStringLoader.load(new byte[]{}, 198));
            views.remove(adRequest.getSlotId());
        }
    }

    public void loadAd(AdRequest request) {
        LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 35), Base64DecryptorKt.decrypt(new byte[]{}, 6));
        int nativeWidth = 0;
        // An explicit width in the request extras is parsed as a decimal integer, so a non-numeric
        // value throws NumberFormatException.
        String resWidth = (String) request.getExtras().get(Base64DecryptorKt.decrypt(new byte[]{}, 194));
        if (!TextUtils.isEmpty(resWidth)) {
            nativeWidth = Integer.parseInt(resWidth);
        }
        int savedWidth = PreferenceStore.getInt(NativeStringLoader.load(new byte[]{}, 161),
                NativeStringLoader.load(new byte[]{}, 119), 0);
        // The field keeps the saved width before the 30 is subtracted.
        this.width = savedWidth;
        ADSize aDSize;
        // The width is the explicit extra width if set, else the saved width minus 30 (360 saved
        // gives 330), else 320. The height is always passed as -2.
        if (nativeWidth != 0) {
            aDSize = new ADSize(nativeWidth, -2);
        } else if (savedWidth != 0) {
            savedWidth -= 30;
            aDSize = new ADSize(savedWidth, -2);
        } else {
            aDSize = new ADSize(320, -2);
        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 223),
                NativeStringLoader.load(new byte[]{}, 124) + aDSize.getWidth());
        NativeAdData adInfo2 = new NativeAdData(AdOverlayManager.getManager().getApplication(), request);
        adInfo2.setRenderType(NativeStringLoader.load(new byte[]{}, 197));
        // The AdListener built here receives every SDK callback for this request.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(AdOverlayManager.getManager().getApplication(),
                aDSize,
                request.getPosId(),
                new AdListener(this, request, adInfo2));
        nativeExpressAD.setVideoOption(buildVideoOption());
        // Video ads are limited to a duration between the bounds of 5 and 60.
        nativeExpressAD.setMinVideoDuration(5);
        nativeExpressAD.setMaxVideoDuration(60);
        // One ad is requested, and AdListener.onADLoaded uses only the first view returned.
        nativeExpressAD.loadAD(1);
    }
}
