package ad.nativetemplate.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ads.bridge.AdSdkBridge;
import app.ads.callback.AnalyticsBridge;
import app.ads.settings.AdSettings;
import app.assetloader.AdSizeConfig;
import com.welbetra.DeviceInfo;
import app.assetloader.LogUtil;
import app.activity.guard.LayoutMetrics;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import app.core.base.util.display.DisplayUtils;
import app.crypto.Base64Decryptor;
import app.di.registry.ComponentRegistry;
import app.util.log.LogHelper;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.ViewActionListener;
import ad.view.banner.BaseBannerAdView;

import com.app.nativead.NativeAdData;
import com.oo.nativeutil.NativeStringLoader;
import com.oo.o.layout.LayoutConfig;
import com.game.layout.RatioFrameLayout;
import com.yyy.zngjlxc.R;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class FloatAdView extends BaseBannerAdView {

    private static final String keyTag = NativeStringLoader.decodeString(new byte[]{}, 68);

    public FloatAdView(@NonNull Context context, NativeAdData nativeAdData) {
        super(context, nativeAdData);
    }

    private ImageView closeIconTop;
    private ImageView closeButton;
    private ImageView brandImage;
    private ImageView closeView;
    private ImageView adLogoView;
    private RelativeLayout contentLayout;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private boolean closeVisible = false;

    // 记录当前广告类型
    private String adType;
    private ViewGroup rootView;
    private RatioFrameLayout mediaView;

    private ViewActionListener adDelegate;

    private int getIconDisplayHeight() {
        int height = Integer.parseInt( adInfo.getParam(Base64Decryptor.decodeBase64(new byte[]{}, 91)));
        return DensityUtil.dp2px(getContext(), height);
    }

    private int getIconDisplayWidth() {
        int width = Integer.parseInt(adInfo.getParam( Base64Decryptor.decodeBase64(new byte[]{}, 27)));
        return DensityUtil.dp2px(getContext(), width);
    }

    private void setupClickListeners() {
        if ( closeIconTop != null) {
            closeIconTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        if ( closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        if ( brandImage != null) {
            brandImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 247), NativeStringLoader.decodeString(new byte[]{}, 56));
                    return true;
                }
            });
        }
        if ( closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 59), Base64Decryptor.decodeBase64(new byte[]{}, 85));
                    closeAd();
                }
            });
        }
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // 拦截点击，不做处理
            }
        });
    }

    private void setMiColseClick(float percent) {
        if (percent <= 10) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(closeView.getLayoutParams());
            lp.setMargins(22, 22, 0, 0);
            closeView.setLayoutParams(lp);
        }
        closeView.getLayoutParams().width = DensityUtil.dp2px(AdSdkBridge.getInstance().getApplication(), percent);
        closeView.getLayoutParams().height = DensityUtil.dp2px(AdSdkBridge.getInstance().getApplication(), percent);
        closeView.requestLayout();
    }

    @Override
    public void closeAd() {
        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.closeAd();
    }

    /**
     * 按权重从 JSON 配置中随机选出一组位置
     *
     * @param widthXheight 原 JSON
     * @return 选中的组合，若解析失败则返回 (-1, -1)
     */
    public Pair<Integer, Integer> selectWeightedAd(String widthXheight) {
        try {
            LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]
                    {105, 79, 109, 102, 43, 52, 88, 101, 108, 85, 115, 75, 67, 69, 109, 71, 112, 52, 105, 100, 10}, 155), Base64Decryptor.decodeBase64(new byte[]{}, 32) + widthXheight);
            JSONObject json = new JSONObject(widthXheight);

            String pAdInfo = Base64Decryptor.decodeBase64(new byte[]{43, 74, 110, 118, 105, 47, 87, 117, 53, 84, 116, 54, 101, 68, 110, 50, 49, 47, 106, 116, 10}, 195);
            LogUtil.logDebugWithStack(pAdInfo, NativeStringLoader.decodeString(new byte[]{124, 15, 98, 1, 41, 45, 31}, 83) + json);

            JSONArray sizes = json.optJSONArray(Base64Decryptor.decodeBase64(new byte[]{}, 24));
            JSONArray weight = json.optJSONArray(Base64Decryptor.decodeBase64(new byte[]{}, 218));

            // 校验
            if (sizes == null) {
                return new Pair<>(-1, -1);
            }
            if (weight.length() != sizes.length()) {
                throw new Exception(Base64Decryptor.decodeBase64(new byte[]{108, 81, 105, 97, 99, 100, 108, 103, 108, 111, 85, 114, 111, 84, 85, 117, 103, 85, 87, 103, 51, 115, 118, 115, 113, 51, 81, 97, 54, 75, 76, 115, 75, 83, 72, 75, 85, 108, 57, 119, 10}, 238));
            }
            if (sizes.length() == 0) {
                return new Pair<>(-1, -1);
            }
            if (sizes.length() == 1) {
                JSONObject only = sizes.getJSONObject(0);
                int w = only.optInt(Base64Decryptor.decodeBase64(new byte[]{}, 160), -1);
                int h = only.optInt(Base64Decryptor.decodeBase64(new byte[]{}, 149), -1);
                return new Pair<>(w, h);
            }

            // 多个选项，按权重随机
            int total = 0;
            for (int i = 0; i < weight.length(); i++) {
                total += weight.getInt(i);
            }
            Random rnd = new Random();
            int randomW = rnd.nextInt(total);
            LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 19), NativeStringLoader.decodeString(new byte[]{54, -74, 15, -28, 74, -10, 3, 38, -127, -51, -59, 124}, 42) + total);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{78, 47, 89, 61, 67, 24, 83, -115, -52, -50, -113, 64, 97, 78, 91}, 184), NativeStringLoader.decodeString(new byte[]{101, -40, 73, -95, 32, -109, 104, 89, -10, 124, -46, -15, 95, -128, 82, -27, 95, -25}, 236) + randomW);

            int cumWeight = 0;
            for (int i = 0; i < weight.length(); i++) {
                cumWeight += weight.getInt(i);
                if (randomW < cumWeight) {
                    JSONObject chosen = sizes.getJSONObject(i);
                    int padW = chosen.optInt(NativeStringLoader.decodeString(new byte[]{}, 168), -1);
                    int padH = chosen.optInt(Base64Decryptor.decodeBase64(new byte[]{}, 153), -1);
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{62, 95, 41, 77, 51, 104, 35, -3, -68, -66, -1, 48, 17, 62, 43}, 110), Base64Decryptor.decodeBase64(new byte[]{}, 152) + padW);
                    LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{43, 74, 110, 118, 105, 47, 87, 117, 53, 84, 116, 54, 101, 68, 110, 50, 49, 47, 106, 116, 10}, 67), NativeStringLoader.decodeString(new byte[]{}, 104) + padH);
                    LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{121, 75, 110, 102, 117, 56, 87, 101, 49, 81, 116, 75, 83, 65, 110, 71, 53, 56, 106, 100, 10}, 187), NativeStringLoader.decodeString(new byte[]{}, 174) + i);
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{30, 127, 9, 109, 19, 72, 3, -35, -100, -98, -33, 16, 49, 30, 11}, 218), Base64Decryptor.decodeBase64(new byte[]{54, 51, 114, 70, 76, 74, 119, 80, 43, 47, 90, 85, 51, 50, 78, 57, 70, 87, 85, 110, 10}, 23) + weight.getInt(i));
                    return new Pair<>(padW, padH);
                }
            }
        } catch (Exception e) {
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 202), Base64Decryptor.decodeBase64(new byte[]{}, 34) + e.getMessage(), e);
        }
        return new Pair<>(-1, -1);
    }

    @Override
    public boolean isAdReady() {
        setEnabled(false);
        setClickable(false);
        AdSizeConfig screenSize = DeviceInfo.getScreenSize(AdOverlayManager.getInstance().getContext());
        int width = Integer.parseInt(adInfo.getParam(NativeStringLoader.decodeString(new byte[]{}, 56)));
        int height = Integer.parseInt(adInfo.getParam(Base64Decryptor.decodeBase64(new byte[]{}, 24)));
        int containerW = screenSize.getWidth(),
                containerH = screenSize.getHeight();
        boolean widthInPx = width == 0 || height == 0; // the defaults below are already pixels

        if (width == 0 || height == 0) {
            // 竖屏
            if (DisplayUtils.isPortrait(AdSdkBridge.getInstance().getContext())) {
                width = containerW;
                height = -2;//wrap_content
            } else {
                width = containerH;
                height = width;
            }
        }

        Pair<Integer, Integer> wh = selectWeightedAd(adInfo.getParam(Base64Decryptor.decodeBase64(new byte[]{}, 218)));
        int padWidth = wh.first;
        int padHeight = wh.second;
        float widthPer = containerW / (100f * 1.0f);
        float heightPer = containerH / (100f * 1.0f);

        int marginLeft = Integer.parseInt(adInfo.getParam(NativeStringLoader.decodeString(new byte[]{}, 55)));
        int marginTop = Integer.parseInt(adInfo.getParam( Base64Decryptor.decodeBase64(new byte[]{}, 9)));
        FrameLayout.LayoutParams params;
        if (adInfo.getPlatform().equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 226)) || adInfo.getPlatform().equalsIgnoreCase(Base64Decryptor.decodeBase64(new byte[]{}, 117))) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 41), Base64Decryptor.decodeBase64(new byte[]{}, 84) + adInfo.getAdId());
        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 160), Base64Decryptor.decodeBase64(new byte[]{}, 45) + containerW);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 108), NativeStringLoader.decodeString(new byte[]{}, 93) + containerH);

        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 52), NativeStringLoader.decodeString(new byte[]{}, 68) + width);
        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 232), NativeStringLoader.decodeString(new byte[]{}, 154) + height);

        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 116), Base64Decryptor.decodeBase64(new byte[]{}, 205) + padWidth);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 204), NativeStringLoader.decodeString(new byte[]{}, 226) + padHeight);

        try {
            String adLayoutTypes = "";
            if (!TextUtils.isEmpty(adInfo.getStyle()))
                adLayoutTypes = adInfo.getStyle().toLowerCase();

            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 151), NativeStringLoader.decodeString(new byte[]{113, 21, 71, 43, 81, 14, 113, -12, -77, -70, -4, 53, 18, 43, 32, -61, 42, -35, 17, 58, -109, -24, 127, -108, -99, 35, 81}, 34) + adInfo.getPlatform() + NativeStringLoader.decodeString(new byte[]{}, 48) + adType);
            if (adType.equals(NativeStringLoader.decodeString(new byte[]{}, 221))) {
                int padPx = DensityUtil.dp2px(getContext(), 10);

                if (adInfo.getPlatform().equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 15))
                        || adInfo.getPlatform().equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 51))) {
                    params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER;
                } else {
                    setBackgroundColor(Color.parseColor(Base64Decryptor.decodeBase64(new byte[]{}, 6)));
                    params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                }
                if (TextUtils.equals(adLayoutTypes, Base64Decryptor.decodeBase64(new byte[]{}, 149))) {
                    ViewGroup.LayoutParams leftCountBoxParams = contentLayout.getLayoutParams();
                    leftCountBoxParams.height = leftCountBoxParams.width = screenSize.getWidth(); // 宽高都用屏幕宽度
                    contentLayout.setLayoutParams(leftCountBoxParams);
                }

                String targetConfig = adInfo.getTargetConfig();
                Context context = AdSdkBridge.getInstance().getActivity();
                Resources resources = context.getResources();
                Configuration configuration = resources.getConfiguration();
                int orientation = configuration.orientation;
                if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 40))
                        && targetConfig.contains(NativeStringLoader.decodeString(new byte[]{}, 77)) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ViewGroup.LayoutParams leftCountBoxParams = contentLayout.getLayoutParams();
                    leftCountBoxParams.width = screenSize.getWidth() * 3 / 4;  // 屏幕宽度的 3/4
                    leftCountBoxParams.height = (screenSize.getWidth() * 3 / 4) * 3 / 4;
                    contentLayout.setLayoutParams(leftCountBoxParams);
                }
                if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 224)) || TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 38)) ||
                        TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 190))) {
                    contentLayout.setPadding(padPx, padPx, padPx, padPx);
                    contentLayout.setBackgroundResource(R.drawable.content_border);
                    if (AdSettings.getConfig().getCloseStyle() == 0) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.close_container).setVisibility(View.VISIBLE);
                        closeIconTop.setVisibility(View.VISIBLE);
                    }
                }
                if (TextUtils.equals(adLayoutTypes, Base64Decryptor.decodeBase64(new byte[]{}, 215))) {
                    contentLayout.setPadding(padPx, padPx, padPx, padPx);
                    contentLayout.setBackgroundResource(R.drawable.content_border);
                    rootView.findViewById(R.id.close_container).setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 221))) {
                    int position = adInfo.getIntParam( Base64Decryptor.decodeBase64(new byte[]{}, 157));
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 109), NativeStringLoader.decodeString(new byte[]{}, 178) + position);

                    if (position > 0) {
                        closeVisible = true;
                        brandImage.setVisibility(View.VISIBLE);
                        adLogoView.setVisibility(View.VISIBLE);
                        closeView.setVisibility(View.VISIBLE);
                        // 大小限制在 10 到 20 之间
                        float newSize = position >= 20 ? 20 : (position < 10 ? 10 : position);
                        setMiColseClick(newSize);
                    }
                }
            } else if (adType.equals(NativeStringLoader.decodeString(new byte[]{}, 72))) {
                int bannerHeight = 200; // 缺省为 200
                if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 31))) {
                    bannerHeight = 250;
                }
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
                params.gravity = Gravity.CENTER;
            } else if (adType.equals(NativeStringLoader.decodeString(new byte[]{}, 101))) {
                LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 154), Base64Decryptor.decodeBase64(new byte[]{}, 247) + marginLeft + NativeStringLoader.decodeString(new byte[]{}, 148) + marginTop + NativeStringLoader.decodeString(new byte[]{}, 139) + width + NativeStringLoader.decodeString(new byte[]{}, 110) + height);
                int realWidth = width;
                int realHeight = height;
                int realTop;
                if (adInfo != null &&
                        !(TextUtils.equals(adInfo.getPlatform(), NativeStringLoader.decodeString(new byte[]{}, 200)) || TextUtils.equals(adInfo.getPlatform(), NativeStringLoader.decodeString(new byte[]{}, 165)))) {
                    int borderWidth = DensityUtil.dp2px(getContext(), 2f); // 边框宽度
                    realWidth = (widthInPx ? width : DensityUtil.dp2px(getContext(), width)) - borderWidth * 2;
                    realHeight = (int) (realWidth * 6f / 5f) - borderWidth * 2;
                    int containerWidth = screenSize.getWidth();
                    int containerHeight = screenSize.getHeight();
                    LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 227), NativeStringLoader.decodeString(new byte[]{}, 80) + containerWidth + Base64Decryptor.decodeBase64(new byte[]{}, 173) + containerHeight);
                    marginLeft = (int) (containerWidth / 100f * marginLeft - realWidth / 2f);
                    realTop = (int) (containerHeight / 100f * marginTop - realHeight / 2f);
                    // 限制 margin 不为负数且不超出屏幕
                    if (marginLeft < 0) marginLeft = 0;
                    else marginLeft = Math.min(marginLeft, containerWidth - realWidth);
                    if (realTop < 0) realTop = 0;
                    else realTop = Math.min(realTop, containerHeight - realHeight);
                } else {
                    realTop = marginTop;
                }

                LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 168), Base64Decryptor.decodeBase64(new byte[]{}, 251) + marginLeft + NativeStringLoader.decodeString(new byte[]{}, 23) + realTop + NativeStringLoader.decodeString(new byte[]{}, 133) + realWidth + NativeStringLoader.decodeString(new byte[]{}, 164) + realHeight);

                params.width = realWidth;
                params.height = realHeight;
                if (marginLeft != 0) {
                    params.leftMargin = marginLeft;
                }
                if (realTop != 0) {
                    params.topMargin = realTop;
                }
                adInfo.putParam(NativeStringLoader.decodeString(new byte[]{}, 112), realWidth + "");
                adInfo.putParam(NativeStringLoader.decodeString(new byte[]{}, 116), realHeight + "");
                adInfo.putParam(NativeStringLoader.decodeString(new byte[]{}, 191), marginLeft + "");
                adInfo.putParam( Base64Decryptor.decodeBase64(new byte[]{}, 197), realTop + "");
                ViewGroup.LayoutParams selfParams = getLayoutParams();
                if (selfParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) selfParams).topMargin = realTop;
                    ((FrameLayout.LayoutParams) selfParams).leftMargin = marginLeft;
                    LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 167), Base64Decryptor.decodeBase64(new byte[]{}, 237) + realWidth + NativeStringLoader.decodeString(new byte[]{}, 232) + realHeight);
                    setLayoutParams(selfParams);
                }
            } else {
                adType = Base64Decryptor.decodeBase64(new byte[]{}, 91);
                if (!adInfo.getPlatform().contains(NativeStringLoader.decodeString(new byte[]{}, 58))) {
                    // 最小尺寸 240dp
                    if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 152)) && width < DensityUtil.dp2px(AdSdkBridge.getInstance().getContext(), 240)) {
                        width = DensityUtil.dp2px(AdSdkBridge.getInstance().getContext(), 240);
                        height = width;
                    }
                }

                if (adInfo.getPlatform().contains(NativeStringLoader.decodeString(new byte[]{}, 174))) {
                    AnalyticsBridge iEvent = ComponentRegistry.analyticsBridge;
                    if (iEvent != null && !iEvent.isActive(adInfo.getPlatform(), adInfo.getAdType(), true, true, false)) {
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 18), Base64Decryptor.decodeBase64(new byte[]{57, 73, 72, 51, 106, 117, 109, 53, 57, 68, 74, 104, 97, 110, 103, 72, 48, 122, 79, 48, 115, 111, 47, 122, 54, 83, 69, 79, 109, 116, 72, 51, 85, 71, 47, 98, 68, 65, 90, 68, 68, 54, 99, 61, 10}, 19));
                        int w = screenSize.getWidth() / 3;
                        width = w;
                        height = w;
                    }
                }
                if (height == 0) {
                    height = FrameLayout.LayoutParams.WRAP_CONTENT;
                }

                if (width == 0) {
                    width = FrameLayout.LayoutParams.WRAP_CONTENT;
                }

                params.width = width;
                params.height = height;

                if (marginLeft != 0) {
                    params.leftMargin = marginLeft;
                }
                if (marginTop != 0) {
                    params.topMargin = marginTop;
                }

                if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 84))) {
                    FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                    int newSize = (int) (width * 0.9);
                    mParams.height = newSize;
                    params.height = newSize;
                    rootView.setLayoutParams(mParams);
                }

                // 写回调整后的尺寸和边距
                adInfo.putParam( Base64Decryptor.decodeBase64(new byte[]{}, 150), width + "");
                adInfo.putParam( Base64Decryptor.decodeBase64(new byte[]{}, 111), height + "");
                adInfo.putParam(NativeStringLoader.decodeString(new byte[]{}, 126), marginLeft + "");
                adInfo.putParam(NativeStringLoader.decodeString(new byte[]{}, 39), marginTop + "");
                if (TextUtils.equals(adLayoutTypes, Base64Decryptor.decodeBase64(new byte[]{}, 142))
                        || TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 209))
                        || TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 34))) {

                    int padPx = DensityUtil.dp2px(getContext(), 5);
                    contentLayout.setPadding(padPx, padPx, padPx, padPx);
                    contentLayout.setBackgroundResource(R.drawable.content_border);
                    closeButton.setVisibility(View.VISIBLE);
                }
                ViewGroup.LayoutParams mediaViewParams = mediaView.getLayoutParams();

                if (!DisplayUtils.isPortrait(AdSdkBridge.getInstance().getActivity())) {
                    mediaViewParams.width = -1;
                    mediaView.setRatio(1);
                    mediaView.setScreenOrientation(Configuration.ORIENTATION_UNDEFINED);
                } else {
                    mediaViewParams.width = -1;
                }
                mediaView.setLayoutParams(mediaViewParams);

                final int finalLeftMargin1 = marginLeft;

                if (layoutListener != null) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
                // 尺寸变化时按百分比重新计算位置
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                    public int lastHeight = 0, lastWidth = 0, topMargin, leftMargin;

                    @Override
                    public void onGlobalLayout() {
                        if (lastHeight == getHeight() && lastWidth == getWidth()) {
                            return;
                        }
                        int header_y = padHeight;
                        int header_x = padWidth;
                        lastHeight = getHeight();
                        lastWidth = getWidth();
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 151), NativeStringLoader.decodeString(new byte[]{}, 64) + adInfo.getPlatform() + this);

                        String s3 = NativeStringLoader.decodeString(new byte[]{}, 93);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 229)), containerW, s3);

                        String s = NativeStringLoader.decodeString(new byte[]{}, 238);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 234)), containerH, s);

                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 19), NativeStringLoader.decodeString(new byte[]{}, 165) + header_x);
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 157), Base64Decryptor.decodeBase64(new byte[]{}, 23) + header_y);
                        String s2 = Base64Decryptor.decodeBase64(new byte[]{}, 4);
                        LogHelper.logValue(new StringBuilder().append(Base64Decryptor.decodeBase64(new byte[]{}, 54)), lastWidth, s2);
                        String s1 = Base64Decryptor.decodeBase64(new byte[]{}, 128);
                        LogHelper.logValue(new StringBuilder().append(Base64Decryptor.decodeBase64(new byte[]{}, 186)), lastHeight, s1);
                        if (header_y == -1 && header_x == -1) {
                            if (NativeStringLoader.decodeString(new byte[]{}, 37).equals(adInfo.getPlatform())) {
                                if (containerH > containerW) {
                                    header_y = 20;
                                    header_x = 50;
                                } else {
                                    header_x = 20;
                                    header_y = 50;
                                }
                                topMargin = (int) (header_y * heightPer) - lastHeight / 2;
                                leftMargin = (int) (header_x * widthPer) - lastWidth / 2;
                            } else if (Base64Decryptor.decodeBase64(new byte[]{}, 178).equals(adInfo.getPlatform())) {
                                if (containerH > containerW) {
                                    header_y = 80;
                                    header_x = 50;
                                } else {
                                    header_x = 80;
                                    header_y = 50;
                                }
                                topMargin = (int) (header_y * heightPer) - lastHeight / 2;
                                leftMargin = (int) (header_x * widthPer) - lastWidth / 2;
                            } else if (adInfo.getPlatform().equals(NativeStringLoader.decodeString(new byte[]{}, 49))) {
                                float center = 50;
                                topMargin = (int) (heightPer * center) - lastHeight / 2;
                                leftMargin = (int) (center * widthPer) - lastWidth / 2;
                                header_y = 50;
                                header_x = 50;
                            } else {
                                topMargin = marginTop;
                                leftMargin = finalLeftMargin1;
                            }
                        } else {
                            if (header_y == -1) {
                                header_y = 50;
                            }
                            header_y = 100 - header_y;
                            topMargin = (int) (header_y * heightPer) - lastHeight / 2;
                            if (header_x == -1) {
                                header_x = 50;
                            }
                            leftMargin = (int) (header_x * widthPer) - lastWidth / 2;
                        }
                        ViewGroup.LayoutParams selfParams = getLayoutParams();
                        if (selfParams instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) selfParams).topMargin = topMargin;
                            ((FrameLayout.LayoutParams) selfParams).leftMargin = leftMargin;
                        }
                        LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 18), Base64Decryptor.decodeBase64(new byte[]{}, 98) + header_x);
                        LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 135), Base64Decryptor.decodeBase64(new byte[]{}, 89) + header_y);
                        String s8 = NativeStringLoader.decodeString(new byte[]{}, 235);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 73)), leftMargin, s8);
                        String s7 = NativeStringLoader.decodeString(new byte[]{}, 79);

                        LogHelper.logValue(new StringBuilder().append(Base64Decryptor.decodeBase64(new byte[]{}, 73)), topMargin, s7);


                        String s6 = NativeStringLoader.decodeString(new byte[]{}, 189);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 32)), selfParams.width, s6);
                        String s5 = NativeStringLoader.decodeString(new byte[]{}, 81);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 110)), selfParams.height, s5);
                        String s4 = Base64Decryptor.decodeBase64(new byte[]{}, 52);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 32)), lastWidth, s4);
                        String s9 = NativeStringLoader.decodeString(new byte[]{}, 171);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 39)), lastHeight, s9);
                        FloatAdView.this.setLayoutParams(selfParams);
                    }
                };
                getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
            setLayoutParams(params);
            return true;
        } catch (Exception e) {
            // 修改广告信息为广告错误信息
            adInfo.setErrorInfo(NativeStringLoader.decodeString(new byte[]{}, 69),
                    Base64Decryptor.decodeBase64(new byte[]{}, 250), "", "");
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 109), Base64Decryptor.decodeBase64(new byte[]{}, 249) + adInfo.getAdId() + NativeStringLoader.decodeString(new byte[]{}, 185), e);

            return false;
        }
    }



    public Pair<Integer, Integer> parseSizeConfig(String sizeConfig) {
        try {
            LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 51), Base64Decryptor.decodeBase64(new byte[]{}, 189) + sizeConfig);
            JSONObject json = new JSONObject( sizeConfig );
            LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 182), NativeStringLoader.decodeString(new byte[]{}, 217) + json);
            JSONObject target = json.getJSONObject(Base64Decryptor.decodeBase64(new byte[]{}, 58));
            int width = target.getInt(NativeStringLoader.decodeString(new byte[]{}, 7));
            int height = target.getInt(Base64Decryptor.decodeBase64(new byte[]{}, 250));
            LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 48), NativeStringLoader.decodeString(new byte[]{}, 40) + width);
            LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 29), Base64Decryptor.decodeBase64(new byte[]{}, 118) + height);
            return new Pair<>(width, height);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugThrowable(Base64Decryptor.decodeBase64(new byte[]{}, 143), NativeStringLoader.decodeString(new byte[]{}, 226) + e.getMessage(), e);
        }
        return new Pair<>(-1, -1);
    }

    @Override
    public void onClick() {
        super.onClick();
        String aLowerCase = !TextUtils.isEmpty(adInfo.getStyle()) ? adInfo.getStyle().toLowerCase() : "";
        if (TextUtils.equals(aLowerCase, Base64Decryptor.decodeBase64(new byte[]{}, 166)) &&
                Base64Decryptor.decodeBase64(new byte[]{}, 5).equals(adType)
        ) {
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 177), Base64Decryptor.decodeBase64(new byte[]{}, 234));
            setMiColseClick(20);
        }

    }


    @Override
    public String getAdType() {
        return adInfo.getAdType();
    }

    @Override
    public void initViews() {
        FrameLayout.LayoutParams params;
        adType = adInfo.getAdType();
        if (TextUtils.equals(adType, NativeStringLoader.decodeString(new byte[]{}, 8))) {
            rootView = new FrameLayout(getContext());
            rootView.setBackgroundColor(Color.WHITE); //默认白色底
            mediaView = new RatioFrameLayout(getContext());
            rootView.addView(mediaView);
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.float_ad_view, null);

            // 初始化控件
            contentLayout = rootView.findViewById(R.id.content_layout);
            mediaView = rootView.findViewById(R.id.media_view);
            closeIconTop = rootView.findViewById(R.id.close_icon_top);
            closeButton= rootView.findViewById(R.id.close_button);
            brandImage = rootView.findViewById(R.id.brand_image);
            adLogoView = rootView.findViewById(R.id.ad_logo);
            closeView = rootView.findViewById(R.id.close_view);
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        resourceConfig = new LayoutConfig.Builder(rootView)
                .setTextId(R.id.media_view);

        // 添加点击监听器
        setupClickListeners();

        // 加入childViews集合
        childViews.add(contentLayout);
        childViews.add(mediaView);
        params.gravity = Gravity.CENTER;
        addView(rootView, params);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap_) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(bitmap_);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mediaView.addView(view, params);
    }

    @Override
    public void setMediaViewParams(View view) {
        if (adInfo != null && adInfo.getStyleName().toLowerCase().contains(NativeStringLoader.decodeString(new byte[]{}, 156))) {
            FrameLayout.LayoutParams parms;
            if (NativeStringLoader.decodeString(new byte[]{}, 158).equals(adType)) {
                AdSizeConfig size = DeviceInfo.getScreenSize(view.getContext());
                int minWidth = Math.min(size.getHeight(), size.getWidth());
                int linesW = (int) (minWidth * 0.8);
                parms = new FrameLayout.LayoutParams(linesW, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                parms = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            parms.gravity = Gravity.CENTER;
            mediaView.addView(view, parms);
            LayoutMetrics.applyWidthOnLayout(view);
            return;
        }
        // 1.初始化参数
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER;
        // 2.加入广告布局对象
        mediaView.addView(view, p);
        LayoutMetrics.applyWidthOnLayout(view);
    }

    /**
     * 更新浮窗广告View的大小和位置
     *
     * @return true 表示更新成功，false 更新失败
     */
    @Override
    public boolean updateNatAdCoordinates() {
        setEnabled(false);
        setClickable(false);
        AdSizeConfig screenSize = DeviceInfo.getScreenSize(AdOverlayManager.getInstance().getContext());
        int width = Integer.parseInt(adInfo.getParam(Base64Decryptor.decodeBase64(new byte[]{}, 196)));
        int height = Integer.parseInt(adInfo.getParam(Base64Decryptor.decodeBase64(new byte[]{}, 87)));
        int containerW = screenSize.getWidth(),
                containerH = screenSize.getHeight();

        if (width == 0 || height == 0) {
            // 竖屏
            if (DisplayUtils.isPortrait(AdSdkBridge.getInstance().getContext())) {
                width = containerW;
                height = FrameLayout.LayoutParams.WRAP_CONTENT;
            } else {
                width = FrameLayout.LayoutParams.WRAP_CONTENT;
                height = containerH;
            }
        }

        Pair<Integer, Integer> wh = parseSizeConfig(adInfo.getParam(Base64Decryptor.decodeBase64(new byte[]{}, 248)));
        int padWidth = wh.first;
        int padHeight = wh.second;
        float widthPer = containerW / (100f * 1.0f);
        float heightPer = containerH / (100f * 1.0f);

        int marginLeft = Integer.parseInt(adInfo.getParam(Base64Decryptor.decodeBase64(new byte[]{}, 169)));
        int marginTop = Integer.parseInt(adInfo.getParam(NativeStringLoader.decodeString(new byte[]{}, 242)));
        FrameLayout.LayoutParams params;
        if (adInfo.getPlatform().equalsIgnoreCase(Base64Decryptor.decodeBase64(new byte[]{}, 93)) || adInfo.getPlatform().equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 86))) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 133), Base64Decryptor.decodeBase64(new byte[]{}, 38) + adInfo.getAdId());
        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 133), NativeStringLoader.decodeString(new byte[]{}, 79) + containerW);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 183), NativeStringLoader.decodeString(new byte[]{}, 141) + containerH);

        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 34), NativeStringLoader.decodeString(new byte[]{}, 36) + width);
        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 141), Base64Decryptor.decodeBase64(new byte[]{}, 59) + height);

        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 115), NativeStringLoader.decodeString(new byte[]{}, 29) + padWidth);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 149), NativeStringLoader.decodeString(new byte[]{}, 160) + padHeight);

        try {
            String adLayoutTypes = "";
            if (!TextUtils.isEmpty(adInfo.getStyle()))
                adLayoutTypes = adInfo.getStyle().toLowerCase();

            if (adType.equals(Base64Decryptor.decodeBase64(new byte[]{}, 132))) {
                int padPx = DensityUtil.dp2px(getContext(), 10);
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 185), Base64Decryptor.decodeBase64(new byte[]{}, 131) + adInfo.getPlatform());

                if (adInfo.getPlatform().equalsIgnoreCase(Base64Decryptor.decodeBase64(new byte[]{}, 109))
                        || adInfo.getPlatform().equalsIgnoreCase(Base64Decryptor.decodeBase64(new byte[]{}, 220))) {
                    params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER;
                } else {
                    setBackgroundColor(Color.parseColor(Base64Decryptor.decodeBase64(new byte[]{}, 93)));
                    params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                }
                if (TextUtils.equals(adLayoutTypes, Base64Decryptor.decodeBase64(new byte[]{}, 230))) {
                    ViewGroup.LayoutParams leftCountBoxParams = contentLayout.getLayoutParams();
                    leftCountBoxParams.height = leftCountBoxParams.width = screenSize.getWidth(); // 宽高都用屏幕宽度
                    contentLayout.setLayoutParams(leftCountBoxParams);
                }

                String targetConfig = adInfo.getTargetConfig();
                Context context = AdSdkBridge.getInstance().getActivity();
                Resources resources = context.getResources();
                Configuration configuration = resources.getConfiguration();
                int orientation = configuration.orientation;
                if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 109))
                        && targetConfig.contains(Base64Decryptor.decodeBase64(new byte[]{}, 204)) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ViewGroup.LayoutParams leftCountBoxParams = contentLayout.getLayoutParams();
                    leftCountBoxParams.width = screenSize.getWidth() * 3 / 4;  // 屏幕宽度的 3/4
                    leftCountBoxParams.height = (screenSize.getWidth() * 3 / 4) * 3 / 4;
                    contentLayout.setLayoutParams(leftCountBoxParams);
                }
                if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 57)) || TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 94)) ||
                        TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 202))) {
                    contentLayout.setPadding(padPx, padPx, padPx, padPx);
                    contentLayout.setBackgroundResource(R.drawable.content_border);
                    if (AdSettings.getConfig().getCloseStyle() == 0) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.close_container).setVisibility(View.VISIBLE);
                        closeIconTop.setVisibility(View.VISIBLE);
                    }
                }
                if (TextUtils.equals(adLayoutTypes, Base64Decryptor.decodeBase64(new byte[]{}, 104))) {
                    int position = adInfo.getIntParam( Base64Decryptor.decodeBase64(new byte[]{}, 233));
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 132), NativeStringLoader.decodeString(new byte[]{}, 99) + position);

                    if (position > 0) {
                        closeVisible = true;
                        brandImage.setVisibility(View.VISIBLE);
                        adLogoView.setVisibility(View.VISIBLE);
                        closeView.setVisibility(View.VISIBLE);
                        // 大小限制在 10 到 20 之间
                        float newSize = position >= 20 ? 20 : (position < 10 ? 10 : position);
                        setMiColseClick(newSize);
                    }
                }
            } else if (adType.equals(NativeStringLoader.decodeString(new byte[]{}, 50))) {
                int bannerHeight = 200; // 缺省为 200
                if (TextUtils.equals(adLayoutTypes, Base64Decryptor.decodeBase64(new byte[]{}, 170))) {
                    bannerHeight = 300;
                }
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
                params.gravity = Gravity.CENTER;
            } else {
                adType = NativeStringLoader.decodeString(new byte[]{}, 3);
                if (!adInfo.getPlatform().contains(NativeStringLoader.decodeString(new byte[]{}, 172))) {
                    // 最小尺寸 240dp
                    if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 9)) && width < DensityUtil.dp2px(AdSdkBridge.getInstance().getContext(), 240)) {
                        width = DensityUtil.dp2px(AdSdkBridge.getInstance().getContext(), 240);
                        height = width;
                    }
                }

                if (adInfo.getPlatform().contains(Base64Decryptor.decodeBase64(new byte[]{}, 204))) {
                    AnalyticsBridge iEvent = ComponentRegistry.analyticsBridge;
                    if (iEvent != null && !iEvent.isActive(adInfo.getPlatform(), adInfo.getAdType(), true, true, false)) {
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 112), NativeStringLoader.decodeString(new byte[]{}, 26));
                        int w = screenSize.getWidth() / 3;
                        width = w;
                        height = w;
                    }
                }
                if (height == 0) {
                    height = FrameLayout.LayoutParams.WRAP_CONTENT;
                }

                if (width == 0) {
                    width = FrameLayout.LayoutParams.WRAP_CONTENT;
                }

                params.width = width;
                params.height = height;

                if (marginLeft != 0) {
                    params.leftMargin = marginLeft;
                }
                if (marginTop != 0) {
                    params.topMargin = marginTop;
                }

                if (TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 19))) {
                    FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                    int newSize = (int) (width * 0.9);
                    mParams.height = newSize;
                    params.height = newSize;
                    rootView.setLayoutParams(mParams);
                }

                // 写回调整后的尺寸和边距
                adInfo.putParam( NativeStringLoader.decodeString(new byte[]{}, 42), width + "");
                adInfo.putParam( NativeStringLoader.decodeString(new byte[]{}, 29), height + "");
                adInfo.putParam(Base64Decryptor.decodeBase64(new byte[]{}, 141), marginLeft + "");
                adInfo.putParam(NativeStringLoader.decodeString(new byte[]{}, 162), marginTop + "");
                if (TextUtils.equals(adLayoutTypes, Base64Decryptor.decodeBase64(new byte[]{}, 226))
                        || TextUtils.equals(adLayoutTypes, NativeStringLoader.decodeString(new byte[]{}, 47))) {

                    int padPx = DensityUtil.dp2px(getContext(), 5);
                    contentLayout.setPadding(padPx, padPx, padPx, padPx);
                    contentLayout.setBackgroundResource(R.drawable.content_border);
                    closeButton.setVisibility(View.VISIBLE);
                }
                ViewGroup.LayoutParams mediaViewParams = mediaView.getLayoutParams();

                if (!DisplayUtils.isPortrait(AdSdkBridge.getInstance().getActivity())) {
                    mediaViewParams.width = -1;
                    mediaView.setRatio(1);
                    mediaView.setScreenOrientation(Configuration.ORIENTATION_UNDEFINED);

                } else {
                    mediaViewParams.width = -1;
                }
                mediaView.setLayoutParams(mediaViewParams);

                final int finalLeftMargin1 = marginLeft;

                if (layoutListener != null) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
                // 尺寸变化时按百分比重新计算位置
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                    public int lastHeight = 0, lastWidth = 0, topMargin, leftMargin;

                    @Override
                    public void onGlobalLayout() {
                        if (lastHeight == getHeight() && lastWidth == getWidth()) {
                            return;
                        }
                        int header_y = padHeight;
                        int header_x = padWidth;
                        lastHeight = getHeight();
                        lastWidth = getWidth();
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 78), Base64Decryptor.decodeBase64(new byte[]{}, 149) + adInfo.getPlatform() + this);

                        String s3 = NativeStringLoader.decodeString(new byte[]{}, 115);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 97)), containerW, s3);

                        String s = NativeStringLoader.decodeString(new byte[]{}, 237);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 1)), containerH, s);

                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 230), NativeStringLoader.decodeString(new byte[]{}, 254) + header_x);
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 235), Base64Decryptor.decodeBase64(new byte[]{}, 33) + header_y);
                        String s2 = NativeStringLoader.decodeString(new byte[]{}, 15);
                        LogHelper.logValue(new StringBuilder().append(Base64Decryptor.decodeBase64(new byte[]{}, 113)), lastWidth, s2);
                        String s1 = NativeStringLoader.decodeString(new byte[]{}, 60);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 186)), lastHeight, s1);
                        if (header_y == -1 && header_x == -1) {
                            if (NativeStringLoader.decodeString(new byte[]{}, 76).equals(adInfo.getPlatform())) {
                                if (containerH > containerW) {
                                    header_x = 50;
                                    header_y = 20;
                                } else {
                                    header_y = 50;
                                    header_x = 20;
                                }
                                topMargin = (int) (header_y * heightPer) - lastHeight / 2;
                                leftMargin = (int) (header_x * widthPer) - lastWidth / 2;
                            } else if (NativeStringLoader.decodeString(new byte[]{}, 81).equals(adInfo.getPlatform())) {
                                if (containerH > containerW) {
                                    header_y = 80;
                                    header_x = 50;
                                } else {
                                    header_x = 80;
                                    header_y = 50;
                                }
                                topMargin = (int) (header_y * heightPer) - lastHeight / 2;
                                leftMargin = (int) (header_x * widthPer) - lastWidth / 2;
                            } else if (adInfo.getPlatform().equals(Base64Decryptor.decodeBase64(new byte[]{}, 209))) {
                                float center = 50;
                                topMargin = (int) (heightPer * center) - lastHeight / 2;
                                leftMargin = (int) (center * widthPer) - lastWidth / 2;
                                header_y = 50;
                                header_x = 50;
                            } else {
                                topMargin = marginTop;
                                leftMargin = finalLeftMargin1;
                            }
                        } else {
                            if (header_y == -1) {
                                header_y = 50;
                            }
                            header_y = 100 - header_y;
                            topMargin = (int) (header_y * heightPer) - lastHeight / 2;
                            if (header_x == -1) {
                                header_x = 50;
                            }
                            leftMargin = (int) (header_x * widthPer) - lastWidth / 2;
                        }
                        ViewGroup.LayoutParams selfParams = getLayoutParams();
                        if (selfParams instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) selfParams).topMargin = topMargin;
                            ((FrameLayout.LayoutParams) selfParams).leftMargin = leftMargin;
                        }
                        LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 152), Base64Decryptor.decodeBase64(new byte[]{}, 168) + header_x);
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 175), NativeStringLoader.decodeString(new byte[]{}, 38) + header_y);
                        String s7 = Base64Decryptor.decodeBase64(new byte[]{}, 0);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 131)), leftMargin, s7);
                        String s8 = Base64Decryptor.decodeBase64(new byte[]{}, 249);
                        LogHelper.logValue(new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 43)), topMargin, s8);
                        String s9 = NativeStringLoader.decodeString(new byte[]{}, 191);
                        LogHelper.logValue(new StringBuilder().append(Base64Decryptor.decodeBase64(new byte[]{}, 46)), selfParams.width, s9);
                        String s10 = NativeStringLoader.decodeString(new byte[]{}, 45);
                        LogHelper.logValue(new StringBuilder().append(Base64Decryptor.decodeBase64(new byte[]{}, 99)), selfParams.height, s10);
                        String s11 = NativeStringLoader.decodeString(new byte[]{}, 107);
                        LogHelper.logValue(new StringBuilder().append(Base64Decryptor.decodeBase64(new byte[]{}, 145)), lastWidth, s11);
                        String s12 = NativeStringLoader.decodeString(new byte[]{}, 74);
                        LogHelper.logValue(new StringBuilder().append(Base64Decryptor.decodeBase64(new byte[]{}, 190)), lastHeight, s12);
                        FloatAdView.this.setLayoutParams(selfParams);
                    }
                };
                getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
            setLayoutParams(params);
            return true;
        } catch (Exception e) {
            // 修改广告信息为广告错误信息
            adInfo.setErrorInfo(NativeStringLoader.decodeString(new byte[]{}, 242),
                    NativeStringLoader.decodeString(new byte[]{}, 32), "", "");
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 104), Base64Decryptor.decodeBase64(new byte[]{}, 21) + adInfo.getAdId() + Base64Decryptor.decodeBase64(new byte[]{}, 104), e);

            return false;
        }
    }
}
