/*
 * Shows a full-screen splash ad over the overlay activity. loadAd builds the layout first, then
 * asks the native ad SDK for one ad, loads its image and binds it into the layout through
 * bindAdViews. The countdown ending, a skip click and each failure path all end in handleResult,
 * which notifies adHandler when one is set and then release removes the view. The exposed flag,
 * the container and adHandler are shared between the callbacks. The view must exist before
 * binding, and a null container stops late callbacks from binding anything.
 */
package ad.banner.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.splash.CountDownView;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.List;

import app.assetloader.LogUtil;
import app.crypto.Base64Decryptor;
import app.image.loader.ImageLoader;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.ui.device.UiUtils;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.BannerDestroyer;
import app.text.TextBuilder;

public class SplashAdManager {
    /**
     * Every constructor call overwrites this, so getInstance returns the most recently constructed
     * manager, not necessarily the first.
     */
    private static SplashAdManager instance;
    /**
     * Set by loadAd and used as the placement id in fallback reports from the ad event listener.
     */
    private String adPosId;
    /**
     * Read once per load in initSplashView; bindAdViews uses it to decide which ImageView receives
     * the bitmap.
     */
    private boolean landscape;
    /**
     * When non-null, it receives lifecycle callbacks; when null, most events go to the static
     * AdRequest.report instead.
     */
    private AdRequest adHandler = null;
    /**
     * Becomes true at the start of loadAd and false only in release.
     */
    public boolean loading = false;
    private LinearLayout container;
    private RelativeLayout backgroundLayout;
    private ImageView imageViewPrimary;
    private ImageView imageViewSecondary;
    private CountDownView countDownView;
    /**
     * Set by onADExposed and read by the skip click. It is cleared only in handleResult's success
     * branch when a handler exists.
     */
    private boolean exposed = false;

    public SplashAdManager() {
        instance = this;
    }

    public static SplashAdManager getInstance(){
        if (instance == null)
            new SplashAdManager();
        return instance;
    }


    /**
     * 开屏倒计时控件
     */
    private void setupClickListener(){
        // A skip counts as success only after exposure; skipping earlier reports an error with
        // empty code and message.
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleResult(exposed);//跳过广告，已曝光才算成功
            }
        });
    }

    private void initSplashView(Activity act) {
        landscape = UiUtils.isLandscape(act);
        LayoutInflater layoutInflater = act.getLayoutInflater();
        // Inflated with a null root, then attached by addContentView with MATCH_PARENT in both
        // directions, so it covers the activity's existing content.
        container = (LinearLayout) layoutInflater.inflate(R.layout.gdt_native_rendere_splash_vertical, null);
        act.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        backgroundLayout = container.findViewById(R.id.tt_native_splash_bg);
        countDownView = container.findViewById(R.id.ypm);
        imageViewPrimary = container.findViewById(R.id.gw4);
        imageViewSecondary = container.findViewById(R.id.wv0);

        // The skip callback only logs; the outcome of a skip is decided by the click listener set
        // in setupClickListener.
        countDownView.setCountDownTimerListener(new CountDownView.CountDownTimerListener() {
            @Override
            public void onCountDownSkip() {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 97),
                        Base64Decryptor.decodeBase64(new byte[]{}, 126));
            }

            @Override
            public void onCountDownFinish() {
                LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[]{}, 157),
                        Base64Decryptor.decodeBase64(new byte[]{}, 66));
                // A finished countdown is treated as success whether or not exposure happened.
                handleResult(true);//倒计时走到结束，算成功
            }
        });
        setupClickListener();
    }

    /**
     * 广告控件绑定
     * @param data
     * @param bitmap
     */
    private void bindAdViews(NativeUnifiedADData data, Bitmap bitmap){
        // release nulls the container, so an image that finishes loading after a skip or failure
        // binds nothing.
        if (container == null)
            return;

        // Calls release on the countdown and raises it above the image views that are filled
        // below, keeping it clickable.
        countDownView.release();
        countDownView.bringToFront();
        String notice = Base64Decryptor.decodeBase64(new byte[]{}, 124) + landscape;

        LogUtil.logDebugMessage(
                NativeStringLoader.decodeString(new byte[]{}, 243), notice);

        // Only one image view receives the bitmap; the other keeps whatever the layout gives it.
        if (landscape) {//横屏
            //展示横屏广告图
            imageViewSecondary.setImageBitmap(bitmap);
        } else {
            //展示竖屏广告图
            imageViewPrimary.setImageBitmap(bitmap);
        }
        // INVISIBLE hides the background but keeps its space in the layout.
        backgroundLayout.setVisibility(View.INVISIBLE);

        // A click on any of these four views is delivered to onADClicked below.
        List<View> clickableViews = new ArrayList<>();
        NativeAdContainer span = container.findViewById(R.id.a6h);
        clickableViews.add(span);
        clickableViews.add(imageViewSecondary);
        clickableViews.add(imageViewPrimary);
        clickableViews.add((RelativeLayout) container.findViewById(R.id.l1o));

        // Stops the handler's timer once an image is ready to bind.
        if (adHandler != null) {
            adHandler.stopTimer();
        }

        // 绑定数据到容器 span
        data.bindAdToView(AdOverlayManager.getManager().getOverlayView(),
                span, null, clickableViews);

        //广告各个状态监听
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                exposed = true;//广告曝光成功
                // Each event goes either to the handler or to a static report keyed by adPosId,
                // never to both.
                if (adHandler != null) {
                    adHandler.onExposed();
                } else {
                    AdRequest.report(
                            Base64Decryptor.decodeBase64(new byte[0], 235),
                            AdRequest.AdEvent.exposed, adPosId);
                }
            }

            @Override
            public void onADClicked() {
                if (adHandler != null) {
                    adHandler.onClick();
                } else {
                    AdRequest.report(
                            NativeStringLoader.decodeString(new byte[]{}
                                    , 138),
                            AdRequest.AdEvent.click, adPosId);
                }
            }

            @Override
            public void onADError(AdError adError) {
                // Without a handler, an ad error is neither reported nor closes the splash; the
                // countdown still ends it.
                if (adHandler != null) {
                    adHandler.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }

            @Override
            public void onADStatusChanged() {

            }
        });
    }

    /**
     * Success calls onSuccess and resets exposed; failure calls onError with empty strings. finish
     * follows both branches, and release runs even when there is no handler.
     */
    private void handleResult(boolean success){
        if (adHandler != null){
            if (success) {
                adHandler.onSuccess();
                exposed = false;
            }
            else {
                adHandler.onError("", "");
            }
            adHandler.finish();
        }
        release();
    }

    /**
     * 加载
     * @param posId
     */
    public void loadAd(String posId, String appId, String extra){

        // Set before the view exists, so it stays true until handleResult or release runs.
        loading = true;
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 238), NativeStringLoader.decodeString(new byte[]{}, 169));

        // The SDK is initialised with appId before the NativeUnifiedAD request is created.
        GdtSdkInitializer.initialize(appId);

        // The view is built before the request so that countdownView exists for the calls at the
        // end of this method.
        initSplashView(AdOverlayManager.getManager().getOverlayView());

        adPosId = posId;

        //加载广告
        //使用腾讯广告
        new NativeUnifiedAD(AdOverlayManager.getManager().getApplication(),
                posId,
                new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                LogUtil.logDebugWithStack(Base64Decryptor.decodeBase64(new byte[0], 221),
                        NativeStringLoader.decodeString(new byte[]{}, 65));
                // A null list, an empty list or a null first entry each end the splash as a
                // failure.
                if (ads == null || ads.size() <= 0 || ads.get(0) == null){
                    handleResult(false);
                    return;
                }

                AdRequest.report(NativeStringLoader.decodeString(
                        new byte[]{}, 117),
                        AdRequest.AdEvent.load, posId);

                // Only the first ad is used, matching the single ad requested by loadData(1).
                NativeUnifiedADData data = ads.get(0);


                String url;
                // The image URL is chosen in order: getImgUrl if non-null, else the first entry of
                // getImgList if present and non-null, else failure.
                if (data.getImgUrl() != null){
                    url = data.getImgUrl();
                } else if (data.getImgList().size() > 0 &&
                        data.getImgList().get(0) != null) {
                    url = data.getImgList().get(0);
                } else {
                    //无广告图，按失败处理

                    LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 90),
                            NativeStringLoader.decodeString(new byte[]{}, 79));
                    handleResult(false);
                    return;
                }

                // Loads asynchronously; success notifies the handler or reports imageLoaded, then
                // binds, while failure ends the splash.
                ImageLoader imageLoader = new ImageLoader();
                imageLoader.loadImageDefault(AdOverlayManager.getManager().getApplication(), url, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String _url, Bitmap bitmap) {
                        LogUtil.logDebugMessage(Base64Decryptor.decodeBase64(new byte[]{}, 22),
                                Base64Decryptor.decodeBase64(new byte[]{}, 9));

                        if (adHandler != null) {
                            adHandler.onImageReady();
                        } else {
                            AdRequest.report(Base64Decryptor.decodeBase64(new byte[]{}, 23),
                                    AdRequest.AdEvent.imageLoaded, posId);
                        }
                        bindAdViews(data, bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String errorMsg) {
                        LogUtil.logDebug(Base64Decryptor.decodeBase64(new byte[]{}, 215),
                                Base64Decryptor.decodeBase64(new byte[]{}, 20));
                        handleResult(false);
                    }
                });
            }

            @Override
            public void onNoAD(AdError adError) {
                String message = NativeStringLoader.decodeString(new byte[]{}, 71)
                        + adError.getErrorCode() + NativeStringLoader.decodeString(new byte[]{}, 22)
                        + adError.getErrorMsg();
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 63),
                        message);
                if (adHandler != null){
                    // The numeric error code is turned into a string for onNoAd.
                    adHandler.onNoAd(TextBuilder.newBuilder("").append(adError.getErrorCode()).toString(), adError.getErrorMsg());
                } else {
                    AdRequest.report(Base64Decryptor.decodeBase64(new byte[]{}, 148),
                            AdRequest.AdEvent.sessionLiveData, posId);
                }
                // No ad always ends in failure, after either onNoAd or the fallback report.
                handleResult(false);
            }
        }).loadData(1);

        // Runs right after the request is issued, before any callback; bindAdViews repeats this
        // once the image arrives.
        countDownView.release();
        countDownView.bringToFront();

    }

    /**
     * Leaves loading false and the container null; the other view fields, exposed and adHandler
     * are left unchanged.
     */
    public void release(){
        loading = false;

        //移除开屏视图
        BannerDestroyer.destroy(container);
        container = null;
    }
}
