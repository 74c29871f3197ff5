/*
 * Builds and runs a full-screen native splash ad through a shared instance. inflateSplash inflates
 * the layout, hands it to a listener or adds it to an overlay, looks up the child views, links the
 * countdown to dismiss and hides the ad parts. showAd then fills in the image, reveals the ad
 * parts and registers the root for show and click events. dismiss reports a skip or close,
 * destroys the layout and clears rootLayout so that a later inflateSplash can build a new one.
 */
package ad.express.banner;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.CountdownCircleView;
import com.talmetec.bridge.HeadlineAdapter;
import com.yyy.zngjlxc.R;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.assetloader.LogUtil;
import app.ads.bridge.AdSdkBridge;
import app.config.xml.PromoConfig;
import app.crypto.Base64DecryptorKt;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.BannerDestroyer;
import app.ui.device.UiUtils;

public class SplashAdView {
    /**
     * Every constructor call sets this field, so getInstance returns the most recently created
     * SplashAdView.
     */
    public static SplashAdView instance;
    public String slotId;

    public RelativeLayout rootLayout;
    public RelativeLayout bgContainer;
    public ImageView bgImage;
    public ImageView adImage;
    public ImageView adBadge;
    public boolean isLandscape;
    public ImageView logoView, appIconView;
    public ImageView adCoverView;
    public TextView appNameView;
    public CountdownCircleView countdownView = null;
    public java.util.Timer timer;

    public AdRequest adCallback = null;
    /**
     * Set true when the ad reports that it was shown, and cleared again on dismiss.
     */
    public boolean adShown = false;

    public SplashAdView() {
        instance = this;
    }

    public static SplashAdView getInstance() {
        if (instance == null) new SplashAdView();
        return instance;
    }

    /**
     * A skip calls onSkip and any other end calls onClose, and both are followed by finish; when
     * there is no callback, a CLOSE event is reported with slotId instead. Nulling rootLayout at
     * the end lets inflateSplash build a fresh layout.
     */
    public final void dismiss(boolean isSkip) {
        if (adCallback != null) {
            if (isSkip) {
                adCallback.onSkip();
            } else {
                adCallback.onClose("", "");
            }
            adCallback.finish();
        } else {
            AdRequest.reportEvent(NativeStringLoader.decodeString(new byte[]{}, 245), AdRequest.AdEvent.CLOSE, slotId);
        }


        adShown = false;
        BannerDestroyer.destroy(rootLayout);

        if (countdownView != null) {
            countdownView.cancelCountdown();
        }
        rootLayout = null;
    }




    /**
     * Does nothing unless inflateSplash has built a layout. The countdown that started during
     * inflation is started again here and brought to the front.
     */
    public final void showAd(final Activity context, TTNativeAd ad, Bitmap bitmap) {
        if (rootLayout == null) return;
        countdownView.startCountdown();
        countdownView.bringToFront();
        // In landscape with a wide or square image, the image is centred at nine tenths of the
        // screen width with its aspect ratio kept, and the app icon and name are shown. In every
        // other case the bitmap is simply set as the background image. Example: a screen 1920 wide
        // and a 1200x600 bitmap give a 1728 by 864 image.
        if (isLandscape && bitmap.getHeight() <= bitmap.getWidth()) {


            rootLayout.setBackgroundResource(R.drawable.gjn);
            WindowManager wm = context.getWindowManager();
            DisplayMetrics DisplayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(DisplayMetrics);
            int w = DisplayMetrics.widthPixels * 9 / 10;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, w * bitmap.getHeight() / bitmap.getWidth());
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            adImage.setLayoutParams(layoutParams);
            adImage.setImageBitmap(bitmap);


            adBadge.setVisibility(View.VISIBLE);
            ImageView view = appIconView;
            PackageManager pm = null;
            ApplicationInfo ai = null;
            try {
                pm = context.getPackageManager();
                ai = pm.getApplicationInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            Drawable icon = pm.getApplicationIcon(ai);

            // From API 26 on, adaptive icons are not BitmapDrawables, so they are drawn onto a new
            // ARGB bitmap of their intrinsic size; other icons are cast to BitmapDrawable. From
            // here on the bitmap parameter holds the icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && icon instanceof AdaptiveIconDrawable) {
                bitmap = Bitmap.createBitmap(
                        icon.getIntrinsicWidth(),
                        icon.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);


                Canvas c = new Canvas(bitmap);

                icon.setBounds(0, 0, c.getWidth(), c.getHeight());

                icon.draw(c);
            } else {

                bitmap = ((BitmapDrawable) icon).getBitmap();
            }
            view.setImageBitmap(bitmap);
            TextView textView = appNameView;
            pm = null;
            ai = null;
            try {
                pm = context.getPackageManager();
                ai = pm.getApplicationInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            textView.setText(pm.getApplicationLabel(ai).toString());
        } else {
            bgImage.setImageBitmap(bitmap);
        }

        // The default background is hidden, and the logo, cover and countdown that inflateSplash
        // hid are now made visible.
        bgContainer.setVisibility(View.INVISIBLE);
        logoView.setVisibility(View.VISIBLE);
        adCoverView.setVisibility(View.VISIBLE);
        countdownView.setVisibility(View.VISIBLE);

        // The root layout serves as both the container and the clickable view, so a tap anywhere
        // on the splash counts as a click.
        ad.registerViewForInteraction(rootLayout, rootLayout, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportAdClick(SplashAdView.this, adCallback);

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportAdClick(SplashAdView.this, adCallback);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                AdRequest callback = adCallback;
                LogUtil.logDebugWithStack(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 133));
                adShown = true;
                if (callback != null) {
                    callback.onShow();
                } else {
                    AdRequest.reportEvent(NativeStringLoader.decodeString(new byte[]{}, 4), AdRequest.AdEvent.SHOW, slotId);
                }
                LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 221));
            }
        });
    }

    /**
     * Shared by both click callbacks: it logs, then calls onClick on the request, or reports a
     * CLICK event with slotId when there is no request.
     */
    public static void reportAdClick(SplashAdView self, AdRequest callback) {
        LogUtil.logDebugWithStack(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 15));
        if (callback != null) {
            callback.onClick();
        } else {
            AdRequest.reportEvent(Base64DecryptorKt.decodeBase64(new byte[]{}, 199), AdRequest.AdEvent.CLICK, self.slotId);

        }
    }

    /**
     * Returns false and changes nothing while a layout already exists; otherwise it builds one and
     * returns true.
     */
    public final boolean inflateSplash(Activity mainActivity, ViewActionListener t) {
        if (rootLayout != null) {
            return false;
        }
        isLandscape = UiUtils.isLandscape(mainActivity);

        rootLayout = (RelativeLayout) mainActivity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
        // A non-null listener receives the new root so it can place it; otherwise the root is
        // added at full size to an overlay layout looked up by key.
        if (t != null) {
            t.onAction(rootLayout, NativeStringLoader.decodeString(new byte[]{}, 145));
        } else {
            AdOverlayManager.getManager().getLayoutForKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 6)).addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }


        bgContainer = rootLayout.findViewById(R.id.tt_native_splash_bg);
        View defaultAdView = PromoConfig.getInstance().createDefaultAdView(AdSdkBridge.getInstance().getCurrentActivity(), false);

        LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 77) + (rootLayout == null) + Base64DecryptorKt.decodeBase64(new byte[]{}, 178) + (defaultAdView == null));
        // A default ad view from PromoConfig fills the background until showAd hides it.
        bgContainer.addView(defaultAdView);

        adCoverView = (ImageView) rootLayout.findViewById(R.id.ldc);
        logoView = (ImageView) rootLayout.findViewById(R.id.y4r);
        countdownView = (CountdownCircleView) rootLayout.findViewById(R.id.vdq);

        bgImage = (ImageView) rootLayout.findViewById(R.id.gw4);
        adImage = (ImageView) rootLayout.findViewById(R.id.wv0);
        adBadge = (ImageView) rootLayout.findViewById(R.id.oa7);
        appIconView = (ImageView) rootLayout.findViewById(R.id.xpw);
        appNameView = (TextView) rootLayout.findViewById(R.id.tv_app_name);

        // The skip flag from the countdown decides whether dismiss calls onSkip or onClose.
        countdownView.setCountDownTimerListener(new CountdownCircleView.CountdownListener() {
            public void onCountdownFinished(boolean skip) {
                dismiss(skip);
            }
        });

        countdownView.setOnClickListener(new AdClickListener(this));
        // The countdown starts at once but stays hidden, along with the logo and cover, until
        // showAd reveals them.
        countdownView.startCountdown();
        countdownView.bringToFront();
        countdownView.setVisibility(View.INVISIBLE);
        logoView.setVisibility(View.INVISIBLE);
        adCoverView.setVisibility(View.INVISIBLE);
        return true;
    }
}
