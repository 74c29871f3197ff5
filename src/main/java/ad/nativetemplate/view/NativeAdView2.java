/*
 * Builds and places one native ad inside a parent FrameLayout, using one of several inflated
 * templates chosen by the ad's layout type. initViews picks the template, inflates it, binds the
 * child views, fills text and starts icon and image loads. isAdReady runs later: it turns numeric
 * parameters from adInfo into a square size and margins, adjusts child sizes for the template, and
 * writes the final geometry back into adInfo. When the stored size is zero, a global layout
 * listener places the view by percentage offsets once it has been measured. reportEvent then
 * decides when or whether the close button appears, and closeAd releases the held bitmap.
 */
package ad.nativetemplate.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import java.util.HashMap;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ads.model.info.AdInfo2;
import com.oo.nativeutil.NativeStringLoader;
import com.oo.o.layout.LayoutConfig;
import com.app.nativead.NativeAdData;
import com.welbetra.DeviceInfo;
import com.game.layout.RatioFrameLayout;
import com.yyy.zngjlxc.R;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.weighted.config.WeightedSelector;
import ad.view.banner.BaseBannerAdView;
import app.core.main.remote.RemoteConfig;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.AdSizeConfig;
import app.assetloader.LogUtil;

import app.crypto.Base64DecryptorKt;
import app.image.loader.AdConfig;
import com.bumptech.glide.Glide;
import app.text.TextBuilder;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import app.ui.device.UiUtils;

/**
 * Nearly every field is filled by initViews and chooseLayout and read by isAdReady, so initViews
 * must run first; otherwise isAdReady hits null views and its catch block returns false.
 */
public class NativeAdView2 extends BaseBannerAdView {
    private ImageView closeView;
    private TextView advertiserView;
    private TextView descriptionView;
    private ImageView iconView;
    /**
     * Holds either the RGB_565 copy made in setImageViewParams or the bitmap delivered to
     * setupMediaImage's loader; closeAd recycles it.
     */
    private Bitmap adBitmap;
    private ViewActionListener imageLoader;
    /**
     * Comes from adInfo.getLayoutType(); chooseLayout resets any value outside 1..9 to 0. It
     * selects both the template and the sizing branch in isAdReady.
     */
    private int layoutType;
    /**
     * Inflated with a null parent, so it has no layout params until initViews adds it to this view
     * with explicit params.
     */
    private ViewGroup rootView;

    /**
     * These four text views and the three buttons below are bound only by populateInfo, and only
     * when the ad title is non-empty; otherwise they stay null.
     */
    private TextView titleView;
    private TextView bodyView;
    private TextView ctaView;
    private TextView subtitleView;
    /**
     * Ratio-keeping container that stacks the media image layers and, when one is supplied, the
     * SDK media view.
     */
    private RatioFrameLayout mediaView;
    private LinearLayout logoContainer;

    private TextView firstButton;
    private TextView secondButton;
    private TextView thirdButton;

    /**
     * 记录广告View下移的高度
     */
    private int adTopMargin;
    /**
     * Raw display size from WindowManager metrics read in initViews. isAdReady uses it for layout
     * type 1 and to re-centre leftMargin after clamping, while the rest of isAdReady uses the size
     * from DeviceInfo.
     */
    private int screenWidth;
    private int screenHeight;
    private int layoutRes;
    /**
     * Written only on the path where the top margin lies beyond the display.
     */
    private boolean adReady;
    /**
     * Side of the square ad in pixels. Read from a parameter, it may be clamped in isAdReady and
     * is then copied into adHeight.
     */
    private int adWidth;
    private int leftMargin;
    private boolean unusedFlag;
    private static final String TAG = Base64DecryptorKt.decodeBase64(new byte[]{}, 56);
    private int unusedIndex;
    private int unusedMargin;

    @Override
    public void closeAd() {
        LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 201), NativeStringLoader.decodeString(new byte[]{}, 189) + adInfo.getAdId());
        super.closeAd();
        if (adBitmap != null && !adBitmap.isRecycled()) {
            adBitmap.recycle();
            adBitmap = null;
        }
    }

    @Override
    public boolean isAdReady() {
        try {
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 222), NativeStringLoader.decodeString(new byte[]{}, 3) + adInfo.getAdId());
            AdSizeConfig adSizeConfig = DeviceInfo.getScreenSize(AdOverlayManager.getInstance().getContext());
            final int displayWidth = adSizeConfig.getWidth();
            final int displayHeight = adSizeConfig.getHeight();
            // Integer.parseInt throws NumberFormatException on a missing or non-numeric parameter;
            // the catch at the end turns that into an error report and a false result.
            int adw = Integer.parseInt(adInfo.getParamValue(NativeStringLoader.decodeString(new byte[]{}, 116)));
            int adh = Integer.parseInt(adInfo.getParamValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 90)));
            final boolean isLandscape;
            // When either declared dimension is zero, a fallback is derived from the display. In
            // landscape the width becomes display width minus 200 and the height wraps; in
            // portrait it is the reverse. Example: a portrait 1080x2340 display gives adw =
            // WRAP_CONTENT and adh = 2140. isLandscape is true only on this fallback path.
            if (adw == 0 || adh == 0) {
                isLandscape = UiUtils.isLandscape(AdSdkBridge.getInstance().getContext());
                if (isLandscape) {
                    adw = displayWidth - 200;
                    adh = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    adw = ViewGroup.LayoutParams.WRAP_CONTENT;
                    adh = displayHeight - 200;
                }
            } else {
                isLandscape = false;
            }
            // 随机偏移
            Pair<Integer, Integer> offset = WeightedSelector.selectWeighted(adInfo.getParamValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 4)));
            final int offsetR = offset.first;
            final int offsetT = offset.second;
            // One percent of the display in pixels. For example, a width of 1080 gives 10.8, so an
            // offset of 50 maps to 540 px.
            final float screenWidthPer = displayWidth / 100f;
            final float screenHeightPer = displayHeight / 100f;
            final int defaultLeft = Integer.parseInt(adInfo.getParamValue(NativeStringLoader.decodeString(new byte[]{}, 30)));
            final int defaultTop = Integer.parseInt(adInfo.getParamValue(Base64DecryptorKt.decodeBase64(new byte[]{81, 119, 61, 61, 10}, 229)));
            adWidth = Integer.parseInt(adInfo.getParamValue(Base64DecryptorKt.decodeBase64(new byte[]{87, 84, 66, 87, 76, 48, 56, 61, 10}, 71)));
            leftMargin = Integer.parseInt(adInfo.getParamValue(NativeStringLoader.decodeString(new byte[]{}, 33)));
            adTopMargin = Integer.parseInt(adInfo.getParamValue(Base64DecryptorKt.decodeBase64(new byte[]{101, 81, 61, 61, 10}, 104)));
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{52, 81, 36, 103, 14, 68, 63, -30, -89, -122, -57, 57, 39, 4, 3, -29}, 69), NativeStringLoader.decodeString(new byte[]{85, 61, 80, 42, 99, 57, 11, -111, -40, -48, -33}, 171) + adInfo.getAdId());
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{-4, -103, -20, -81, -58, -116, -9, 42, 111, 78, 15, -15, -17, -52, -53, 43}, 137), NativeStringLoader.decodeString(new byte[]{-123, -26, -106, -2, -109, -61, -122, 68, 0, 24, 66}, 163) + displayWidth);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{122, 113, 118, 101, 110, 102, 83, 43, 120, 82, 104, 100, 102, 68, 51, 68, 51, 102, 55, 53, 71, 81, 61, 61, 10}, 212), NativeStringLoader.decodeString(new byte[]{67, 32, 80, 56, 85, 5, 95, -111, -40, -45, -119, 100}, 54) + displayHeight);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{84, 105, 116, 101, 72, 88, 81, 43, 82, 90, 106, 100, 47, 76, 49, 68, 88, 88, 53, 53, 109, 81, 61, 61, 10}, 24), NativeStringLoader.decodeString(new byte[]{101, 12, 106, 19, 115}, 153) + adw);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{-8, -99, -24, -85, -62, -120, -13, 46, 107, 74, 11, -11, -21, -56, -49, 47}, 67), NativeStringLoader.decodeString(new byte[]{-24, -115, -26, -116, -20, -90}, 196) + adh);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{94, 59, 78, 13, 100, 46, 85, -120, -51, -20, -83, 83, 77, 110, 105, -119}, 98), NativeStringLoader.decodeString(new byte[]{-9, -98, -14, -96, -48}, 228) + offsetR);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{32, 69, 48, 115, 26, 80, 43, -10, -77, -110, -45, 45, 51, 16, 23, -9}, 39), Base64DecryptorKt.decodeBase64(new byte[]{100, 120, 53, 121, 73, 70, 69, 61, 10}, 184) + offsetT);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{88, 106, 116, 79, 68, 87, 81, 117, 86, 89, 106, 78, 55, 75, 49, 84, 84, 87, 53, 112, 105, 81, 61, 61, 10}, 2), NativeStringLoader.decodeString(new byte[]{-43, -74, -58, -82, -61, -109, -42}, 107) + screenWidth);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{51, 114, 118, 79, 106, 101, 83, 117, 49, 81, 104, 78, 98, 67, 51, 84, 122, 101, 55, 112, 67, 81, 61, 61, 10}, 178), Base64DecryptorKt.decodeBase64(new byte[]{110, 102, 54, 79, 53, 111, 118, 98, 103, 81, 61, 61, 10}, 231) + screenHeight);
            // If the square plus its top margin would pass the bottom of the display, the side
            // shrinks to fit and the ad is centred horizontally. Example: displayHeight 1080,
            // adTopMargin 300, adWidth 900 gives 1200 > 1080, so adWidth becomes 780 and, with
            // screenWidth 2340, leftMargin = (2340-780)/2 = 780.
            if (adWidth + adTopMargin > displayHeight) {
                adWidth = displayHeight - adTopMargin;
                leftMargin = (screenWidth - adWidth) / 2;
            } else {
                // When the sum fits but the top margin alone exceeds the display height, an error
                // is reported and no layout is applied.
                if (adTopMargin > displayHeight) {
                    final String flagEnable = Base64DecryptorKt.decodeBase64(new byte[]{97, 49, 112, 104, 10}, 91);
                    adInfo.reportError(flagEnable, NativeStringLoader.decodeString(new byte[]{105, -116, 14, -65, 82, -56, 125, 50, -88, 74, -99, -75, 114, -35, 6, 4, 109, 94, 100}, 34), "", "");
                    adReady = false;
                    return false;
                }
            }
            // The ad is kept square, so the height always starts equal to the width.
            adHeight = adWidth;
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{126, 27, 110, 45, 68, 14, 117, -88, -19, -52, -115, 115, 109, 78, 73, -87}, 150), Base64DecryptorKt.decodeBase64(new byte[]{50, 98, 72, 99, 112, 118, 99, 61, 10}, 205) + adTopMargin);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{-48, -75, -64, -125, -22, -96, -37, 6, 67, 98, 35, -35, -61, -32, -25, 7}, 111), Base64DecryptorKt.decodeBase64(new byte[]{56, 53, 118, 50, 106, 78, 119, 61, 10}, 68) + leftMargin);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{30, 123, 14, 77, 36, 110, 21, -56, -115, -84, -19, 19, 13, 46, 41, -55}, 154), Base64DecryptorKt.decodeBase64(new byte[]{99, 120, 116, 50, 68, 70, 77, 61, 10}, 64) + adWidth);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{4, 97, 20, 87, 62, 116, 15, -46, -105, -74, -9, 9, 23, 52, 51, -45}, 61), NativeStringLoader.decodeString(new byte[]{-87, -63, -84, -42, -106}, 85) + adHeight);
            FrameLayout.LayoutParams layoutParams;

            // With a zero side, the view starts as a square of the fallback dimension. Because
            // isLandscape is false whenever adw and adh were both non-zero, that case uses adh.
            // Final placement waits for the layout listener, which knows the measured size.
            if (adWidth == 0 || adHeight == 0) {
                if (isLandscape) {
                    layoutParams = new FrameLayout.LayoutParams(adw, adw); //正方形
                } else {
                    layoutParams = new FrameLayout.LayoutParams(adh, adh); //正方形
                }
                //针对初次刷新宽，高为0的情况
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    public int lastWidth = 0;
                    public int lastHeight = 0;
                    public int topValue;
                    public int leftValue;

                    @Override
                    public void onGlobalLayout() {
                        // Skipping unchanged sizes matters because the setLayoutParams call at the
                        // end triggers another layout pass. Without this check, that pass would
                        // loop back here forever.
                        if (lastHeight == getHeight() && lastWidth == getWidth()) {
                            return;
                        }
                        // Local copies are needed because the defaults below overwrite them, while
                        // the captured offsets are final.
                        int nRandOffsetT = offsetT;
                        int nRandOffsetR = offsetR;
                        lastHeight = getHeight();
                        lastWidth = getWidth();
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 164),
                                Base64DecryptorKt.decodeBase64(new byte[]{}, 78) + getAdSettings(NativeAdView2.this).getType() + this);
                        String displayWidthTag = Base64DecryptorKt.decodeBase64(new byte[]{}, 168);
                        TextBuilder.logAppended(new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 100)), displayWidth, displayWidthTag);
                        String displayHeightTag = Base64DecryptorKt.decodeBase64(new byte[]{}, 45);
                        TextBuilder.logAppended(new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 134)), displayHeight, displayHeightTag);
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 48), NativeStringLoader.decodeString(new byte[]{}, 23) + nRandOffsetR);
                        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 178), Base64DecryptorKt.decodeBase64(new byte[]{}, 121) + nRandOffsetT);
                        String lastWidthTag = NativeStringLoader.decodeString(new byte[]{}, 75);
                        TextBuilder.logAppended(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 79)), lastWidth, lastWidthTag);
                        String lastHeightTag = Base64DecryptorKt.decodeBase64(new byte[]{}, 155);
                        TextBuilder.logAppended(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 225)), lastHeight, lastHeightTag);
                        // With both offsets unset, the anchor depends on the ad type. Three
                        // configured types get fixed percentages, swapped by orientation, where
                        // displayHeight > displayWidth counts as portrait. Any other type uses
                        // defaultTop and defaultLeft as absolute pixels.
                        if (nRandOffsetT == -1 && nRandOffsetR == -1) {
                            if (NativeStringLoader.decodeString(new byte[]{}, 70).equals(getAdMeta(NativeAdView2.this).getType())) {
                                if (displayHeight > displayWidth) {
                                    nRandOffsetR = 50;
                                    nRandOffsetT = 20;
                                } else {
                                    nRandOffsetT = 50;
                                    nRandOffsetR = 20;
                                }
                                // The view's centre is placed on the anchor: top = percent of
                                // height minus half the measured height. Example: displayHeight
                                // 2340 gives 23.4 per percent, so offset 20 gives 468; a 600 px
                                // tall view then gets topValue 468-300 = 168.
                                topValue = (int) (nRandOffsetT * screenHeightPer) - lastHeight / 2;
                                leftValue = (int) (nRandOffsetR * screenWidthPer) - lastWidth / 2;
                            } else if (NativeStringLoader.decodeString(new byte[]{}, 5).equals(getAdInfo(NativeAdView2.this).getType())) {
                                if (displayHeight > displayWidth) {
                                    nRandOffsetT = 80;
                                    nRandOffsetR = 50;
                                } else {
                                    nRandOffsetR = 80;
                                    nRandOffsetT = 50;
                                }
                                topValue = (int) (nRandOffsetT * screenHeightPer) - lastHeight / 2;
                                leftValue = (int) (nRandOffsetR * screenWidthPer) - lastWidth / 2;
                            } else if (getAdOptions(NativeAdView2.this).getType().equals(NativeStringLoader.decodeString(new byte[]{}, 126))) {
                                // This type is centred on the display: 50% both ways, minus half
                                // the view's size.
                                topValue = (int) (50 * screenHeightPer) - lastHeight / 2;
                                leftValue = (int) (50 * screenWidthPer) - lastWidth / 2;
                                nRandOffsetT = 50;
                                nRandOffsetR = 50;
                            } else {
                                topValue = defaultTop;
                                leftValue = defaultLeft;
                            }
                        } else {
                            // At least one offset is set; an unset one falls back to 50, the
                            // centre. Only the vertical offset is inverted, so it counts from the
                            // bottom. Example: offsetT 30 becomes 70, which places the view's
                            // centre 70% down from the top.
                            if (nRandOffsetT == -1) {
                                nRandOffsetT = 50;
                            }
                            nRandOffsetT = 100 - nRandOffsetT;
                            topValue = (int) (nRandOffsetT * screenHeightPer) - lastHeight / 2;
                            if (nRandOffsetR == -1) {
                                nRandOffsetR = 50;
                            }
                            leftValue = (int) (nRandOffsetR * screenWidthPer) - lastWidth / 2;
                        }
                        // Margins change only when the parent gave FrameLayout params. Otherwise
                        // the same params are reapplied unchanged at the end.
                        final ViewGroup.LayoutParams lp = getLayoutParams();
                        // 设置上、左边距(相对于父容器)
                        if (lp instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) lp).topMargin = topValue;
                            ((FrameLayout.LayoutParams) lp).leftMargin = leftValue;
                        }
                        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 215), NativeStringLoader.decodeString(new byte[]{}, 214) + nRandOffsetR);
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 22), Base64DecryptorKt.decodeBase64(new byte[]{}, 23) + nRandOffsetT);
                        String leftTag = Base64DecryptorKt.decodeBase64(new byte[]{}, 18);
                        TextBuilder.logAppended(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 42)), leftValue, leftTag);
                        String topTag = NativeStringLoader.decodeString(new byte[]{}, 104);
                        TextBuilder.logAppended(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 82)), topValue, topTag);
                        String lpWidthTag = Base64DecryptorKt.decodeBase64(new byte[]{}, 186);
                        TextBuilder.logAppended(new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 179)), lp.width, lpWidthTag);
                        String lpHeightTag = NativeStringLoader.decodeString(new byte[]{}, 98);
                        TextBuilder.logAppended(new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 149)), lp.height, lpHeightTag);
                        String finalWidthTag = Base64DecryptorKt.decodeBase64(new byte[]{}, 211);
                        TextBuilder.logAppended(new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 221)), lastWidth, finalWidthTag);
                        String finalHeightTag = NativeStringLoader.decodeString(new byte[]{}, 249);
                        TextBuilder.logAppended(new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 59)), lastHeight, finalHeightTag);
                        setLayoutParams(lp);
                    }
                });
            } else {
                layoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
            }
            // These are provisional. Some branches below change the margin fields, and both are
            // reapplied from the fields before setLayoutParams.
            layoutParams.topMargin = adTopMargin;
            layoutParams.leftMargin = leftMargin;
            // Layout types 4 to 6 resize the call-to-action button from the ad size, and then set
            // the description text and the R.id.adz text to match it.
            if (layoutType > 3 && layoutType < 7) {
                final ViewGroup.LayoutParams ctallp = ctaView.getLayoutParams();
                int w = ctallp.width;
                int h = ctallp.height;
                switch (layoutType) {
                    // Type 5 changes only the height cap, to one sixth of the ad height; the width
                    // keeps its template value.
                    case 5:
                        h = adHeight / 6;
                        break;
                    case 4:
                        // Width is 3/7 of the ad width and height is 4/9 of that. For example,
                        // adWidth 700 gives w = 300 and h = 133.
                        w = adWidth * 3 / 7;
                        h = ((4 * w) / 9);
                        break;

                    case 6:
                        w = adWidth * 3 / 7;
                        h = ((4 * w) / 9);
                        RelativeLayout.LayoutParams relativeLayoutParams = null;
                        // Type 6 also moves the media view down by one twentieth of the ad height.
                        // A failed cast is caught here, so the button sizing continues.
                        try {
                            relativeLayoutParams = (RelativeLayout.LayoutParams) mediaView.getLayoutParams();
                            relativeLayoutParams.topMargin = adHeight / 20;
                            mediaView.setLayoutParams(relativeLayoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // The computed height only lowers the template height and never raises it, while
                // the width is always replaced.
                if (ctallp.height > h) {
                    ctallp.height = h;
                }
                ctallp.width = w;
                // Text size is derived from two fifths of the final button height and passed
                // through DensityUtil.getScaledSize. The button itself is capped at 18, but the
                // description uses the uncapped value.
                float textSize = DensityUtil.getScaledSize(getContext(), ctallp.height * 2 / 5);
                ctaView.setTextSize(textSize > 18.0F ? 18.0F : textSize);
                ctaView.setLayoutParams(ctallp);
                descriptionView.setTextSize(textSize);
                // R.id.adz is the same id initViews bound advertiserView to, so this enlarges that
                // text by 5 when the template contains it.
                TextView tvGgmp = rootView.findViewById(R.id.adz);
                if (tvGgmp != null) {
                    tvGgmp.setTextSize(textSize + 5);
                }
            } else {
                switch (layoutType) {
                    // Type 1 fills the parent. The margins are zeroed in both the params and the
                    // fields so the geometry written back to adInfo matches. The media is set to a
                    // 16:9 ratio.
                    case 1:
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.topMargin = 0;
                        adTopMargin = 0;
                        layoutParams.leftMargin = 0;
                        leftMargin = 0;
                        adWidth = screenWidth;
                        adHeight = screenHeight;
                        mediaView.setRatio(16f / 9);
                        break;
                    case 2:
                        break;
                    case 3:
                        // Height becomes three quarters of the params width, and adHeight follows.
                        // For example, width 720 gives height 540.
                        layoutParams.height = adHeight = 3 * layoutParams.width / 4;
                        if (advertiserView != null) {
                            // Unit 0 is COMPLEX_UNIT_PX, and sizes scale from a 720 px reference
                            // width. At adWidth 720 the advertiser text is 40 px and the
                            // description 33 px.
                            advertiserView.setTextSize(0, adWidth * 40 / 720);
                        }
                        if (descriptionView != null) {
                            descriptionView.setTextSize(0, adWidth * 33 / 720);
                        }
                        if (ctaView != null) {
                            final ViewGroup.LayoutParams ctalp = ctaView.getLayoutParams();
                            // The button is half the ad width, with height 110/598 of it; for
                            // example, adWidth 598 gives a 299x110 button. Its text is 40% of that
                            // height after DensityUtil scaling.
                            ctalp.width = adWidth / 2;
                            ctalp.height = 110 * adWidth / 598;
                            float cta_size = DensityUtil.getScaledSize(getContext(), (110f * adWidth) / 598) * 4 / 10;
                            ctaView.setTextSize(cta_size);
                            ctaView.setLayoutParams(ctalp);
                        }
                        ImageView nativeGifBorder = (ImageView) rootView.findViewById(R.id.ucp);
                        Glide.with(getContext()).load(R.drawable.native_msg_gif_border).into(nativeGifBorder);
                        break;
                    // Reached by types 0, 7, 8 and 9. Type 7 shares type 3's template but not its
                    // sizing. Each view is null-checked because these templates differ in which
                    // views they contain.
                    default:
                        if (advertiserView != null) {
                            advertiserView.setTextSize(0, adWidth * 30 / 720);
                        }
                        if (descriptionView != null) {
                            descriptionView.setTextSize(0, adWidth * 33 / 720);
                        }
                        if (iconView != null) {
                            ViewGroup.LayoutParams iconlp = iconView.getLayoutParams();
                            // The icon is a square of 54/720 of the ad width; for example, adWidth
                            // 720 gives a 54 px icon.
                            iconlp.height = adWidth * 18 * 3 / 720;
                            iconlp.width = iconlp.height;
                            iconView.setLayoutParams(iconlp);
                        }
                        if (ctaView != null) {
                            final ViewGroup.LayoutParams ctalp = ctaView.getLayoutParams();
                            ctalp.width = adWidth / 2;
                            ctalp.height = 110 * adWidth / 598;
                            float textSize = DensityUtil.getScaledSize(getContext(), (110f * adWidth) / 598) * 4 / 10;
                            ctaView.setTextSize(textSize);
                            ctaView.setLayoutParams(ctalp);
                        }
                        ImageView msgImage = (ImageView) rootView.findViewById(R.id.ucp);
                        if (msgImage != null) {
                            Glide.with(getContext()).load(R.drawable.native_msg_gif_border).into(msgImage);
                        }
                        break;
                }
            }
            // The fields hold the final margins after the branch adjustments above, so they are
            // written into the params once more just before applying them.
            layoutParams.topMargin = adTopMargin;
            layoutParams.leftMargin = leftMargin;
            setLayoutParams(layoutParams);
            // The final geometry is stored back into adInfo as decimal strings, so the values read
            // later reflect any clamping done here.
            adInfo.putParam(NativeStringLoader.decodeString(new byte[]{}, 101), "" + adWidth);
            adInfo.putParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 135), "" + adHeight);
            adInfo.putParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 175), "" + leftMargin);
            adInfo.putParam(NativeStringLoader.decodeString(new byte[]{}, 0), "" + adTopMargin);

            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 149), NativeStringLoader.decodeString(new byte[]{}, 234) + leftMargin);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 175), Base64DecryptorKt.decodeBase64(new byte[]{}, 209) + adTopMargin);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 93), NativeStringLoader.decodeString(new byte[]{}, 158) + adWidth);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 172), Base64DecryptorKt.decodeBase64(new byte[]{}, 34) + adHeight);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 73), Base64DecryptorKt.decodeBase64(new byte[]{}, 76) + layoutParams.width);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 62), NativeStringLoader.decodeString(new byte[]{}, 4) + layoutParams.height);
            return true;
        } catch (Exception e) {
            adInfo.reportError(NativeStringLoader.decodeString(new byte[]{}, 14), Base64DecryptorKt.decodeBase64(new byte[]{}, 149), "", "");
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 161), NativeStringLoader.decodeString(new byte[]{}, 187) + adInfo.getAdId() + Base64DecryptorKt.decodeBase64(new byte[]{}, 177), e);
            return false;
        }
    }

    /**
     * 广告view的高
     */
    private int adHeight;

    @Override
    public void reportEvent(ViewActionListener listener, String clue) {
        super.reportEvent(listener, clue);
        loadAdDetails();
    }

    @Override
    public String getAdType() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 13);
    }

    /**
     * Inserts an extra header row as the first child of the given container, using layout params
     * that match the container's type. It fills the row with the ad's title, description and
     * button text and registers those ids in resourceConfig. Any failure, such as a missing view,
     * is logged and the row is left incomplete.
     */
    private void addEndCard(ViewGroup l) {
        try {
            // Inflated without a parent, so the params passed to addView are the only ones it
            // gets.
            final RelativeLayout adView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.wh3, null);
            if (l instanceof LinearLayout) {
                ((LinearLayout) l).addView(adView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (l instanceof RelativeLayout) {
                ((RelativeLayout) l).addView(adView, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                l.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TextView imageView = (TextView) l.findViewById(R.id.k0u);
            TextView mediaView = (TextView) l.findViewById(R.id.pqu);
            TextView ctaButton = (TextView) l.findViewById(R.id.sj3);
            imageView.setText(adData.getTitle());
            mediaView.setText(adData.getDesc());
            ctaButton.setText(adData.getButtonText());
            resourceConfig
                    .setDividerId(R.id.k0u)
                    .setSubtitleId(R.id.pqu)
                    .setFooterId(R.id.sj3);
        } catch (Exception e) {
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 147), Base64DecryptorKt.decodeBase64(new byte[]{}, 205), e);
        }
    }

    @Override
    public void initViews() {
        chooseLayout();
        WindowManager wm = (WindowManager) getContext().getSystemService(Base64DecryptorKt.decodeBase64(new byte[]{}, 208));
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutRes, null);
        closeView = rootView.findViewById(R.id.axt);
        mediaView = rootView.findViewById(R.id.xnl);
        descriptionView = rootView.findViewById(R.id.sgt);
        ctaView = rootView.findViewById(R.id.oz_);
        iconView = rootView.findViewById(R.id.gfv);
        advertiserView = rootView.findViewById(R.id.adz);
        logoContainer = rootView.findViewById(R.id.jcr);
        final View adContainer = rootView.findViewById(R.id.en4);
        populateInfo();
        resourceConfig = new LayoutConfig.Builder(rootView).setTextId(R.id.xnl).setCheckboxId(R.id.jcr);
        if (iconView != null) {
            resourceConfig.setImageId(iconView.getId());
        }
        // The platform name is lower-cased before comparison, so the end-card row is added for
        // that platform whatever its letter case.
        final String adId = adInfo.getPlatformName().toLowerCase();
        if (TextUtils.equals(adId, NativeStringLoader.decodeString(new byte[]{}, 69))) {
            addEndCard((ViewGroup) adContainer);
        }
        // The container, media view and, later, the button are collected into the inherited
        // childViews list.
        mediaView.setScreenOrientation(1);
        childViews.add(adContainer);
        childViews.add(mediaView);
        // The icon loads asynchronously. The callback gives up if adInfo is gone; otherwise it
        // stores the bitmap in the inherited image field and shows it.
        if (iconView != null && !TextUtils.isEmpty(adData.getImageUrl())) {
            loadImage(adData.getImageUrl(), new AdConfig.LoadCallback() {
                @Override
                public void onLoadSuccess(final String url, final Bitmap bitmap) {
                    if (getAdState(NativeAdView2.this) == null) {
                        LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 195), NativeStringLoader.decodeString(new byte[]{}, 210));
                        return;
                    }
                    setMediaBitmap(NativeAdView2.this, bitmap);
                    getIconView(NativeAdView2.this).setImageBitmap(getMediaBitmap(NativeAdView2.this));
                }

                @Override
                public void onLoadFail(final String url, final String fail) {
                }
            });
        }
        // Title and button text fall back to configured defaults, and an empty description stays
        // empty.
        final String title = !TextUtils.isEmpty(adData.getTitle()) ? adData.getTitle() : NativeStringLoader.decodeString(new byte[]{}, 11);
        final String desc = !TextUtils.isEmpty(adData.getDesc()) ? adData.getDesc() : "";
        final String ctaText = !TextUtils.isEmpty(adData.getActionText()) ? adData.getActionText() : NativeStringLoader.decodeString(new byte[]{}, 162);
        if (advertiserView != null) {
            advertiserView.setText(title);
            resourceConfig.setTitleId(advertiserView.getId());
        }
        // The body view shows the description, or repeats the title when the description is empty.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            final String adBody = !TextUtils.isEmpty(desc) ? desc : title;
            if (descriptionView != null) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(adBody);
                resourceConfig.setIconId(descriptionView.getId());
            }
        }
        if (ctaView != null) {
            childViews.add(ctaView);
            ctaView.setText(ctaText);
            resourceConfig.setButtonId(R.id.oz_);
        }
        // The close button starts invisible; loadAdDetails later shows it, shows it after a delay,
        // or removes it.
        closeView.setVisibility(View.INVISIBLE);
        bindClickListeners();
        // The template fills this view and is centred in it.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(rootView, params);
    }

    @Override
    public void setImageViewParams(final Bitmap bitmap) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.xs8);

        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        if (w < 150.0F || h < 150.0F) {
            layoutParams.width = w;
            layoutParams.height = h;
        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 37), NativeStringLoader.decodeString(new byte[]{}, 181) + layoutType + NativeStringLoader.decodeString(new byte[]{}, 67) + mediaView.getRatio());
        // The mutable RGB_565 copy is the one stored in adBitmap, so closeAd recycles the copy
        // rather than the caller's bitmap.
        adBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        setupMediaImage(mediaView, adBitmap);
        mediaView.addView(imageView, layoutParams);
        setGGLogo(logoContainer);
    }

    /**
     * Adds a full-size image layer plus the odc overlay drawable to the media view. Given a
     * bitmap, it shows it centre-cropped. Otherwise, with an image URL, it adds an empty
     * placeholder and fills it when loading succeeds. Without a URL, it only sets a background
     * colour.
     */
    private void setupMediaImage(final RatioFrameLayout mediaView, final Bitmap bmp) {
        if (bmp != null) {
            final int width = bmp.getWidth();
            final int height = bmp.getHeight();
            final ImageView imageView = createImageView(this.getContext(), bmp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final FrameLayout.LayoutParams pr = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mediaView.addView(imageView, pr);

            ImageView mediaButton = new ImageView(this.getContext());
            mediaButton.setScaleType(ImageView.ScaleType.FIT_XY);

            mediaButton.setImageResource(R.drawable.odc);

            final FrameLayout.LayoutParams prButton = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mediaView.addView(mediaButton, prButton);

        } else {
            final String imgUrl = getImageUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                final ImageView imageView = createImageView(this.getContext(), null);
                final FrameLayout.LayoutParams pr = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                pr.gravity = Gravity.CENTER;
                mediaView.addView(imageView, pr);

                ImageView mediaButton = new ImageView(this.getContext());
                mediaButton.setScaleType(ImageView.ScaleType.FIT_XY);

                mediaButton.setImageResource(R.drawable.odc);

                final FrameLayout.LayoutParams prButton = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaView.addView(mediaButton, prButton);
                loadImage(imgUrl, new AdConfig.LoadCallback() {
                    @Override
                    public void onLoadSuccess(final String url, final Bitmap bitmap) {
                        if (getAdData(NativeAdView2.this) == null) {
                            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 206), Base64DecryptorKt.decodeBase64(new byte[]{}, 90));
                        } else {
                            // A success callback with a null bitmap is handled like a failure: the
                            // media view gets a background colour instead of an image.
                            if (bitmap == null) {
                                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 49), NativeStringLoader.decodeString(new byte[]{}, 102));
                                mediaView.setBackgroundColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 251)));
                            } else {
                                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 7), Base64DecryptorKt.decodeBase64(new byte[]{}, 192));
                                // The loaded bitmap goes into adBitmap, so closeAd recycles it.
                                setAdBitmap(NativeAdView2.this, bitmap);
                                imageView.setImageBitmap(getAdBitmap(NativeAdView2.this));
                            }
                        }
                    }


                    @Override
                    public void onLoadFail(final String url, final String error) {
                        if (getAdParams(NativeAdView2.this) == null) {
                            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 78), NativeStringLoader.decodeString(new byte[]{}, 117));
                        } else {
                            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 165), NativeStringLoader.decodeString(new byte[]{}, 116) + error);
                            mediaView.setBackgroundColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 28)));
                        }
                    }

                });

            } else {
                mediaView.setBackgroundColor(Color.parseColor(Base64DecryptorKt.decodeBase64(new byte[]{}, 25)));
            }
        }
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 23), NativeStringLoader.decodeString(new byte[]{}, 185));
    }

    @Override
    public void setMediaViewParams(final View sdkMediaView) {
        final FrameLayout.LayoutParams pr = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pr.gravity = Gravity.CENTER;
        setupMediaImage(mediaView, adData.getImageBitmap());
        mediaView.addView(sdkMediaView, pr);
        setGGLogo(logoContainer);
    }

    /**
     * Reads a flag from the adInfo extras; an empty or null extras map counts as not forced. When
     * not forced, the close button appears after the refresh interval in milliseconds, or at once
     * if that is zero or less. When forced, the close button is removed and the button text comes
     * from remote config, with a default. Any Throwable is logged and swallowed.
     */
    private void loadAdDetails() {
        try {
            final HashMap<String, String> extraInfo = adInfo.getExtras();
            boolean isForceClose = false;
            if (extraInfo != null && extraInfo.size() > 0) {
                final String hideClose = extraInfo.get(NativeStringLoader.decodeString(new byte[]{}, 127));
                isForceClose = TextUtils.equals(hideClose, NativeStringLoader.decodeString(new byte[]{}, 171));
            }
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 146), Base64DecryptorKt.decodeBase64(new byte[]{52, 112, 87, 51, 48, 54, 106, 101, 112, 87, 111, 118, 101, 87, 115, 61, 10}, 157) + isForceClose);
            if (!isForceClose) {
                final int offperd = getRefreshInterval(adInfo);
                if (offperd > 0) {
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one; the delayed task then sets visibility on that thread.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            getCloseView(NativeAdView2.this).setVisibility(View.VISIBLE);
                        }
                    }, offperd);
                } else {
                    closeView.setVisibility(View.VISIBLE);
                }
            } else {
                closeView.setVisibility(View.GONE);
                if (ctaView != null) {
                    String title = RemoteConfig.getServerText();
                    title = TextUtils.isEmpty(title) ? NativeStringLoader.decodeString(new byte[]{}, 125) : title;
                    ctaView.setText(title);
                }
            }
        } catch (Throwable e) {
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 124), Base64DecryptorKt.decodeBase64(new byte[]{}, 195) + e);
            e.printStackTrace();
        }
    }

    /**
     * Runs only when the ad has a title. It shows the container, fills title, description and
     * version, and sets labels and listeners on three buttons. Missing views throw a
     * NullPointerException, which is caught and logged, leaving the later buttons unset.
     */
    private void populateInfo() {
        try {
            final String sessionName = adData.getTitle();
            if (!TextUtils.isEmpty(sessionName)) {
                final String model = DeviceInfo.getDeviceIdentifier();
                String defaultText = NativeStringLoader.decodeString(new byte[]{}, 45);
                String ctaDefaultCloseText = Base64DecryptorKt.decodeBase64(new byte[]{}, 119);
                String ctaOpenDefaultText = Base64DecryptorKt.decodeBase64(new byte[]{}, 255);
                final boolean isChinaRegion = isChinaRegion();
                final boolean isChineseLanguage = isChineseLanguage();
                LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 141), NativeStringLoader.decodeString(new byte[]{}, 150) + model + Base64DecryptorKt.decodeBase64(new byte[]{}, 251) + isChinaRegion + NativeStringLoader.decodeString(new byte[]{}, 133) + isChineseLanguage);
                // The alternative label set is used when the device identifier contains a
                // configured substring, or when either isChinaRegion() or isChineseLanguage()
                // returns false.
                if (model.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 252)) || !isChinaRegion || !isChineseLanguage) {
                    defaultText = NativeStringLoader.decodeString(new byte[]{}, 239);
                    ctaDefaultCloseText = NativeStringLoader.decodeString(new byte[]{}, 90);
                    ctaOpenDefaultText = NativeStringLoader.decodeString(new byte[]{}, 59);
                }
                final RelativeLayout adContainer = rootView.findViewById(R.id.sl3);
                titleView = rootView.findViewById(R.id.wg9);
                bodyView = rootView.findViewById(R.id.dij);
                subtitleView = rootView.findViewById(R.id.hy9);
                firstButton = rootView.findViewById(R.id.ghi);
                secondButton = rootView.findViewById(R.id.r08);
                thirdButton = rootView.findViewById(R.id.z_3);
                adContainer.setVisibility(View.VISIBLE);
                final String name = adData.getDesc();
                final String info = adData.getVersion();
                titleView.setText(sessionName);
                bodyView.setText(name);
                subtitleView.setText(info);
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 20), NativeStringLoader.decodeString(new byte[]{}, 217) + sessionName + NativeStringLoader.decodeString(new byte[]{}, 124) + name + Base64DecryptorKt.decodeBase64(new byte[]{}, 223) + info);
                firstButton.setText(defaultText);
                // The first button gets ButtonClickListener, while the second and third both get
                // OwnerClickListener.
                firstButton.setOnClickListener(new ButtonClickListener(this));
                secondButton.setText(ctaDefaultCloseText);
                secondButton.setOnClickListener(new OwnerClickListener(this));
                thirdButton.setText(ctaOpenDefaultText);
                thirdButton.setOnClickListener(new OwnerClickListener(this));

            } else {
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 110), NativeStringLoader.decodeString(new byte[]{}, 97));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 171), Base64DecryptorKt.decodeBase64(new byte[]{}, 47) + e);
        }
    }

    /**
     * Maps layout types 1 to 9 to templates, with types 3 and 7 sharing the same one. Any other
     * value becomes type 0 with the default template, so isAdReady never sees an unmapped type.
     */
    private void chooseLayout() {
        layoutType = adInfo.getLayoutType();
        switch (layoutType) {
            case 1:
                layoutRes = R.layout.x8x;
                break;
            case 2:
                layoutRes = R.layout.jjd;
                break;
            case 3:
                layoutRes = R.layout.y81;
                break;
            case 4:
                layoutRes = R.layout.rn0;
                break;
            case 5:
                layoutRes = R.layout.xlj;
                break;
            case 6:
                layoutRes = R.layout.mnu;
                break;
            case 7:
                layoutRes = R.layout.y81;
                break;
            case 8:
                layoutRes = R.layout.uoo;
                break;
            case 9:
                layoutRes = R.layout.wmq;
                break;
            default:
                layoutRes = R.layout.ao4;
                layoutType = 0;
                break;
        }
    }

    /**
     * The empty listener on this view still makes it clickable, so taps on its blank area stop
     * here instead of reaching views below. The close button calls closeAd, and the call-to-action
     * gets the inherited download listener.
     */
    private void bindClickListeners() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
            }
        });

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                closeAd();
            }
        });

        if (ctaView != null) {
            setDownloadListener(ctaView);
        }
    }

    /**
     * Each tracking helper forwards one fixed event type, together with the view involved, to
     * adData.
     */
    private void trackImpression(final View v) {
        adData.trackEvent(AdInfo2.Track.Event.IMPRESSION, v);
    }

    private void trackAction(final View v) {
        adData.trackEvent(AdInfo2.Track.Event.CLOSE, v);
    }

    private void trackClick(final View v) {
        adData.trackEvent(AdInfo2.Track.Event.CLICK, v);
    }

    /**
     * Static accessors let the anonymous listeners and callbacks reach private state. This one and
     * getAdData, getAdState, getAdParams, getAdMeta, getAdOptions and getAdSettings all return the
     * same adInfo field.
     */
    public static AdRequest getAdInfo(final NativeAdView2 appView) {
        return appView.adInfo;
    }

    public static AdRequest getAdData(final NativeAdView2 appView) {
        return appView.adInfo;
    }

    public static AdRequest getAdState(final NativeAdView2 appView) {
        return appView.adInfo;
    }

    public static ImageView getCloseView(final NativeAdView2 appView) {
        return appView.closeView;
    }

    public static AdRequest getAdParams(final NativeAdView2 appView) {
        return appView.adInfo;
    }

    /**
     * Writes the inherited image field and returns the same bitmap, so a caller can chain it, as
     * the icon callback does.
     */
    public static Bitmap setMediaBitmap(final NativeAdView2 appView, final Bitmap bitmap) {
        appView.image = bitmap;
        return bitmap;
    }

    public static Bitmap getMediaBitmap(final NativeAdView2 appView) {
        return appView.image;
    }

    /**
     * Replaces adBitmap without recycling the previous bitmap; closeAd recycles only whatever is
     * held last.
     */
    public static Bitmap setAdBitmap(final NativeAdView2 appView, final Bitmap bitmap) {
        appView.adBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getAdBitmap(final NativeAdView2 appView) {
        return appView.adBitmap;
    }

    public static AdRequest getAdMeta(final NativeAdView2 appView) {
        return appView.adInfo;
    }

    public static AdRequest getAdOptions(final NativeAdView2 appView) {
        return appView.adInfo;
    }

    public static AdRequest getAdSettings(final NativeAdView2 appView) {
        return appView.adInfo;
    }

    public static ImageView getIconView(final NativeAdView2 appView) {
        return appView.iconView;
    }

    /**
     * Only passes the context and ad data to the base class; the views are built later in
     * initViews.
     */
    public NativeAdView2(@NonNull final Context context, @NonNull final NativeAdData scope) {
        super(context, scope);
    }

}
