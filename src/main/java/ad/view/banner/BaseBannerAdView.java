/*
 * Builds the content of a banner ad view from a NativeAdData by choosing a media view, a ready
 * bitmap or an image URL, in that order, and showing it. setAdResources is the entry point, and
 * the constructor runs it when isAdReady() is true. On success it sets the inherited closed flag,
 * which bindAd checks before it calls registerView and then reportEvent. Image URLs load
 * asynchronously through AdConfig, and the success callback repeats the register-and-report steps
 * itself. Other helpers build the loading spinner, the badge and logo strip, and a
 * download-progress label.
 */
package ad.view.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.model.info.AdInfo2;
import com.oo.nativeutil.NativeStringLoader;
import com.oo.o.layout.LayoutConfig;
import com.app.nativead.NativeAdData;
import com.welbetra.DeviceInfo;
import com.yyy.zngjlxc.R;

import java.util.List;
import java.util.Locale;

import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import app.image.loader.AdConfig;
import app.assetloader.LogUtil;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import ad.nativetemplate.view.LoadingImageView;
import app.crypto.StringDecoder;
import app.text.format.builder.StringAppender;
import java.util.Arrays;

public abstract class BaseBannerAdView extends BaseAdView {

    public BaseBannerAdView(@NonNull Context context, NativeAdData nativeAdData) {
        this(context, null, nativeAdData);
    }

    public BaseBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData nativeAdData) {
        this(context, attrs, 0, nativeAdData);
    }

    /**
     * The constructor passes a null listener to setAdResources, so when that path reaches
     * reportEvent, the view is attached through AdOverlayManager instead of a listener.
     */
    public BaseBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData nativeAdData) {
        super(context, attrs, defStyleAttr, nativeAdData);
        if (isAdReady()) {
            setAdResources(null);
        }
    }

    /**
     * Returns the first non-empty entry of the image URL list. If there is none, it returns the
     * fallback URL, which may itself be null or empty. It returns null only when adData is null.
     * For example, the list ["", "u2"] gives "u2".
     */
    public String getImageUrl() {
        if (this.adData != null) {
            List<String> imageList = this.adData.getImageUrls();
            if (imageList != null && imageList.size() > 0) {
                for (String url : imageList) {
                    if (!TextUtils.isEmpty(url)) {
                        return url;
                    }
                }
            }
            String fallbackUrl = this.adData.getFallbackImageUrl();
            return fallbackUrl;
        }
        return null;
    }

    /**
     * The spinner is sized 60 by 60 raw pixels, not dp, so it looks smaller on denser screens. It
     * is centred in a wrapper whose id lets callers find and remove it later.
     */
    public ViewGroup getLoadingView() {
        FrameLayout frameLayout = new FrameLayout(this.getContext());
        ImageView loadingView = new LoadingImageView(this.getContext());
        frameLayout.setId(R.id.e3p);
        loadingView.setId(R.id.bmh);

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(60, 60);
        flp.gravity = Gravity.CENTER;

        frameLayout.addView(loadingView, flp);
        return frameLayout;
    }

    /**
     * Compares the default locale's country code with two loaded strings and returns true if
     * either one matches.
     */
    public boolean isChinaRegion() {
        String country = Locale.getDefault().getCountry();
        return (StringDecoder.decode(new byte[]{}, 134).equals(country)
                || NativeStringLoader.load(new byte[]{}, 1).equals(country));
    }

    /**
     * Compares only the language part of the default locale, so the country is ignored.
     */
    public boolean isChineseLanguage() {
        String language = Locale.getDefault().getLanguage();
        return StringDecoder.decode(new byte[]{}, 187).equals(language);
    }

    /**
     * When no bitmap is given, a solid background colour fills the image's place so the slot is
     * not left empty.
     */
    public ImageView createImageView(Context context, Bitmap bitmap) {
        ImageView adImageView = new ImageView(context);
        adImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adImageView.setTag(StringDecoder.decode(new byte[]{}, 184));
        if (bitmap != null) {
            adImageView.setImageBitmap(bitmap);
        } else {
            adImageView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 177)));
        }
        return adImageView;
    }

    /**
     * Reads the refresh interval from the request and replaces only negative values with 1000. For
     * example, -1 gives 1000 and 30 stays 30. Zero is passed through unchanged.
     */
    public int getRefreshInterval(AdRequest request) {
        int intervalSecToRefresh = request.getIntParam(StringDecoder.decode(new byte[]{}, 24));
        if (intervalSecToRefresh < 0) {
            intervalSecToRefresh = 1000;
        }
        return intervalSecToRefresh;
    }

    /**
     * Does nothing until setAdResources has marked the resources as present through closed. The
     * view is registered first, so the layout exists before the event is reported.
     */
    @Override
    public void bindAd(ViewActionListener listener) {
        if (closed) {
            if (resourceConfig != null) {
                registerView(resourceConfig.build());
            }
            reportEvent(listener, getAdType());
        }
    }

    public void loadImage(String url, AdConfig.LoadCallback callback) {
        AdConfig.sharedInstance().loadImage(getContext(), url, callback);
    }

    /**
     * Prepares and loads adInfo before checking its status. A status of -1 logs an error event.
     * Any other status marks the info blocked unless the lowercased platform parameter is in the
     * list.
     */
    @Override
    public void reportEvent(ViewActionListener listener, String eventType) {
        if (adInfo != null) {
            adInfo.prepare();
            adInfo.load();
            if (adInfo.getStatus() != -1) {
                List<String> noBlockPlatList = Arrays.asList(new String[]{});
                if (!noBlockPlatList.contains(
                        adInfo.getParam(NativeStringLoader.load(new byte[]{}, 214)).toLowerCase())) {
                    adInfo.markBlocked();
                }
            } else {
                AdRequest.logEvent(adInfo.getParam(NativeStringLoader.load(new byte[]{}, 29)), AdRequest.AdEvent.EVENT_ERROR,
                        adInfo.getSourceTag());
            }
        }
        // Any exception from the listener or the overlay manager is logged and swallowed, so a
        // failed report never breaks the caller.
        try {
            if (listener != null) {
                listener.onAction(this, eventType);
            } else {
                // With no listener, the view is handed to the overlay manager under the event type
                // as its key.
                AdOverlayManager.getManager().attachViewToKey(this, eventType);
            }
        } catch (Exception e) {
            LogUtil.logDebugThrowable(NativeStringLoader.load(new byte[]{}, 175),
                StringDecoder.decode(new byte[]{}, 251), e);
        }
    }

    /**
     * The two steps sit in separate try blocks, so a failure in the first one, such as a
     * ClassCastException when the root's layout params are not FrameLayout params, still lets
     * placeInContainer run.
     */
    @Override
    public void registerView(LayoutConfig config) {
        try {
            this.adData.addToLayout(config, this.childViews, (FrameLayout.LayoutParams) config.getRootView().getLayoutParams());
        } catch (Exception e) {
            LogUtil.logDebugThrowable(StringDecoder.decode(new byte[]{}, 162), NativeStringLoader.load(new byte[]{}, 128), e);
        }
        try {
            this.adData.placeInContainer((ViewGroup) config.getRootView(), this.childViews, config.getRootView().getLayoutParams());
        } catch (Exception e) {
            LogUtil.logDebugThrowable(StringDecoder.decode(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 165), e);
        }
    }

    @Override
    public void setAdResources(ViewActionListener listener) {
        // A media view takes precedence over any image. A view can have only one parent, so it is
        // detached from any old parent before it is placed here; otherwise adding it would throw.
        View mediaView = this.adData.getMediaView();
        if (mediaView != null) {
            if (mediaView.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) mediaView.getParent();
                viewGroup.removeView(mediaView);
            }
            closed = true;
            setMediaViewParams(mediaView);
            return;
        }

        // The URL is read before the bitmap check, but it is used only when adData has no bitmap
        // ready.
        String url = getImageUrl();
        Bitmap bitmap = this.adData.getImageBitmap();
        if (bitmap != null) {
            closed = true;
            setImageViewParams(bitmap);
            return;
        }
        // With neither a media view, a bitmap nor a URL, the failure is reported through adInfo
        // or, when its status is -1, logged as a fail event. closed stays false, so bindAd will do
        // nothing.
        if (TextUtils.isEmpty(url)) {
            if (this.adInfo.getStatus() != -1) {
                this.adInfo.reportError(StringDecoder.decode(new byte[]{}, 66),
                    NativeStringLoader.load(new byte[]{}, 64), "", "");
            } else {
                AdRequest.logEvent(this.adInfo.getParam(StringDecoder.decode(new byte[]{}, 229)), AdRequest.AdEvent.EVENT_FAIL,
                        this.adInfo.getSourceTag());
            }
            return;
        }
        loadImage(url, new AdConfig.LoadCallback() {
            @Override
            public void onLoadFail(String url, String msg) {
                // The callback can run after adInfo has been cleared, so that case is only logged.
                if (adInfo == null) {
                    LogUtil.logDebug(NativeStringLoader.load(new byte[]{}, 215),
                            NativeStringLoader.load(new byte[]{}, 219));
                    return;
                }

                if (adInfo.getStatus() != -1) {
                    adInfo.reportError(NativeStringLoader.load(new byte[]{}, 185),
                        msg, "", "");
                } else {
                    AdRequest.logEvent(adInfo.getParam(NativeStringLoader.load(new byte[]{}, 104)), AdRequest.AdEvent.EVENT_FAIL,
                            adInfo.getSourceTag());
                }
            }

            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                if (adInfo == null) {
                    LogUtil.logDebug(NativeStringLoader.load(new byte[]{}, 69),
                            NativeStringLoader.load(new byte[]{}, 76));
                    return;
                }
                // A null or recycled bitmap cannot be drawn, so each is reported as its own error
                // and nothing is shown.
                if (bitmap == null) {
                    adInfo.reportError(NativeStringLoader.load(new byte[]{}, 112),
                        StringDecoder.decode(new byte[]{}, 28), "", "");
                    return;
                }
                if (bitmap.isRecycled()) {
                    adInfo.reportError(StringDecoder.decode(new byte[]{}, 97),
                        NativeStringLoader.load(new byte[]{}, 78), "", "");
                    return;
                }
                // The order matters here: the bitmap is stored, closed is set and the image is
                // shown before registering and reporting, because these later steps rely on the
                // view already holding its content.
                adData.setBitmap(bitmap);
                closed = true;
                setImageViewParams(bitmap);
                if (resourceConfig != null) {
                    registerView(resourceConfig.build());
                }
                reportEvent(listener, getAdType());
            }
        });

    }

    public void setDownloadListener(final TextView tvDown) {
        adData.setProgressListener(new AdInfo2.DownloadListener() {
            @Override
            public void onProgress(int percent) {
                if (tvDown != null) {
                    // Builds the progress text from the percent and a fixed suffix, and replaces
                    // the label text on each update.
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append(new byte[]{}, 117, builder, percent);
                    tvDown.setText(builder.append(NativeStringLoader.load(new byte[]{}, 70)).toString());
                }
            }

            @Override
            public void onFinished() {
                if (tvDown != null) {
                    tvDown.setText(NativeStringLoader.load(new byte[]{}, 92));
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (tvDown != null) {
                    // On a download error the label falls back to the ad title only when there is
                    // one; otherwise it keeps its previous text.
                    if (!TextUtils.isEmpty(adData.getTitle())) {
                        tvDown.setText(adData.getTitle());
                    }
                }
            }

            @Override
            public void onIdle() {
                if (tvDown != null) {
                    tvDown.setText(StringDecoder.decode(new byte[]{}, 237));
                }
            }
        });
    }

    public void setGGLogo(LinearLayout logoLayout) {
        try {

            // Returns early for platforms whose lowercased name contains either of two loaded
            // strings, so no badge or logo is added for them.
            if (this.adInfo != null
                    && this.adInfo.getPlatformName().toLowerCase().contains(NativeStringLoader.load(new byte[]{}, 128))
                    || this.adInfo.getPlatformName().toLowerCase().contains(NativeStringLoader.load(new byte[]{}, 185))) {
                return;
            }
            if (this.adData == null) {
                return;
            }
            // The badge is added before the logo, so in the LinearLayout it appears to the logo's
            // left or above it, depending on orientation.
            if (!TextUtils.isEmpty(this.adData.getBadgeText())) {
                TextView tvBadge = new TextView(this.getContext());
                tvBadge.setId(R.id.j4f);
                tvBadge.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 232)));
                tvBadge.setText(this.adData.getBadgeText());
                tvBadge.setPadding(DensityUtil.dpToPx(this.getContext(), 5f), 0, DensityUtil.dpToPx(this.getContext(), 5f), 0);
                tvBadge.setGravity(Gravity.CENTER);
                tvBadge.setTextColor(Color.WHITE);
                tvBadge.setTextSize(10);
                tvBadge.setText(adData.getBadgeText());
                LinearLayout.LayoutParams logPosParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                logoLayout.addView(tvBadge, logPosParams);

            }
            String deviceName = DeviceInfo.getDeviceInfo();
            // Logos are 15dp tall. A logo bitmap keeps its aspect ratio through integer division.
            // For example, at density 2 the height is 30px, and a 120×40 bitmap gives 120*30/40 =
            // 90px wide. Without a bitmap the width is 30dp.
            int logoVerticalPixels = DensityUtil.dpToPx(this.getContext(), 15f);
            int width;
            if (this.adData.getLogoBitmap() != null) {
                width = this.adData.getLogoBitmap().getWidth() * logoVerticalPixels
                        / this.adData.getLogoBitmap().getHeight();//保持比例
            } else {
                width = DensityUtil.dpToPx(this.getContext(), 30f);
            }
            if (this.adData.getLogoBitmap() != null) {
                ImageView logo = new ImageView(this.getContext());
                logo.setId(R.id.umb);
                logo.setImageBitmap(this.adData.getLogoBitmap());
                LinearLayout.LayoutParams logPosParams = new LinearLayout.LayoutParams(
                        width, logoVerticalPixels);
                logoLayout.addView(logo, logPosParams);
            } else {
                String logoText = StringDecoder.decode(new byte[]{}, 244);
                boolean isChinese = isChineseLanguage();
                boolean isChineseRegion = isChinaRegion();
                // The alternate label is used when the device string contains a loaded marker or
                // when either the region or the language check fails. Only a device that passes
                // all three checks keeps the first label.
                if (deviceName.contains(NativeStringLoader.load(new byte[]{}, 140)) || !isChineseRegion || !isChinese) {
                    logoText = StringDecoder.decode(new byte[]{}, 226);
                }

                TextView logo = new TextView(this.getContext());
                logo.setBackgroundColor(Color.parseColor(NativeStringLoader.load(new byte[]{}, 13)));
                logo.setText(logoText);
                logo.setPadding(DensityUtil.dpToPx(this.getContext(), 5f), 0, DensityUtil.dpToPx(this.getContext(), 5f), 0);
                logo.setGravity(Gravity.CENTER);
                logo.setTextColor(Color.WHITE);
                logo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                logo.setSingleLine(true);
                LinearLayout.LayoutParams logPosParams = new LinearLayout.LayoutParams(
                        DensityUtil.dpToPx(this.getContext(), 30f), logoVerticalPixels);
                logo.setLayoutParams(logPosParams);
                logo.setId(R.id.umb);
                // The params passed to addView replace those set through setLayoutParams; in this
                // branch both are 30dp wide and 15dp tall.
                logoLayout.addView(logo, new LinearLayout.LayoutParams(
                        width, logoVerticalPixels));
            }
        } catch (Throwable throwable) {
            // Catching Throwable means any failure while building the badge or logo leaves the
            // strip partly filled instead of crashing.
            throwable.printStackTrace();
            LogUtil.logDebugThrowable(NativeStringLoader.load(new byte[]{}, 81),
                NativeStringLoader.load(new byte[]{}, 21), throwable);
        }
    }
}
