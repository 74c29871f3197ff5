package ad.banner.manager;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.nativead.NativeAdData;
import com.widget.tcp.OverlayView;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.List;

import app.assetloader.LogUtil;
import app.activity.guard.ConfigLoader;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

import pl.droidsonroids.gif.GifImageView;

public class NativeAdManager {
    private float imageRatio = 1;
    private final SparseArray<NativeUnifiedADData> adCache = new SparseArray<>();

    private String logTag = NativeStringLoader.decodeString(new byte[]{}, 123);

    public static float setImageRatio(NativeAdManager manager, float ratio) {
        manager.imageRatio = ratio;
        return ratio;
    }

    public static Bitmap applyAlpha(Bitmap original, int alpha) {
        int width = original.getWidth();
        int height = original.getHeight();
        int[] pixels = new int[width * height];
        original.getPixels(pixels, 0, original.getWidth(), 0, 0, original.getWidth(), original.getHeight());

        int alphaScaled = alpha * 255 / 100;
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (alphaScaled << 24) | (pixels[i] & 0xFFFFFF);
        }
        return Bitmap.createBitmap(pixels, original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
    }

    public static SparseArray getAdCache(NativeAdManager manager) {
        return manager.adCache;
    }

    private MediaView findMediaView(View view) {
        ArrayList<View> candidates = new ArrayList<>();
        candidates.add(view);
        while (!candidates.isEmpty()) {
            View node = candidates.remove(0);
            if (node instanceof MediaView) {
                return (MediaView) node;
            } else if (node instanceof ViewGroup) {
                ViewGroup container = (ViewGroup) node;
                for (int i = 0; i < container.getChildCount(); i++) {
                    candidates.add(container.getChildAt(i));
                }
            }
        }
        return null;
    }

    private void bindNativeAdView(
            ViewGroup parentGroup,
            List<View> clickableViews,
            NativeUnifiedADData adData,
            AdRequest request,
            NativeAdData nativeAd
    ) {
        // Create container to wrap original views
        ViewGroup.LayoutParams originalParams = parentGroup.getLayoutParams();
        final NativeAdContainer container = new NativeAdContainer(
                AdOverlayManager.getInstance().getApplication()
        );
        container.setLayoutParams(new FrameLayout.LayoutParams(originalParams.width, originalParams.height));
        adCache.remove(request.getId());

        clickableViews.clear(); // refilled below

        // Removing a child shifts the rest down, so the first child is always taken
        int childCount = parentGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parentGroup.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            parentGroup.removeView(child);
            container.addView(child, i, lp);

            // Add to clickableViews only if it's not an overlay view, a GIF or already clickable
            if (!(child instanceof OverlayView || child instanceof GifImageView || child.isClickable())) {
                clickableViews.add(child);
            }
        }

        // Add container back to parent
        parentGroup.addView(container);

        // --------- Position adjustments (if needed) ---------
        String extra1 = request.getExtra(NativeStringLoader.decodeString(new byte[]{}, 254));
        String msg = Base64DecryptorKt.decodeBase64(new byte[]{}, 89)
                + request.getExtra(NativeStringLoader.decodeString(new byte[]{}, 241));
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 231), msg);

        if (request.getExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 170)).equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 133))
                && request.getExtra(NativeStringLoader.decodeString(new byte[]{}, 49)).equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 197))
                && TextUtils.isEmpty(extra1)) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View v = container.getChildAt(i);
                        if (v instanceof ImageView) {
                            DisplayMetrics dm = AdOverlayManager.getInstance().getApplication().getResources().getDisplayMetrics();
                            int minSize;
                            if (request.getIntExtra(NativeStringLoader.decodeString(new byte[]{}, 117)) > 0) {
                                minSize = request.getIntExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 12));
                            } else {
                                minSize = Math.min(dm.widthPixels, dm.heightPixels);
                            }
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
                            lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            lp.setMargins(0, 0, 0, 3 * minSize / 16);
                            v.setLayoutParams(lp);
                        }
                    }
                }
            });
        }
        if (request.getExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 212)).equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 29))
                && request.getExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 180)).equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 69))
                && TextUtils.isEmpty(extra1)) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 238), NativeStringLoader.decodeString(new byte[]{}, 101));
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View v = container.getChildAt(i);
                        if (v instanceof ImageView) {
                            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 195), NativeStringLoader.decodeString(new byte[]{}, 34));
                            DisplayMetrics dm = AdOverlayManager.getInstance().getApplication().getResources().getDisplayMetrics();
                            int minSize;
                            if (request.getIntExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 173)) > 0) {
                                minSize = request.getIntExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 117));
                            } else {
                                minSize = Math.min(dm.widthPixels, dm.heightPixels);
                            }
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
                            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            lp.setMargins(0, 0, minSize / 40, 9 * minSize / 40);
                            v.setLayoutParams(lp);
                        }
                    }
                }
            });
        }

        if (request.getExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 178)).equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 254))
                && request.getExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 195)).equals(NativeStringLoader.decodeString(new byte[]{}, 40))
                && TextUtils.isEmpty(extra1)) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View v = container.getChildAt(i);
                        if (v instanceof ImageView) {
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
                            lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            lp.setMargins(0, 0, 0, 5 * container.getHeight() / 64);
                            v.setLayoutParams(lp);
                        }
                    }
                }
            });
        }

        if (request.getExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 228)).equals(NativeStringLoader.decodeString(new byte[]{}, 20))
                && TextUtils.isEmpty(extra1)) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View adLayout = container.findViewById(R.id.umb);
                    ViewGroup customGroup = (ViewGroup) container.findViewById(R.id.xnl);
                    if (adLayout != null) adLayout.setVisibility(View.INVISIBLE);
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View v = container.getChildAt(i);
                        if (v instanceof ImageView) {
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
                            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            if (v.getParent() != null) {
                                ((ViewGroup) v.getParent()).removeView(v);
                            }
                            v.setLayoutParams(lp);
                            customGroup.addView(v, lp);
                        }
                    }
                }
            });
        }

        // --------- Bind ad to container now ---------
        adData.bindAdToView(parentGroup.getContext(), container, null, clickableViews);

        // Video handling
        if (adData.getAdPatternType() == 2) {
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayMuted(!request.getType().equals(NativeStringLoader.decodeString(new byte[]{}, 7)));
            builder.setDetailPageMuted(true);
            builder.setAutoPlayPolicy(1);
            builder.setEnableDetailPage(false);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);

            MediaView mediaView = findMediaView(parentGroup);
            adData.bindMediaView(mediaView, builder.build(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 69),
                        StringBuilderUtil.buildRequestLog(request, new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 69))));
                }

                @Override
                public void onVideoReady() {
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 227),
                        StringBuilderUtil.buildRequestLog(request, new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 163))));
                    if (nativeAd.getMediaListener() != null) nativeAd.getMediaListener().onVideoLoad();
                }

                @Override
                public void onVideoStart() {
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 56),
                        StringBuilderUtil.buildRequestLog(request, new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 11))));
                    if (nativeAd.getMediaListener() != null) nativeAd.getMediaListener().onVideoAdStartPlay();
                }

                @Override
                public void onVideoPause() {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 235),
                        StringBuilderUtil.buildRequestLog(request, new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 128))));
                    if (nativeAd.getMediaListener() != null) nativeAd.getMediaListener().onVideoAdPaused();
                }

                @Override
                public void onVideoResume() {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 142),
                        StringBuilderUtil.buildRequestLog(request, new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 221))));
                }

                @Override
                public void onVideoCompleted() {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 225),
                        StringBuilderUtil.buildRequestLog(request, new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 91))));
                    if (nativeAd.getMediaListener() != null) nativeAd.getMediaListener().onVideoAdComplete();
                }

                @Override
                public void onVideoError(AdError adError) {
                    String log = NativeStringLoader.decodeString(new byte[]{}, 198) + request.getId() +
                            NativeStringLoader.decodeString(new byte[]{}, 245) +
                            adError.getErrorCode() + NativeStringLoader.decodeString(new byte[]{}, 83) +
                            adError.getErrorMsg();
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 246), log);
                }

                @Override
                public void onVideoLoading() {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 41),
                        StringBuilderUtil.buildRequestLog(request, new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 118))));
                }

                @Override
                public void onVideoLoaded(int i) {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 175),
                        StringBuilderUtil.appendDecodedInt(new byte[]{}, 137, new StringBuilder(), i));
                }

                @Override
                public void onVideoStop() {
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 81),
                        StringBuilderUtil.buildRequestLog(request, new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 47))));
                }

                @Override
                public void onVideoClicked() {
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 156),
                        StringBuilderUtil.buildRequestLog(request, new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 189))));
                    request.notifyVideoClicked();
                }
            });

            // Start video playback
            adData.startVideo();
        }
    }

    private void handleAppStatus(NativeUnifiedADData ad, NativeAdData data) {
        if (ad == null) return;
        switch (ad.getAppStatus()) {
            case 1:
                if (data != null && data.getDownloadListener() != null) {
                    data.getDownloadListener().onStart();
                }
                break;
            case 4:
                if (data != null && data.getDownloadListener() != null) {
                    data.getDownloadListener().onProgress(ad.getProgress());
                }
                break;
            case 8:
                if (data != null && data.getDownloadListener() != null) {
                    data.getDownloadListener().onComplete();
                }
                break;
            default:
                break;
        }
    }

    public static void bindNativeAdViewOf(NativeAdManager manager, ViewGroup group, List list,
            NativeUnifiedADData data, AdRequest request, NativeAdData nativeAd) {
        manager.bindNativeAdView(group, list, data, request, nativeAd);
    }

    public static void handleAppStatusOf(NativeAdManager manager, NativeUnifiedADData data, NativeAdData nativeAd) {
        manager.handleAppStatus(data, nativeAd);
    }

    public static float getImageRatio(NativeAdManager manager) {
        return manager.imageRatio;
    }

    public static String getLogTag(NativeAdManager manager) {
        return manager.logTag;
    }

    // Release ad object
    public void releaseAd(AdRequest request) {
        if (request != null) {
            if (request.isBidding() && adCache.get(request.getId()) != null) {
                // Send loss bid notification if applicable
                adCache.get(request.getId()).sendLossNotification(
                    ConfigLoader.randomScaledUp(adCache.get(request.getId()).getECPM()),
                    1,  // loss reason
                    NativeStringLoader.decodeString(new byte[]{}, 2)
                );
            }
            adCache.remove(request.getId());
        }
    }

    // Mark ad as dismissed
    public void dismissAd(AdRequest request) {
        request.markDismissed();
    }

    // Entry to load a native ad
    public void loadNativeAd(AdRequest request) {
        String log = NativeStringLoader.decodeString(new byte[]{}, 43) + request.getPosId();
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 180), log);

        NativeUnifiedAD adLoader = new NativeUnifiedAD(
                AdOverlayManager.getInstance().getApplication(),
                request.getPosId(),
                new UnifiedAdListener(NativeAdManager.this, request)
        );
        adLoader.setMinVideoDuration(5);
        adLoader.setMaxVideoDuration(60);
        adLoader.loadData(1);  // 1 = number of ads requested
    }
}
