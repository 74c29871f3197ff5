/*
 * Manages splash ads from the SplashAD SDK behind a process-wide singleton. It can load and show
 * an ad at once, or fetch one into a cache and show it later. showSplash inflates the splash
 * layout into the overlay root container, and loadAd fetches and shows the ad straight into it,
 * reporting events itself whenever no request listener is attached. fetchAd stores each SplashAD
 * in adCache, keyed by the request's ad id, before fetching; showCached later takes that entry
 * out, shows it in a page supplied by a ViewActionListener and starts a six-second dismiss timer.
 * Both paths share the flags, listener and layout fields, and dismiss and clearAd reset them.
 */
package ad.banner.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yyy.zngjlxc.R;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.assetloader.LogUtil;
import app.config.xml.PromoConfig;
import app.core.render.cache.DisplayUtil;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

/**
 开屏广告（GDT SplashAD）显示的管理器。
 可直接拉取并展示开屏广告（{@link #showSplash}），也可先缓存（{@link #fetchAd}）再展示（{@link #showCached}）。
 */
public class AdInfo2 extends AdBidNotifier{
    /**
     * Request that receives callbacks for the ad on screen. When it is null, the loadAd callbacks
     * report events through AdRequest.report instead. showAd replaces it and releases the previous
     * one first.
     */
    private AdRequest listener = null;
    /**
     * Position id attached to every event that loadAd and dismiss report. It stays empty until
     * showSplash passes its argument check.
     */
    private String posId = "";

    /**
     * Set by every constructor call, so the most recently constructed object becomes the one that
     * getInstance returns.
     */
    private static AdInfo2 instance;
    // 开屏广告是否处于显示流程中
    public boolean active = false;

    /**
     * Set once the directly loaded ad is presented. Together with active, it decides whether
     * dismiss reports DISMISS.
     */
    private boolean exposed = false;

    // 开屏广告 cache
    private final SparseArray<SplashAD> adCache = new SparseArray<>();

    // 缓存的开屏广告已展示，关闭时需补发 present 通知
    private boolean presented = false;

    // 开屏广告布局，挂在 {@link AdOverlayManager} 的 rootContainer 或交给 ViewActionListener
    private RelativeLayout mLayout;
    private ViewGroup container;
    private TextView skipContainer;

    /**
     * Registers itself as the singleton, which also lets getInstance's bare new call fill the
     * static field.
     */
    public AdInfo2(){
        instance = this;
    }

    /**
     * Lazily creates the singleton, with no synchronization, so it should be called from one
     * thread.
     */
    public static AdInfo2 getInstance(){
        if(instance == null) new AdInfo2();
        return instance;
    }

    // 开屏广告超时关闭任务
    private final Runnable dismissScreenADTask = new Runnable() {
        // Checks active so that a timer firing after the ad has already closed does nothing.
        // clearAd also cancels the timer.
        public void run() {
            if(active)
                dismiss();
        }
    };
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object, so the
     * dismiss task runs on that thread.
     */
    private final Handler dismissScreenADHandler;{dismissScreenADHandler = new Handler();}

    // 拉取开屏广告并立即展示到 adContainer
    private void loadAd(Activity activity, ViewGroup adContainer, String positionId) {
        // Fetch timeout is passed as 0. Every callback closes over the fields, so events from this
        // ad go to whatever listener is current when they fire.
        SplashAD ad = new SplashAD(activity, positionId, new SplashADListener() {
            // 点击：通知 listener，没有 listener 时上报 CLICK
            @Override
            public void onADClicked() {
                // Log call only; the click handling follows.
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 142), NativeStringLoader.decodeString(new byte[]{}, 91));
                if(listener!= null) {
                    listener.notifyClicked();
                }
                else
                    AdRequest.report(Base64DecryptorKt.decodeBase64(new byte[]{}, 127), AdRequest.AdEvent.CLICK, posId);
            }

            // 广告关闭时释放开屏视图
            @Override
            public void onADDismissed() {
                // The SDK reports the ad closed, so reset the shared state through dismiss.
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 39), NativeStringLoader.decodeString(new byte[]{}, 232));
                dismiss();
            }

            @Override
            public void onADExposure() {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 37), NativeStringLoader.decodeString(new byte[]{}, 91));
            }

            // 加载成功：通知 listener，没有 listener 时上报 LOADED 和 AD_READY
            @Override
            public void onADLoaded(long expireTimestamp) {
                // Appends the SDK's expiry timestamp to a decoded prefix for the debug log.
                String builder = Base64DecryptorKt.decodeBase64(new byte[]{}, 122) + expireTimestamp;
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 76), builder);
                if(listener!= null) {
                    listener.notifyLoaded();
                }
                else{
                    AdRequest.report(Base64DecryptorKt.decodeBase64(new byte[]{}, 237), AdRequest.AdEvent.LOADED, posId);
                    // 记录该广告已经 Ready
                    AdRequest.report(Base64DecryptorKt.decodeBase64(new byte[]{}, 172), AdRequest.AdEvent.AD_READY, posId);
                }
            }

            // 展示：通知 listener，没有 listener 时上报 PRESENT
            @Override
            public void onADPresent() {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 126), NativeStringLoader.decodeString(new byte[]{}, 74));
                if(listener!= null)
                    listener.notifyPresent();
                else
                    AdRequest.report(NativeStringLoader.decodeString(new byte[]{}, 17), AdRequest.AdEvent.PRESENT, posId);
                // Marks exposure after the notification so that a later dismiss while active
                // reports DISMISS.
                exposed = true;
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder tickBuilder = new StringBuilder();
                StringBuilderUtil.appendDecodedLong(new byte[]{}, 243, tickBuilder, millisUntilFinished);
                String builder = StringBuilderUtil.finishDecoded(new byte[]{}, 151, tickBuilder);
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 133), builder);
                // Shows the remaining time rounded to whole seconds, so 2,600 ms becomes 3.
                skipContainer.setText(String.format(NativeStringLoader.decodeString(new byte[]{}, 101), Math.round(millisUntilFinished / 1000f)));
                // Closes early at the end of the countdown. For example, 400 ms rounds to 0, the
                // text contains "0", and 400 % 1000 = 400 < 500, so dismiss runs.
                if (skipContainer.getText().toString().contains(String.valueOf(0)) &&
                        millisUntilFinished % 1000 < 500){
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 51), Base64DecryptorKt.decodeBase64(new byte[]{}, 228));
                    dismiss();
                }
            }

            // 拉取失败调用
            @Override
            public void onNoAD(AdError error) {
                // Builds the log text from the error code and message.
                String builder = Base64DecryptorKt.decodeBase64(new byte[]{}, 41) + error.getErrorCode() +
                        NativeStringLoader.decodeString(new byte[]{}, 35) + error.getErrorMsg();
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 20), builder);
                // 加载失败时释放广告内容
                dismiss();

                // Clean-up already ran above; the failure is then either passed to the listener or
                // reported as NO_AD.
                if(listener!= null)
                    listener.notifyError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                else
                    AdRequest.report(Base64DecryptorKt.decodeBase64(new byte[]{}, 31), AdRequest.AdEvent.NO_AD, posId);
            }
        }, 0);
        // Fetches first and then shows into the supplied container, which ties this ad to the
        // layout built by showSplash.
        ad.fetchAdOnly();
        ad.showAd(adContainer);
    }

    // 使用 SplashAD 显示开屏广告
    @SuppressLint("AllowAllHostnameVerifier")
    public void showSplash(String positionId, String appId, String siteId) {
        // Initialization runs before the argument check, and active is set even when the ids turn
        // out to be invalid; dismiss then clears it again.
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 158), Base64DecryptorKt.decodeBase64(new byte[]{}, 18));

        // 显式初始化 GDT SDK
        GdtSdkInitializer.initialize(appId);
        active = true;

        // A null or empty appId or positionId fails the request and tears everything down without
        // loading anything.
        if(appId == null || appId.length()==0 || positionId ==null || positionId.length()==0){
            if(listener!=null) {
                listener.notifyFailed("", Base64DecryptorKt.decodeBase64(new byte[]{}, 164));
                listener.release();
            }
            dismiss();
            return;
        }

        // Stored only after validation, so events are reported with the requested position.
        this.posId = positionId;
        // 此处mLayout是需要保留下来，以便展示后方可以remove掉它和它的父节点
        mLayout = (RelativeLayout) AdOverlayManager.getManager().getActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        // Adds the layout to the overlay root container at full size, so it covers the screen
        // while the ad loads.
        AdOverlayManager.getManager().getRootContainer(NativeStringLoader.decodeString(new byte[]{}, 108)).addView(mLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Ad container inside the inflated layout; loadAd shows the SplashAD in it.
        container = (ViewGroup) mLayout.findViewById(R.id.u5_);

        // Optional default view placed in the container until the ad fills it. When the config
        // returns null, the container starts empty.
        View defaultView = PromoConfig.getInstance().createDefaultAdView(AdOverlayManager.getManager().getActivity(), false);
        if(defaultView!=null)
            container.addView(defaultView);
        // The skip text starts invisible; onADTick only changes its text, not its visibility.
        skipContainer = (TextView) mLayout.findViewById(R.id.vdq);
        skipContainer.setVisibility(View.INVISIBLE);
        loadAd(AdOverlayManager.getManager().getActivity(), container, positionId);
    }

    /**
     * 在 viewActionListener 提供的页面中展示已缓存的开屏广告，布局完成后展示并启动超时关闭。
     *
     * @param viewActionListener  提供 Activity 并接收广告布局 {@link ViewActionListener  }
     * @param ad                  已拉取的开屏广告
     * @param val                 对应的广告请求
     */
    public void showAd(ViewActionListener viewActionListener, final SplashAD ad, AdRequest val) {
        // Marks the flow active before any view work, so the timeout task and dismiss treat this
        // ad as the current one.
        active = true;
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 98), NativeStringLoader.decodeString(new byte[]{}, 49));
        // 此处mLayout是需要保留下来，以便展示后方可以remove掉它和它的父节点
        if(mLayout != null) {
            // Detaches the previous splash layout and releases its request before this one takes
            // over the shared fields.
            ViewGroup parent = (ViewGroup) mLayout.getParent();
            if(parent != null) parent.removeView(mLayout);
            if(listener != null) listener.release();
        }
        // From here on, events from the earlier loadAd callbacks and the present notification in
        // fetchAd's dismiss go to this request.
        listener = val;
        mLayout = (RelativeLayout) viewActionListener.getActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        // The ViewActionListener decides where the new layout is attached; the decoded string
        // tells it the kind of action.
        viewActionListener.onAction(mLayout, NativeStringLoader.decodeString(new byte[]{}, 242));

        container = (ViewGroup) mLayout.findViewById(R.id.u5_);
        skipContainer = (TextView) mLayout.findViewById(R.id.vdq);
        skipContainer.setVisibility(View.INVISIBLE);
        container.setVisibility(View.VISIBLE);
        // Showing waits for the first global layout, so the container has been measured before the
        // SDK renders into it.
        ViewTreeObserver observer = container.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String builder = Base64DecryptorKt.decodeBase64(new byte[]{}, 142) + container.getHeight();
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 163), builder);
                // 布局完成后展示广告并启动超时关闭
                ad.showAd(container);
                // Starts the 6000 ms timeout that calls dismiss if the ad is still active then.
                dismissScreenADHandler.postDelayed(dismissScreenADTask, 6000L);
                ViewTreeObserver obs = container.getViewTreeObserver();
                // Removed after the first pass; otherwise every later layout pass would show the
                // ad again and post another timer.
                obs.removeOnGlobalLayoutListener(this);

            }
        });
    }

    /**
     * Hands the whole cache and this request to the inherited loss report; the entry itself stays
     * in adCache.
     */
    public void showCachedAd(AdRequest adval){
        super.reportLoss(adCache, adval);
    }

    /**
     * 调用接入GDT,显示缓存广告。
     */
    public void showCached(AdRequest vals, ViewActionListener viewActionListener) {
                // A missing listener or Activity fails the request at once and leaves the cached
                // ad in place.
                if (viewActionListener == null || viewActionListener.getActivity() ==null){
                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 156), NativeStringLoader.decodeString(new byte[]{}, 50));
                    vals.notifyFailed("", NativeStringLoader.decodeString(new byte[]{}, 100));
                    return;
                }
                // Cached ads are keyed by the request's ad id, as stored in fetchAd.
                SplashAD cached = adCache.get(vals.getAdId());
        if(cached!=null) {
            showAd(viewActionListener, cached, vals);
            // reportWin receives the cache while the entry is still in it. The removal afterwards
            // ensures the same SplashAD cannot be shown twice.
            super.reportWin(adCache, vals);
            adCache.remove(vals.getAdId());
        }
        else{
                // No cached ad for this id, so the request fails instead of triggering a fresh
                // fetch.
                vals.notifyFailed("", NativeStringLoader.decodeString(new byte[]{}, 50));
            }
    }
    // 关闭开屏广告：释放 listener，已曝光时上报 DISMISS，并清理视图
    public void dismiss() {
        // Releases the current request, but the field keeps its reference, so a later showAd
        // releases it again before replacing it.
        if(listener != null)
            listener.release();
        // Reports DISMISS only for an exposed ad while the flow is still active. clearAd clears
        // active below, so a second dismiss does not report again.
        if(exposed && active)
            AdRequest.report(Base64DecryptorKt.decodeBase64(new byte[]{}, 35), AdRequest.AdEvent.DISMISS, posId);

        clearAd();
    }

    /**
     * Frees bitmaps inside the splash layout and drops the reference, but does not detach it from
     * its parent. Cancelling the timer and clearing active end the display flow.
     */
    public void clearAd(){
        DisplayUtil.clearBitmapFromImageView(mLayout);
        mLayout = null;
        dismissScreenADHandler.removeCallbacks(dismissScreenADTask);// 取消超时关闭任务
        active = false;
    }

    /**
     * 释放指定请求并清理开屏视图。
     * @param adReq request pointer
     */
    public void dismiss(AdRequest adReq){
        // Releases the given request instead of the current listener, then clears through the
        // singleton.
        adReq.release();
        AdInfo2.getInstance().clearAd();
    }

    public void fetchAd(final AdRequest vals) {
        // Uses the application context, because no page exists yet, and the request's ad URL as
        // the position id.
        final SplashAD action = new SplashAD(AdOverlayManager.getManager().getApplication(), vals.getAdUrl(), new SplashADListener() {

            @Override
            public void onADClicked() {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 78), Base64DecryptorKt.decodeBase64(new byte[]{}, 243));
                vals.notifyClicked();
            }

            @Override
            public void onADDismissed() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 78), Base64DecryptorKt.decodeBase64(new byte[]{}, 203));
                // The present notification is held back until dismissal. It goes to the listener
                // set by showAd, not to vals.
                if(presented){
                    listener.notifyPresent();
                    presented = false;
                }
                AdInfo2.getInstance().dismiss();
            }

            @Override
            public void onADExposure() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 165), Base64DecryptorKt.decodeBase64(new byte[]{}, 141));
                // Exposure also flushes the record that onADLoaded added for this request.
                vals.notifyExposed();
                AdTracker.flushRecords(vals);
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                String builder = NativeStringLoader.decodeString(new byte[]{}, 4) + expireTimestamp;
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 97), builder);
                // Reads the SplashAD back from the cache. This works because fetchAd puts it there
                // before calling fetchAdOnly.
                final LiteAbstractAD ad = adCache.get(vals.getAdId());
                if (ad != null) {
                    final String apkInfoUrl = ad.getApkInfoUrl();
                    StringBuilder str = new StringBuilder();
                    String apkInfoMessage = StringBuilderUtil.appendDecodedText(new byte[]{}, 243, str, apkInfoUrl);
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 23), apkInfoMessage);
                    // Copies a value from the SDK's extra info into the request only when the
                    // looked-up entry is non-empty.
                    if (ad.getExtraInfo()!=null&&
                            !TextUtils.isEmpty((String)ad.getExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 144)))){
                        vals.setExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 241),
                                (String)ad.getExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 218)));
                    }
                    // The recorded price is the SDK eCPM for bidding requests and the request's
                    // own fixed price otherwise.
                    AdTracker.addRecord(vals, apkInfoUrl, (vals.isBidding()?ad.getECPM():vals.getPrice())+"");
                }
                // Loaded is notified before any bidding checks, so a bidding request may hear
                // loaded and then an error.
                vals.notifyLoaded();
                if (vals.isBidding()) {
                    // A bidding request cannot bid without the cached ad's eCPM, so it errors out.
                    if (ad == null) {
                        vals.notifyError("", NativeStringLoader.decodeString(new byte[]{}, 125));
                        return;
                    }
                    vals.setCallback(new AdRequest.AdItemCallback() {
                        @Override
                        public void onFail() {
                            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 209), NativeStringLoader.decodeString(new byte[]{}, 235));
                            // Losing the auction reports loss against the cache, which still holds
                            // the entry.
                            reportLoss(adCache, vals);
                        }

                        @Override
                        public void onWin() {
                            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 199), Base64DecryptorKt.decodeBase64(new byte[]{}, 169));
                            vals.notifyWin();
                        }
                    });
                    // An eCPM of -1 gives no usable bid, so the request errors. Any other value
                    // becomes the bid price, and the outcome arrives later through the callback.
                    if (ad.getECPM() != -1) {
                        vals.setBidPrice(ad.getECPM());
                        return;
                    } else {
                        vals.notifyError("", NativeStringLoader.decodeString(new byte[]{}, 9));
                        return;
                    }
                }
                // Only non-bidding requests reach this line; they are treated as won straight
                // after loading.
                vals.notifyWin();
            }


            @Override
            public void onADPresent() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 2), Base64DecryptorKt.decodeBase64(new byte[]{}, 161));
                // Only recorded here; onADDismissed sends the present notification.
                presented = true;
            }


            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder tickBuilder = new StringBuilder();
                // The countdown is logged only; no skip text is shown for cached ads.
                StringBuilderUtil.appendDecodedCount(new byte[]{}, 120, tickBuilder, millisUntilFinished);
                String builder = StringBuilderUtil.finishDecoded(new byte[]{}, 47, tickBuilder);
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 68), builder);
            }


            @Override
            public void onNoAD(AdError error) {
                StringBuilder builder = new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 203)).append(error
                        .getErrorCode()).append(NativeStringLoader.decodeString(new byte[]{}, 153)).append(error
                        .getErrorMsg());
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 126), builder.toString());
                // 这些错误码关闭开屏并按失败通知，其余按错误通知
                if(error.getErrorCode() == 5012 || error.getErrorCode() == 4004 || error.getErrorCode() == 4005 || error.getErrorCode() == 4015){
                    AdInfo2.getInstance().dismiss();
                    vals.notifyFailed(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                }
                else
                    vals.notifyError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }
        });
        // Cached before fetching so onADLoaded can look the ad up. A second fetch with the same ad
        // id replaces the earlier entry.
        adCache.put(vals.getAdId(), action);
        action.fetchAdOnly();
    }
}
