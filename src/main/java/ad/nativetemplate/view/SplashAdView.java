package ad.nativetemplate.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.nativead.NativeAdData;
import app.assetloader.LogUtil;
import com.oo.nativeutil.NativeStringLoader;
import com.oo.o.layout.LayoutConfig;
import com.uikit.button.RippleButtonView;
import com.game.layout.RatioFrameLayout;
import com.yyy.zngjlxc.R;
import app.config.xml.PromoConfig;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import ad.view.banner.BaseBannerAdView;
import app.image.loader.AdConfig;
import app.crypto.Base64DecryptorKt;

public class SplashAdView extends BaseBannerAdView {

    private static final String logTag = Base64DecryptorKt.decodeBase64(new byte[]{}, 61);
    private ViewGroup rootView;
    private RatioFrameLayout mediaView;
    private LinearLayout logoLayout;
    private TextView closeView;
    private CountDownTimer countDownTimer;
    private boolean imageLoaded;
    private boolean mounted;

    public SplashAdView(Context context, NativeAdData nativeAd) {
        super(context, nativeAd);
    }

    /**
     * 创建image控件
     */
    private void addImageViews(RatioFrameLayout mediaView, Bitmap cachebitmap) {
        final ImageView imageView1;
        if (cachebitmap != null) {
            imageView1 = createImageView(getContext(), cachebitmap);
            mediaView.addView(imageView1, new FrameLayout.LayoutParams(-1, -1));
            ImageView homeMediaView = new ImageView(getContext());
            homeMediaView.setScaleType(ImageView.ScaleType.FIT_XY);
            homeMediaView.setImageResource(R.drawable.odc);
            mediaView.addView(homeMediaView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                imageView1 = createImageView(getContext(), null);
                mediaView.addView(imageView1, new FrameLayout.LayoutParams(-1, -1));

                ImageView homeMediaView = new ImageView(getContext());
                homeMediaView.setScaleType(ImageView.ScaleType.FIT_XY);
                homeMediaView.setImageResource(R.drawable.odc);
                mediaView.addView(homeMediaView, new FrameLayout.LayoutParams(-1, -1));

                // 开始加载图片
                loadImage(imageUrl, new AdConfig.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String key, Bitmap bitmap) {
                        if (adInfo == null) {
                            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 119), Base64DecryptorKt.decodeBase64(new byte[]{}, 128));
                            return;
                        }
                        if (bitmap == null) {
                            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 59), Base64DecryptorKt.decodeBase64(new byte[]{}, 213));
                            return;
                        }
                        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 24), Base64DecryptorKt.decodeBase64(new byte[]{}, 79));
                        imageView1.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFail(String key, String errorMessage) {
                        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 80), NativeStringLoader.decodeString(new byte[]{}, 254) + errorMessage);
                    }
                });
            }

        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 22), Base64DecryptorKt.decodeBase64(new byte[]{}, 163));
    }

    private void fillAppInfo() {
        TextView titleTextView = rootView.findViewById(R.id.ee3);
        TextView versionTextView = rootView.findViewById(R.id.lt9);
        ImageView iconImageView = rootView.findViewById(R.id.sto);

        try {
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            // 获取应用程序的名称
            int stringId = packageInfo.applicationInfo.labelRes;
            String appName = getContext().getResources().getString(stringId);
            titleTextView.setText(appName);
            // 获取应用程序的版本名称
            String versionName = packageInfo.versionName;
            versionTextView.setText(versionName);
            // 获取应用程序的图标
            Drawable appIcon = packageInfo.applicationInfo.loadIcon(packageManager);
            iconImageView.setImageDrawable(appIcon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setListener(RippleButtonView rateView) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 拦截根布局点击
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
        setDownloadListener(rateView.getButtonView());
    }

    @Override
    public void closeAd() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.closeAd();
    }

    @Override
    public boolean isAdReady() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        return true;
    }

    @Override
    public void reportEvent(ViewActionListener restoreTransactionsListener, String key) {
        super.reportEvent(restoreTransactionsListener, key);
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public String getAdType() {
        return NativeStringLoader.decodeString(new byte[]{}, 57);
    }

    @Override
    public void initViews() {
        int layoutType = PromoConfig.getInstance().getDialogWidth(); // 0为横屏;1为竖屏
        if (0 == layoutType) {
            rootView = (ViewGroup) LayoutInflater.from(this.getContext()).inflate(R.layout.a5j, null);
        } else {
            rootView = (ViewGroup) LayoutInflater.from(this.getContext()).inflate(R.layout.hqy, null);
        }
        TextView title = rootView.findViewById(R.id.adz);
        closeView = rootView.findViewById(R.id.axt);
        mediaView = rootView.findViewById(R.id.xnl);
        TextView desc = rootView.findViewById(R.id.sgt);
        RippleButtonView rateView = rootView.findViewById(R.id.z44);

        rateView.getButtonView().setId(R.id.oz_);

        // logo容器
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.jcr);
        resourceConfig = new LayoutConfig.Builder(rootView)
                .setButtonId(R.id.oz_)
                .setTitleId(R.id.adz)
                .setIconId(R.id.sgt)
                .setTextId(R.id.xnl)
                .setCheckboxId(R.id.jcr);


        if (0 == layoutType) {
            mediaView.setScreenOrientation(0);
        } else {
            mediaView.setScreenOrientation(1);
        }

        /************** 倒计时 ******************/
        countDownTimer = new CountDownTimer(4000L, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;//秒
                if (closeView != null) {
                    if (time < 4) {
                        closeView.setVisibility(View.VISIBLE);
                        closeView.setText(NativeStringLoader.decodeString(new byte[]{}, 211) + (time + 1) + Base64DecryptorKt.decodeBase64(new byte[]{}, 141));
                    }
                }
            }

            @Override
            public void onFinish() {
                closeAd();
            }
        };

        View view = rootView.findViewById(R.id.en4);
        view.setBackgroundColor(Color.WHITE);
        view.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        view.setLayoutParams(layoutParams);
        childViews.add(view);

        // 补全UI数据
        if (adData == null) {
            return;
        }

        rateView.setButtonColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 42)));
        rateView.setRipplesColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 35)));
        String titleStr = adData.getDesc();
        String contentStr = "";
        String shortSecond = adData.getTitle();
        String buttonTextStr = adData.getButtonText();
        if (!TextUtils.isEmpty(titleStr)) {
            contentStr = titleStr;
        }
        if (!TextUtils.isEmpty(shortSecond)) {
            titleStr = shortSecond;
        } else {
            titleStr = Base64DecryptorKt.decodeBase64(new byte[]{}, 229);
        }
        if (TextUtils.isEmpty(buttonTextStr)) {
            buttonTextStr = NativeStringLoader.decodeString(new byte[]{}, 140);
        }
        if (adInfo != null && TextUtils.equals(adInfo.getType(), Base64DecryptorKt.decodeBase64(new byte[]{}, 36))) {
            titleStr = "";
            buttonTextStr = "";
        }
        if (title != null && !TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        }
        if (!TextUtils.isEmpty(contentStr) || !TextUtils.isEmpty(titleStr)) {
            if (TextUtils.isEmpty(contentStr)) {
                contentStr = titleStr;
            }
            desc.setVisibility(View.VISIBLE);
            desc.setText(contentStr);
        }

        childViews.add(mediaView);
        childViews.add(rateView);
        rateView.getButtonView().setText(buttonTextStr);
        fillAppInfo();
        setListener(rateView);

        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 227), NativeStringLoader.decodeString(new byte[]{}, 50));
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 13),
                NativeStringLoader.decodeString(new byte[]{}, 109) + (adInfo != null ? adInfo.getType() : null));
        if (adInfo != null && (TextUtils.equals(adInfo.getType(), Base64DecryptorKt.decodeBase64(new byte[]{}, 18))
                || TextUtils.isEmpty(adInfo.getType()))) {
            if (desc != null) {
                desc.setVisibility(View.INVISIBLE);
            }
            rateView.setVisibility(View.INVISIBLE);
        }
        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(rootView, rootLayoutParams);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        if (bitmap == null) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 66), Base64DecryptorKt.decodeBase64(new byte[]{}, 247));
            imageLoaded = false;
            if (adInfo.getStatus() != -1) {
                adInfo.reportError(Base64DecryptorKt.decodeBase64(new byte[]{}, 228), "");
            } else {
                AdRequest.logEvent(adInfo.getParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 93)),
                        AdRequest.AdEvent.LOAD_FAILED, adInfo.getSourceTag());
            }

            closed = false;
            return;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.xs8);

        int maxX = bitmap.getWidth();
        int maxY = bitmap.getHeight();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.CENTER;
        //小于150时使用图片原尺寸
        if (maxX < 150 || maxY < 150) {
            layoutParams.width = maxX;
            layoutParams.height = maxY;
        }

        // 如果图片的宽大于高的情况我们以屏幕宽为主轴,释放高的比例
        if (maxX > maxY) {
            float releaseRatio = maxX * 1.0f / maxY;
            mediaView.setRatio(releaseRatio);
        }

        mediaView.addView(imageView, layoutParams);

        //设置logo位置
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaView.addView(logoLayout, logoLayoutParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        float width = 16 * 1.0f / 12 * 1.0f;
        this.mediaView.setRatio(width);

        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 115), Base64DecryptorKt.decodeBase64(new byte[]{}, 174) + width);

        addImageViews(this.mediaView, null);
        this.mediaView.addView(mediaView, layoutParams);

        //设置logo位置
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        this.mediaView.addView(logoLayout, logoLayoutParams);
        setGGLogo(logoLayout);
    }
}
