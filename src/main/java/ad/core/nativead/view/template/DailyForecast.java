package ad.core.nativead.view.template;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import java.util.HashMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import app.crypto.StringDecoder;
import app.text.TextBuilder;
import app.core.main.remote.RemoteConfig;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import ad.view.banner.BaseBannerAdView;
import app.weighted.config.ConfigLoader;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import app.image.loader.AdConfig;
import ad.nativetemplate.view.LoadingImageView;
import ad.nativetemplate.view.ButtonClickListener;
import ad.nativetemplate.view.OwnerClickListener;
import app.assetloader.CutoutHelper;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import com.ads.model.info.AdInfo2;
import com.welbetra.DeviceInfo;
import com.game.layout.RatioFrameLayout;
import com.app.nativead.NativeAdData;
import com.oo.o.layout.LayoutConfig;
import com.oo.nativeutil.NativeStringLoader;
import com.uikit.button.RippleButtonView;
import com.yyy.zngjlxc.R;

import java.util.List;
import java.util.Random;

public class DailyForecast extends BaseBannerAdView {
    private static final String TAG = NativeStringLoader.decodeString(new byte[]{}, 72);
    private FrameLayout adContainer;
    private LinearLayout logoLayout;
    private View closeView;
    private View contentView;
    private TextView adTitleView;
    private TextView actionButton;
    private int screenWidth;
    private int screenHeight;
    private int layoutRes;
    private RatioFrameLayout mediaLayout;
    private TextView summaryView;
    private View rootView;
    private int orientation;
    private AdRouter childCloseListener;
    private int topMarginPx;
    private int templateType;
    private int preDrawCount;

    private TextView nameView;
    private TextView descView;
    private TextView versionView;
    private TextView privacyView;
    private TextView permissionView;
    private TextView functionView;

    public DailyForecast(@NonNull Context context, @NonNull NativeAdData adData) {
        super(context, adData);
    }

    @Override
    public void reportEvent(ViewActionListener listener, String adType) {
        super.reportEvent(listener, adType);
        checkAndShowAd();
        if (templateType == 15) {
            animator = ObjectAnimator.ofFloat(rootView.findViewById(R.id.en4), StringDecoder.decodeBase64(new byte[]{}, 65), screenHeight, 0);
            animator.setDuration(500);
            animator.start();
        } else {
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(actionButton, NativeStringLoader.decodeString(new byte[]{}, 105), 1, 0.8f, 1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(actionButton, NativeStringLoader.decodeString(new byte[]{}, 114), 1, 0.8f, 1);
            scaleX.setRepeatCount(-1);
            scaleY.setRepeatCount(-1);
            animSet.setDuration(1000);
            animSet.play(scaleX).with(scaleY);
            animator = animSet;
            animSet.start();
        }
    }

    @Override
    public String getAdType() {
        return NativeStringLoader.decodeString(new byte[]{}, 105);
    }

    @Override
    public void onClick() {
        super.onClick();
        try {
            String countKey = StringDecoder.decodeBase64(new byte[]{}, 33);
            int clickCount = KeyValueStore.getInt(countKey, 0) + 1;
            String saveCountKey = StringDecoder.decodeBase64(new byte[]{}, 182);
            KeyValueStore.putInt(saveCountKey, clickCount);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 204), StringDecoder.decodeBase64(new byte[]{}, 118) + clickCount);
            if (templateType == 19 || templateType == 20 || templateType == 21) {
                int dp25 = DensityUtil.dpToPx(getContext(), 25);
                ViewGroup.LayoutParams params = closeView.getLayoutParams();
                params.width = dp25;
                params.height = dp25;
                closeView.setLayoutParams(params);
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 188), NativeStringLoader.decodeString(new byte[]{}, 205));
            }
        } catch (Exception e) {
            // ignore
        }
    }

    private void addLoadingView() {
        FrameLayout.LayoutParams generatedLayoutParams = new FrameLayout.LayoutParams(-1, 100);
        generatedLayoutParams.gravity = 17;
        ViewGroup wrap = getLoadingView();
        this.mediaLayout.addView(wrap, generatedLayoutParams);
        LoadingImageView loadingImag = wrap.findViewById(R.id.bmh);
        loadingImag.onLoading();
    }

    private void addHeaderLayout(ViewGroup rootView) {
        try {
            RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.wh3, null);
            if (rootView instanceof LinearLayout) {
                ((LinearLayout) rootView).addView(inflate, 0, new LinearLayout.LayoutParams(-1, -2));
            } else if (rootView instanceof RelativeLayout) {
                ((RelativeLayout) rootView).addView(inflate, 0, new RelativeLayout.LayoutParams(-1, -2));
            } else {
                rootView.addView(inflate, 0, new ViewGroup.LayoutParams(-1, -2));
            }

            TextView mFooterView = rootView.findViewById(R.id.sj3);
            TextView mSubtitleView = rootView.findViewById(R.id.pqu);
            TextView mDividerView = rootView.findViewById(R.id.k0u);
            String divider = this.adData.getTitle();
            String subtitle = this.adData.getDesc();
            String footer = this.adData.getLabel();
            mDividerView.setText(divider);
            mSubtitleView.setText(subtitle);
            mFooterView.setText(footer);

            this.resourceConfig.setDividerId(R.id.k0u).setSubtitleId(R.id.pqu).setFooterId(R.id.sj3);
        } catch (Exception e) {
            LogUtil.logDebugThrowable(StringDecoder.decodeBase64(new byte[]{}, 171), NativeStringLoader.decodeString(new byte[]{}, 23), e);
        }
    }

    private void fillAdInfo() {
        try {
            String appName = this.adData.getTitle();
            if (!TextUtils.isEmpty(appName)) {
                String deviceId = DeviceInfo.getDeviceIdentifier();
                String test_privacy = StringDecoder.decodeBase64(new byte[]{}, 187);
                String test_permission = NativeStringLoader.decodeString(new byte[]{}, 86);
                String test_function = StringDecoder.decodeBase64(new byte[]{}, 112);
                boolean chinaRegion = isChinaRegion();
                boolean chCopyRegion = isChineseLanguage();
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 224), StringDecoder.decodeBase64(new byte[]{}, 24) + deviceId + StringDecoder.decodeBase64(new byte[]{}, 184) + chinaRegion + StringDecoder.decodeBase64(new byte[]{}, 91) + chCopyRegion);
                if (deviceId.contains(StringDecoder.decodeBase64(new byte[]{}, 141)) || !chinaRegion || !chCopyRegion) {
                    test_privacy = StringDecoder.decodeBase64(new byte[]{}, 204);
                    test_permission = StringDecoder.decodeBase64(new byte[]{}, 117);
                    test_function = StringDecoder.decodeBase64(new byte[]{}, 152);
                }

                RelativeLayout mRelativeLayout = rootView.findViewById(R.id.sl3);
                nameView = rootView.findViewById(R.id.wg9);
                descView = rootView.findViewById(R.id.dij);
                versionView = rootView.findViewById(R.id.hy9);
                privacyView = rootView.findViewById(R.id.ghi);
                permissionView = rootView.findViewById(R.id.r08);
                functionView = rootView.findViewById(R.id.z_3);

                mRelativeLayout.setVisibility(View.VISIBLE);
                String sub = this.adData.getDescription();
                String version = this.adData.getVersion();
                nameView.setText(appName);
                descView.setText(sub);
                versionView.setText(version);
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 25),
                        StringDecoder.decodeBase64(new byte[]{}, 216) + appName + NativeStringLoader.decodeString(new byte[]{}, 128) + sub + NativeStringLoader.decodeString(new byte[]{}, 203) + version
                );
                privacyView.setText(test_privacy);
                privacyView.setOnClickListener(new ButtonClickListener(this));
                permissionView.setText(test_permission);
                permissionView.setOnClickListener(new OwnerClickListener(this));
                functionView.setText(test_function);
                functionView.setOnClickListener(new OwnerClickListener(this));
            } else {
                LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 20), NativeStringLoader.decodeString(new byte[]{}, 136));
            }

        } catch (Throwable t) {
            t.printStackTrace();
            LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 192), StringDecoder.decodeBase64(new byte[]{}, 208) + t);
        }
    }

    private void bindActions() {

        int clickCount = 0;
        int disProbability = 0;

        String dayKey = NativeStringLoader.decodeString(new byte[]{}, 182);
        int dayNumber = KeyValueStore.getInt(dayKey, 0);
        int saveNumber = KeyValueStore.getInt(NativeStringLoader.decodeString(new byte[]{}, 55), 0);
        if (dayNumber <= saveNumber) {
            clickCount = dayNumber + 1;
            int freezeNumber = 0;
            KeyValueStore.putInt(NativeStringLoader.decodeString(new byte[]{}, 180), freezeNumber);
        } else {
            clickCount = dayNumber + 1;
            int disLimit = ConfigLoader.loadIntConfig();
            disProbability = disLimit * clickCount - saveNumber * 100;
        }

        String appearedTimesNumber = StringDecoder.decodeBase64(new byte[]{}, 206);
        KeyValueStore.putInt(appearedTimesNumber, clickCount);

        Random rand = new Random();
        int probability = rand.nextInt(100);
        boolean isDisappear = probability >= disProbability;
        String probabilityTag = StringDecoder.decodeBase64(new byte[]{}, 250);
        StringBuilder probabilityLog = new StringBuilder();
        TextBuilder.appendTextAndInt(new byte[]{}, 210, probabilityLog, clickCount);
        TextBuilder.appendIntWithText(new byte[]{}, 211, probabilityLog, saveNumber);
        TextBuilder.appendTextAndInt(new byte[]{}, 236, probabilityLog, disProbability);
        TextBuilder.appendIntWithText(new byte[]{}, 40, probabilityLog, probability);
        LogUtil.logDebugWithStack(probabilityTag, probabilityLog.append(StringDecoder.decodeBase64(new byte[]{}, 82)).toString());
        String resultTag = NativeStringLoader.decodeString(new byte[]{}, 252);
        StringBuilder resultLog = new StringBuilder();
        resultLog.append(StringDecoder.decodeBase64(new byte[]{}, 39));
        resultLog.append(ConfigLoader.loadIntConfig());
        TextBuilder.appendTextAndBoolean(new byte[]{}, 255, resultLog, isDisappear);
        LogUtil.logDebugWithStack(resultTag, resultLog.append(StringDecoder.decodeBase64(new byte[]{}, 158)).toString());

        if (isDisappear) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (childCloseListener != null) {
                        int code = childCloseListener.getCloseAction(adInfo);
                        if (code == 1) {
                            closeAd(0);
                        } else {
                            closeAd();
                        }
                    } else {
                        closeAd();
                    }
                }
            });
        } else {
            childViews.add(closeView);
        }
        setDownloadListener(actionButton);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void checkAndShowAd() {
        try {
            boolean closeAccept = false;

            HashMap<String, String> map = adInfo.getExtras();
            if (map != null && map.size() > 0) {
                String closeAccount = map.get(NativeStringLoader.decodeString(new byte[]{}, 117));
                if (TextUtils.equals(closeAccount, NativeStringLoader.decodeString(new byte[]{}, 135))) {
                    closeAccept = true;
                }
            }

            if (templateType == 33 || templateType == 34 || templateType == 35) {
                closeAccept = true;
            }

            byte[] encodedLabel = {89, 119, 57, 105, 72, 72, 69, 90, 89, 113, 122, 55, 49, 111, 112, 51, 102, 85, 78, 80,
                    106, 71, 109, 74, 88, 51, 110, 90, 114, 106, 75, 87, 48, 51, 100, 77, 84, 111, 53, 70,
                    52, 54, 109, 84, 103, 119, 61, 61, 10};
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 97), StringDecoder.decodeBase64(encodedLabel, 176) + closeAccept);

            if (!closeAccept) {
                int time = getRefreshInterval(adInfo);
                if (time > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (adInfo != null) {
                                    HashMap<String, String> map = adInfo.getExtras();
                                    if (map != null && map.size() > 0) {
                                        String orderNumber = map.get(StringDecoder.decodeBase64(new byte[]{}, 169));
                                        if (TextUtils.equals(orderNumber, StringDecoder.decodeBase64(new byte[]{}, 224))) {
                                            return;
                                        }
                                    }
                                }
                                if (adContainer != null) {
                                    adContainer.setVisibility(View.VISIBLE);
                                }
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    }, time);
                } else {
                    if (adContainer != null) {
                        adContainer.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                adContainer.setVisibility(View.INVISIBLE);
                if (actionButton != null) {
                    String text = RemoteConfig.getServerText();
                    if (TextUtils.isEmpty(text)) {
                        text = NativeStringLoader.decodeString(new byte[]{}, 213);
                    }
                    actionButton.setText(text);
                }
            }

        } catch (Throwable t) {
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 80), StringDecoder.decodeBase64(new byte[]{}, 247) + t);
            t.printStackTrace();
        }
    }

    @Override
    public void closeAd() {
        super.closeAd();
    }

    private void setupBackground(final RatioFrameLayout bitmapLayout, Bitmap mBitmap) {
        if (mBitmap != null) {
            float bitmapWidth = (float) mBitmap.getWidth();
            float bitmapHeight = (float) mBitmap.getHeight();
            if (orientation == 1) {
                if (templateType >= 9 && templateType <= 17) {
                    ImageView bitmapView = createImageView(getContext(), mBitmap);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    bitmapLayout.addView(bitmapView, params);

                    ImageView backgroundView = new ImageView(getContext());
                    backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
                    backgroundView.setImageResource(R.drawable.odc);
                    FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    bitmapLayout.addView(backgroundView, params1);
                } else {
                    float mRatio = bitmapWidth / bitmapHeight;
                    if (mRatio < 5f / 3f || bitmapWidth < 150.0f || bitmapHeight < 150.0f) {
                        LogUtil.logDebugMessage(
                                NativeStringLoader.decodeString(new byte[]{}, 66),
                                NativeStringLoader.decodeString(new byte[]{}, 143) + 5f / 3f
                        );
                        bitmapLayout.setRatio(5f / 3f);

                        ImageView bitmapView = createImageView(getContext(), mBitmap);
                        bitmapView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        bitmapLayout.addView(bitmapView, p);

                        ImageView backgroundView = new ImageView(getContext());
                        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
                        backgroundView.setImageResource(R.drawable.odc);
                        FrameLayout.LayoutParams p1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        bitmapLayout.addView(backgroundView, p1);
                    }
                }
            } else {
                ImageView bitmapView = createImageView(getContext(), mBitmap);
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                bitmapLayout.addView(bitmapView, p);

                ImageView backgroundView = new ImageView(getContext());
                backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
                backgroundView.setImageResource(R.drawable.odc);
                FrameLayout.LayoutParams p1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                bitmapLayout.addView(backgroundView, p1);
            }


        } else {
            String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                final ImageView bitmapView = createImageView(getContext(), null);
                FrameLayout.LayoutParams mParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                bitmapLayout.addView(bitmapView, mParam);

                ImageView backgroundView = new ImageView(getContext());
                backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
                backgroundView.setImageResource(R.drawable.odc);
                FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                bitmapLayout.addView(backgroundView, param1);

                loadImage(url, new AdConfig.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (adInfo == null) {
                            LogUtil.logErrorMessage(NativeStringLoader.decodeString(new byte[]{}, 141), NativeStringLoader.decodeString(new byte[]{}, 252));
                            return;
                        }
                        if (bitmap == null) {
                            LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 197), StringDecoder.decodeBase64(new byte[]{}, 205));
                            bitmapLayout.setBackgroundColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 82)));
                        } else {
                            LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 181), NativeStringLoader.decodeString(new byte[]{}, 177));
                            adData.setBitmap(bitmap);
                            bitmapView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        if (adInfo == null) {
                            LogUtil.logErrorMessage(StringDecoder.decodeBase64(new byte[]{}, 119), NativeStringLoader.decodeString(new byte[]{}, 33));
                            return;
                        }
                        String failTag = NativeStringLoader.decodeString(new byte[]{}, 43);
                        StringBuilder failLog = new StringBuilder();
                        TextBuilder.appendTextAndLog(new byte[]{}, 216, failLog, error, failTag);
                        bitmapLayout.setBackgroundColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 235)));
                    }
                });
            } else {
                bitmapLayout.setBackgroundColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 6)));
            }
        }
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 11), NativeStringLoader.decodeString(new byte[]{}, 178));
    }

    private void setupOrientation(final RatioFrameLayout mediaLayout, FrameLayout.LayoutParams params) {
        WindowManager wm = (WindowManager) getContext().getSystemService(StringDecoder.decodeBase64(new byte[]{}, 36));
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        if (screenWidth > screenHeight) {
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 205), NativeStringLoader.decodeString(new byte[]{}, 160));
            orientation = 0;
            ViewGroup.LayoutParams p = mediaLayout.getLayoutParams();
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaLayout.setLayoutParams(p);
        } else {
            LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 145), NativeStringLoader.decodeString(new byte[]{}, 116));
            orientation = 1;
        }
        mediaLayout.setScreenOrientation(orientation);

        // landscape
        if (orientation == 0) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 66), StringDecoder.decodeBase64(new byte[]{}, 20));
            preDrawCount = 0;
            if (templateType == 2 || templateType == 5 || templateType == 33) {
                View headerView = rootView.findViewById(R.id.bef);
                if (headerView != null) {
                    ViewGroup.LayoutParams headerLayoutParams = headerView.getLayoutParams();
                    headerLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    headerView.setLayoutParams(headerLayoutParams);
                }
            }

            mediaLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (preDrawCount > 1) {
                        mediaLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    ViewGroup.LayoutParams params = contentView.getLayoutParams();
                    if (params != null) {
                        int padding_h = 0;
                        padding_h = contentView.getPaddingLeft() + contentView.getPaddingRight();
                        int title_w = 0;
                        if (templateType >= 9 && templateType <= 17) {
                            title_w = padding_h + mediaLayout.getWidth() + DensityUtil.dpToPx(getContext(), 10) * 2;
                        } else {
                            title_w = padding_h + mediaLayout.getWidth();
                        }
                        int content_w = rootView.getHeight() * 9 / 10;
                        ViewGroup.LayoutParams pd = mediaLayout.getLayoutParams();
                        String sizeTag = StringDecoder.decodeBase64(new byte[]{}, 101);
                        StringBuilder sizeLog = new StringBuilder();
                        TextBuilder.appendTextAndInt(new byte[]{}, 136, sizeLog, title_w);
                        LogUtil.logDebugMessage(sizeTag, sizeLog.append(NativeStringLoader.decodeString(new byte[]{}, 48)).append(mediaLayout.getHeight()).append(NativeStringLoader.decodeString(new byte[]{}, 160)).append(mediaLayout.getRatio()).toString());
                        String widthTag = StringDecoder.decodeBase64(new byte[]{}, 153);
                        StringBuilder widthLog = new StringBuilder();
                        TextBuilder.appendIntWithText(new byte[]{}, 215, widthLog, title_w);
                        LogUtil.logDebugMessage(widthTag, widthLog.append(StringDecoder.decodeBase64(new byte[]{}, 25)).append(content_w).toString());
                        if (title_w < content_w) {
                            if (templateType >= 9 && templateType <= 17) {
                                pd.width = content_w - padding_h - DensityUtil.dpToPx(getContext(), 10) * 2;
                            } else {
                                pd.width = content_w - padding_h;
                            }
                            title_w = content_w;
                            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 201), NativeStringLoader.decodeString(new byte[]{}, 1) + pd.width);
                            mediaLayout.setRatio((float) pd.width / mediaLayout.getHeight());
                            mediaLayout.setLayoutParams(pd);
                        } else {
                            float media_r = (float) mediaLayout.getWidth() / mediaLayout.getHeight();
                            if (mediaLayout.getRatio() != 0 && (media_r > mediaLayout.getRatio() + 1 || media_r < mediaLayout.getRatio() - 1)) {
                                Log.d(StringDecoder.decodeBase64(new byte[]{}, 108), StringDecoder.decodeBase64(new byte[]{}, 234) + mediaLayout.getRatio());
                                pd.width = (int) (mediaLayout.getHeight() * mediaLayout.getRatio());
                                mediaLayout.setRatio(0f);
                                mediaLayout.setLayoutParams(pd);
                                if (templateType >= 9 && templateType <= 17) {
                                    title_w = pd.width + padding_h + DensityUtil.dpToPx(getContext(), 10) * 2;
                                } else {
                                    title_w = pd.width + padding_h;
                                }

                            } else {
                                if (mediaLayout.getRatio() == 0) {
                                    Log.d(StringDecoder.decodeBase64(new byte[]{}, 202), StringDecoder.decodeBase64(new byte[]{}, 199) + mediaLayout.getRatio());
                                    pd.width = (int) (mediaLayout.getHeight() * 1.6);
                                    mediaLayout.setRatio(1.6f);
                                    mediaLayout.setLayoutParams(pd);

                                    Log.d(StringDecoder.decodeBase64(new byte[]{}, 194), StringDecoder.decodeBase64(new byte[]{}, 129) + pd.width + NativeStringLoader.decodeString(new byte[]{}, 76) + pd.height);
                                    if (templateType >= 9 && templateType <= 17) {
                                        title_w = pd.width + padding_h + DensityUtil.dpToPx(getContext(), 10) * 2;
                                    } else {
                                        title_w = pd.width + padding_h;
                                    }
                                } else {
                                    if (mediaLayout.getRatio() == 0) {
                                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 112), StringDecoder.decodeBase64(new byte[]{}, 29) + mediaLayout.getRatio());
                                        pd.width = (int) (mediaLayout.getHeight() * 1.6);
                                        mediaLayout.setRatio(1.6f);
                                        mediaLayout.setLayoutParams(pd);

                                        String sizeInfoTag = StringDecoder.decodeBase64(new byte[]{}, 31);
                                        TextBuilder.logSizeInfo(new StringBuilder()
                                                .append(StringDecoder.decodeBase64(new byte[]{}, 191))
                                                .append(pd.width)
                                                .append(StringDecoder.decodeBase64(new byte[]{}, 21)), pd.height, sizeInfoTag);
                                        if (templateType >= 9 && templateType <= 17) {
                                            title_w = pd.width + padding_h + DensityUtil.dpToPx(getContext(), 10) * 2;
                                        } else {
                                            title_w = pd.width + padding_h;
                                        }

                                    } else {
                                        if (mediaLayout.getRatio() == 0) {
                                            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 47), StringDecoder.decodeBase64(new byte[]{}, 182) + mediaLayout.getRatio());
                                            pd.width = (int) (mediaLayout.getHeight() * 1.6);
                                            mediaLayout.setRatio(1.6f);
                                            mediaLayout.setLayoutParams(pd);

                                            String sizeInfoTag = StringDecoder.decodeBase64(new byte[]{}, 108);
                                            TextBuilder.logSizeInfo(new StringBuilder()
                                                    .append(NativeStringLoader.decodeString(new byte[]{}, 30))
                                                    .append(pd.width)
                                                    .append(StringDecoder.decodeBase64(new byte[]{}, 243)), pd.height, sizeInfoTag);
                                            if (templateType >= 9 && templateType <= 17) {
                                                title_w = pd.width + padding_h + DensityUtil.dpToPx(getContext(), 10) * 2;
                                            } else {
                                                title_w = pd.width + padding_h;
                                            }

                                        }
                                    }
                                }
                            }
                        }

                        params.width = title_w;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        contentView.setLayoutParams(params);
                    }
                    preDrawCount++;
                    return false;
                }
            });

        }

    }

    private void setDialog15TopLayoutParams(RatioFrameLayout mLayout) {
        RelativeLayout.LayoutParams tl = (RelativeLayout.LayoutParams) mLayout.getLayoutParams();
        tl.topMargin += DensityUtil.dpToPx(getContext(), 44);
        mLayout.setLayoutParams(tl);
        RelativeLayout bLayout = rootView.findViewById(R.id.u_6);
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) bLayout.getLayoutParams();
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.weight = 0;
        bLayout.setLayoutParams(mParams);
        RelativeLayout mLayout2 = rootView.findViewById(R.id.o60);
        LinearLayout.LayoutParams mParams2 = (LinearLayout.LayoutParams) mLayout2.getLayoutParams();
        mParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayout2.setLayoutParams(mParams2);
    }

    private void reportImpression(View view) {
        adData.trackEvent(AdInfo2.Track.Event.IMPRESSION, view);
    }

    private void reportClick(View view) {
        adData.trackEvent(AdInfo2.Track.Event.CLICK, view);
    }

    private void reportClose(View view) {
        adData.trackEvent(AdInfo2.Track.Event.CLOSE, view);
    }

    private void adjustLayout() {
        int closeSize;
        if (templateType == 19) {
            closeSize = DensityUtil.dpToPx(getContext(), 11);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 184), StringDecoder.decodeBase64(new byte[]{}, 29));
        } else if (templateType == 20 || templateType == 23) {
            closeSize = DensityUtil.dpToPx(getContext(), 15);
            LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 57), StringDecoder.decodeBase64(new byte[]{}, 90));
        } else if (templateType == 21) {
            closeSize = DensityUtil.dpToPx(getContext(), 20);
            LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 69), StringDecoder.decodeBase64(new byte[]{}, 155));
        } else if (templateType == 22) {
            closeSize = DensityUtil.dpToPx(getContext(), 10);
            LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 127), NativeStringLoader.decodeString(new byte[]{}, 215));
        } else if (templateType == 32) {
            closeSize = DensityUtil.dpToPx(getContext(), 32);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 178), StringDecoder.decodeBase64(new byte[]{}, 190));
        } else if (templateType == 33 || templateType == 34 || templateType == 35) {
            if (TextUtils.equals(adInfo.getParam(StringDecoder.decodeBase64(new byte[]{}, 111)), NativeStringLoader.decodeString(new byte[]{}, 79))) {
                closeView.setVisibility(View.GONE);
                closeView.setAlpha(0f);
                adContainer.setVisibility(View.GONE);
                LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 192), NativeStringLoader.decodeString(new byte[]{}, 92));
            }
            closeSize = 0;
        } else if (templateType == 37) {
            closeSize = DensityUtil.dpToPx(getContext(), 40);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 16), StringDecoder.decodeBase64(new byte[]{}, 196));
        } else {
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 207), StringDecoder.decodeBase64(new byte[]{}, 60));
            closeSize = 0;
        }
        if (closeSize > 0) {
            try {
                ViewGroup.LayoutParams closeParams = closeView.getLayoutParams();
                closeParams.width = closeSize;
                closeParams.height = closeSize;
                closeView.setLayoutParams(closeParams);
                String platform = adInfo.getPlatformName().toLowerCase();
                if (!TextUtils.isEmpty(platform) && NativeStringLoader.decodeString(new byte[]{}, 92).equals(platform)) {
                    if (adContainer != null) {
                        ((LinearLayout.LayoutParams) adContainer.getLayoutParams()).gravity = Gravity.RIGHT;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (adContainer != null) {
            adContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initViews() {
        resolveLayout();

        resourceConfig = new LayoutConfig.Builder(rootView)
                .setTextId(R.id.xnl)
                .setCheckboxId(R.id.jcr)
                .setButtonId(R.id.oz_)
                .setTitleId(R.id.adz)
                .setIconId(R.id.sgt);
        adTitleView = rootView.findViewById(R.id.adz);
        closeView = rootView.findViewById(R.id.axt);
        adContainer = rootView.findViewById(R.id.n15);
        mediaLayout = rootView.findViewById(R.id.xnl);
        summaryView = rootView.findViewById(R.id.sgt);
        actionButton = rootView.findViewById(R.id.oz_);

        fillAdInfo();
        if (actionButton == null) {
            RippleButtonView rippleButton = rootView.findViewById(R.id.z44);
            actionButton = rippleButton.getButtonView();
            actionButton.setId(R.id.oz_);
            rippleButton.setButtonColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 134)));
            rippleButton.setRipplesColor(Color.parseColor(StringDecoder.decodeBase64(new byte[]{}, 132)));
        }

        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.jcr);
        View appiconLayout = rootView.findViewById(R.id.zlz);
        contentView = rootView.findViewById(R.id.en4);
        childViews.add(contentView);

        childViews.add(mediaLayout);
        if (templateType == 38) {
            childViews.add(adContainer);
            childViews.add(closeView);
        }
        if (appiconLayout != null) {
            if (templateType == 10 || templateType == 12 || templateType == 14 || templateType == 36) {
                appiconLayout.setVisibility(View.GONE);
                RelativeLayout.LayoutParams teml = ((RelativeLayout.LayoutParams) contentView.getLayoutParams());
                teml.topMargin = 0;
                contentView.setLayoutParams(teml);
            } else {
                childViews.add(appiconLayout);
            }
        }

        String lowPlatform = adInfo.getPlatformName().toLowerCase();
        if (TextUtils.equals(lowPlatform, StringDecoder.decodeBase64(new byte[]{}, 95))) {
            addHeaderLayout((ViewGroup) contentView);
        }

        if (templateType == 15) {
            String logoUrl = adData.getUrl();
            if (!TextUtils.isEmpty(logoUrl)) {
                final ImageView logoView = rootView.findViewById(R.id.gfv);
                logoView.setVisibility(View.VISIBLE);
                resourceConfig.setImageId(R.id.gfv);
                AdConfig.sharedInstance().loadImage(getContext(), logoUrl, new AdConfig.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (logoView != null) {
                            image = bitmap;
                            logoView.setImageBitmap(image);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String error) {

                    }
                });
            }
        }

        String gg2Text = "";
        if (!TextUtils.isEmpty(adData.getDesc())) {
            gg2Text = adData.getDesc();
        }
        String summary = StringDecoder.decodeBase64(new byte[]{}, 221);
        if (!TextUtils.isEmpty(adData.getBadgeText())) {
            summary = adData.getBadgeText();
        }
        String button_text = StringDecoder.decodeBase64(new byte[]{}, 127);
        if (!TextUtils.isEmpty(adData.getActionText())) {
            button_text = adData.getActionText();
        }

        if (adTitleView != null) {
            if (!TextUtils.isEmpty(summary)) {
                adTitleView.setText(summary);
                adTitleView.setVisibility(View.VISIBLE);
            }
            resourceConfig.setTitleId(R.id.adz);
        }

        if (!TextUtils.isEmpty(gg2Text) || !TextUtils.isEmpty(summary)) {
            String b = "";
            if (templateType == 3 || templateType == 6) {
                StringBuilder sb = TextBuilder.newBuilder(summary);
                b = TextBuilder.appendText(new byte[]{}, 21, sb, gg2Text);
            } else {
                b = TextUtils.isEmpty(gg2Text) ? summary : gg2Text;
            }
            if (summaryView != null) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(b);
                resourceConfig.setIconId(R.id.sgt);
            }
        }

        if (actionButton != null) {
            childViews.add(actionButton);
            actionButton.setText(button_text);
            resourceConfig.setIconId(actionButton.getId());
        }

        bindActions();
        adjustLayout();

        FrameLayout.LayoutParams mediaLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupOrientation(mediaLayout, mediaLayoutParams);
        if (templateType == 15) {
            mediaLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaLayoutParams.topMargin = CutoutHelper.getResourceDimensionPixelSize(getContext());
        } else {
            mediaLayoutParams.gravity = Gravity.CENTER;
            if (orientation == 1) {
                try {
                    String lowerCase = adInfo.getPlatformName().toLowerCase();
                    if (TextUtils.equals(lowerCase, NativeStringLoader.decodeString(new byte[]{}, 62)) || TextUtils.equals(lowerCase, NativeStringLoader.decodeString(new byte[]{}, 16)) || TextUtils.equals(lowerCase, StringDecoder.decodeBase64(new byte[]{}, 176)) || TextUtils.equals(lowerCase, NativeStringLoader.decodeString(new byte[]{}, 230))) {
                        mediaLayoutParams.rightMargin = mediaLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 10);
                    }
                } catch (Exception e) {
                }
            }
        }
        addView(rootView, mediaLayoutParams);

        final int time = getRefreshInterval(adInfo);
        if (time > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adContainer != null) {
                        if (templateType != 33 && templateType != 34 && templateType != 35) {
                            adContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, time);
        } else {
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }
        }

        try {
            boolean closeIconVisibility = false;

            HashMap<String, String> map = adInfo.getExtras();
            if (map != null && map.size() > 0) {
                String freeStatusClose = map.get(NativeStringLoader.decodeString(new byte[]{}, 175));
                if (TextUtils.equals(freeStatusClose, NativeStringLoader.decodeString(new byte[]{}, 64))) {
                    closeIconVisibility = true;
                }
            }

            if (templateType == 33 || templateType == 34 || templateType == 35) {
                closeIconVisibility = true;
            }

            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 229), NativeStringLoader.decodeString(new byte[]{}, 116) + closeIconVisibility);

            if (!closeIconVisibility) {
                if (time > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (adInfo != null) {
                                    String freeStatus = "";
                                    HashMap<String, String> map = adInfo.getExtras();
                                    if (map != null && map.size() > 0) {
                                        freeStatus = map.get(StringDecoder.decodeBase64(new byte[]{}, 1));
                                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 224), NativeStringLoader.decodeString(new byte[]{}, 16) + freeStatus);
                                        if (TextUtils.equals(freeStatus, StringDecoder.decodeBase64(new byte[]{}, 36))) {
                                            return;
                                        }
                                    }
                                }
                                if (adContainer != null) {
                                    adContainer.setVisibility(View.VISIBLE);
                                }
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    }, time);
                } else {
                    if (adContainer != null) {
                        adContainer.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                adContainer.setVisibility(View.INVISIBLE);
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }

        setupSpecialStates();

        if (templateType == 15) {
            animator = ObjectAnimator.ofFloat(rootView.findViewById(R.id.en4), StringDecoder.decodeBase64(new byte[]{}, 120), screenHeight, 0);
            animator.setDuration(500);
            animator.start();
        } else if (templateType != 37) {
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(actionButton, NativeStringLoader.decodeString(new byte[]{}, 101), 1, 0.8f, 1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(actionButton, NativeStringLoader.decodeString(new byte[]{}, 71), 1, 0.8f, 1);
            scaleX.setRepeatCount(-1);
            scaleY.setRepeatCount(-1);
            animSet.setDuration(1000);
            animSet.play(scaleX).with(scaleY);
            animator = animSet;
            animSet.start();
        }

        addLoadingView();
    }

    private void setupSpecialStates() {
        if (templateType == 33 || templateType == 34 || templateType == 35) {
            if (closeView != null) {
                closeView.setVisibility(View.INVISIBLE);
            }
            String getMyTestDeviceId = DeviceInfo.getDeviceIdentifier();
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 149), NativeStringLoader.decodeString(new byte[]{}, 233) + getMyTestDeviceId);
            String buttonText = NativeStringLoader.decodeString(new byte[]{}, 195);
            if (!TextUtils.isEmpty(getMyTestDeviceId) && getMyTestDeviceId.contains(NativeStringLoader.decodeString(new byte[]{}, 151))) {
                buttonText = NativeStringLoader.decodeString(new byte[]{}, 226);
            }
            if (actionButton != null) {
                actionButton.setText(buttonText);
            }
            adInfo.setExtraInfo(StringDecoder.decodeBase64(new byte[]{}, 110), StringDecoder.decodeBase64(new byte[]{}, 114));
        }
        if (templateType == 36) {
            if (adContainer != null) {
                adContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 129), StringDecoder.decodeBase64(new byte[]{}, 196));
                    }
                });
            }
            final RelativeLayout mRelativeLayout = rootView.findViewById(R.id.dpn);
            if (mRelativeLayout != null) {
                mRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 193), StringDecoder.decodeBase64(new byte[]{}, 155));
                        return true;
                    }
                });
                mRelativeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRelativeLayout.setOnTouchListener(null);
                        LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 118), NativeStringLoader.decodeString(new byte[]{}, 179));
                    }
                }, 2000);
            }
        }
    }

    private void resolveLayout() {
        templateType = adInfo.getLayoutType();

        String lowerCase = adInfo.getPlatformName().toLowerCase();
        if (TextUtils.equals(lowerCase, StringDecoder.decodeBase64(new byte[]{}, 107)) || TextUtils.equals(lowerCase, NativeStringLoader.decodeString(new byte[]{}, 231)) || TextUtils.equals(lowerCase, NativeStringLoader.decodeString(new byte[]{}, 198))) {
            if (templateType >= 33 && templateType <= 35) {
                templateType = 3;
            }
        }
        switch (templateType) {
            case 1:
                layoutRes = R.layout.r99;
                break;
            case 2:
                layoutRes = R.layout.krh;
                break;
            case 3:
                layoutRes = R.layout.f6v;
                break;
            case 4:
                layoutRes = R.layout.l91;
                break;
            case 5:
                layoutRes = R.layout.mz;
                break;
            case 6:
                layoutRes = R.layout.zqk;
                break;
            case 7:
                layoutRes = R.layout.ifj;
                break;
            case 8:
                layoutRes = R.layout.civ;
                break;
            case 9:
            case 10:
                layoutRes = R.layout.dr0;
                break;
            case 11:
            case 12:
                layoutRes = R.layout.bll;
                break;
            case 13:
            case 14:
                layoutRes = R.layout.odd;
                break;
            case 15:
                layoutRes = R.layout.opu;
                break;
            case 19:
                layoutRes = R.layout.f6v;
                break;
            case 20:
                layoutRes = R.layout.f6v;
                break;
            case 21:
                layoutRes = R.layout.f6v;
                break;
            case 22:
                layoutRes = R.layout.f6v;
                break;
            case 23:
                layoutRes = R.layout.f6v;
                break;
            case 24:
            case 25:
            case 26:
                layoutRes = R.layout.bll;
                break;
            case 32:
                layoutRes = R.layout.f6v;
                break;
            case 33:
                layoutRes = R.layout.mz;
                break;
            case 34:
                layoutRes = R.layout.ifj;
                break;
            case 35:
                layoutRes = R.layout.civ;
                break;
            case 36:
                layoutRes = R.layout.eqa;
                break;
            case 37:
                layoutRes = R.layout.xe3;
                break;
            case 38:
            case 39:
                layoutRes = R.layout.el_;
                break;
            default:

                adInfo.reportWarning(NativeStringLoader.decodeString(new byte[]{}, 97), NativeStringLoader.decodeString(new byte[]{}, 136));
                templateType = 3;
                layoutRes = R.layout.f6v;
                break;
        }

        rootView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
        if (!adInfo.getStyle().equalsIgnoreCase(StringDecoder.decodeBase64(new byte[]{}, 229)) && !adInfo.getStyle().equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 158))) {
            setBackgroundColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 4)));
        }
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView cacheImageView = new ImageView(getContext());
        cacheImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cacheImageView.setImageBitmap(bitmap);
        cacheImageView.setId(R.id.xs8);
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageParams.gravity = Gravity.CENTER;
        if (imageWidth == imageHeight && (imageWidth < 150 || imageHeight < 150)) {
            imageParams.width = imageWidth;
            imageParams.height = imageHeight;
        }

        if (templateType >= 9 && templateType <= 17) {
            if (templateType == 15) {
                int padding_h = DensityUtil.dpToPx(getContext(), 4);
                int padding_w = DensityUtil.dpToPx(getContext(), 2);
                cacheImageView.setPadding(padding_w, padding_h, padding_w, padding_h);
                cacheImageView.setBackgroundResource(R.drawable.jwa);
            }
        } else {
            float imageRatio = (float) imageWidth / imageHeight;
            if (imageRatio == 0) {
                mediaLayout.setRatio(1.6f);
            } else {
                mediaLayout.setRatio(imageRatio);
            }
        }
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 87), NativeStringLoader.decodeString(new byte[]{}, 84) + templateType + NativeStringLoader.decodeString(new byte[]{}, 91) + mediaLayout.getRatio());
        // 设置背景
        if (templateType != 15) {
            Bitmap makeBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            adData.setBitmap(makeBitmap);
            setupBackground(mediaLayout, makeBitmap);
        }
        View vs = mediaLayout.findViewById(R.id.e3p);
        if (vs != null) {
            mediaLayout.removeView(vs);
        }
        mediaLayout.addView(cacheImageView, imageParams);
        FrameLayout.LayoutParams mPa2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPa2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaLayout.addView(logoLayout, mPa2);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View view) {
        removeExistingView(mediaLayout);
        FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        float ratio = 1.6f;
        mediaParams.gravity = Gravity.CENTER;
        mediaLayout.setRatio(ratio);
        LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 60), NativeStringLoader.decodeString(new byte[]{}, 173) + ratio);
        // 设置背景
        setupBackground(mediaLayout, adData.getImageBitmap());
        mediaLayout.addView(view, mediaParams);
        FrameLayout.LayoutParams mPa2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPa2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaLayout.addView(logoLayout, mPa2);
        setGGLogo(logoLayout);

        if (templateType == 15) {
            setDialog15TopLayoutParams(mediaLayout);
        }
    }

    private void removeExistingView(ViewGroup container) {
        ViewGroup view = container.findViewById(R.id.e3p);
        if (view != null) {
            container.removeView(view);
        }
    }

    public void setChildViewCloseListener(AdRouter listener) {
        childCloseListener = listener;
    }

    @Override
    public void closeAd(int delay) {
        super.closeAd(delay);
    }

    public LayoutConfig.Builder getBuilder() {
        if (resourceConfig != null) {
            return resourceConfig;
        }
        resourceConfig = new LayoutConfig.Builder(rootView)
                .setTextId(R.id.xnl)
                .setCheckboxId(R.id.jcr)
                .setButtonId(R.id.oz_)
                .setTitleId(R.id.adz)
                .setIconId(R.id.sgt);
        return resourceConfig;
    }

    public View getCloseView() {
        return closeView;
    }

    public TextView getButtonView() {
        return actionButton;
    }

    public List<View> getClickViewList() {
        return childViews;
    }

    public RatioFrameLayout getMediaLayout() {
        return mediaLayout;
    }

    @Override
    public boolean isAdReady() {
        String topPixel = adInfo.getParam(NativeStringLoader.decodeString(new byte[]{}, 8));
        if (!TextUtils.isEmpty(topPixel)) {
            topMarginPx = Integer.parseInt(topPixel);
        }
        FrameLayout.LayoutParams oParams;
        if (adInfo.getStyle().equalsIgnoreCase(StringDecoder.decodeBase64(new byte[]{}, 3)) || adInfo.getStyle().equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 210))) {
            oParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        } else {
            oParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        oParams.gravity = Gravity.CENTER;
        if (getChildCount() == 1 && topMarginPx > 0) {
            View child = getChildAt(0);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.topMargin = topMarginPx;
        }
        setLayoutParams(oParams);
        return true;
    }

    public interface AdRouter {
        int getCloseAction(AdRequest adInfo);
    }

}
