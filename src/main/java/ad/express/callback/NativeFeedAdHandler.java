/*
 * Turns the first Baidu feed response for one ad request into a NativeAdData that the mediation
 * layer can show, and reports every outcome back to that request. On load it records a price
 * event, caches the response by request id, copies the text, logo and images, picks a render type,
 * and wraps video or shake content in views. A register-view listener runs later, when the ad is
 * laid out: it drops the cached response, reports the show, and wires exposure and click callbacks
 * back to the slot. A bidding slot receives the ad only after a win callback; any other slot
 * receives it at once.
 */
package ad.express.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.activity.guard.ConfigLoader;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.assetloader.AdManagerBase;
import app.assetloader.LogUtil;
import app.ads.bridge.AdSdkBridge;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import com.oo.nativeutil.NativeStringLoader;
import com.oo.o.layout.LayoutConfig;
import com.app.nativead.NativeAdData;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.baidu.mobads.sdk.internal.Inspent;
import com.ads.model.info.AdInfo2;
import com.solvonix.BaiduAdAdapter;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NativeFeedAdHandler implements BaiduNativeManager.FeedAdListener {

    /**
     * Shared cache whose nativeResponses map holds the response under the request id from load
     * until the ad view is registered; it is also handed to reportBidFail when a bid is lost.
     */
    public final NativeResponseCache feedManager;

    /**
     * The request this handler answers; loads, failures, bids, exposures and clicks are all
     * reported to it.
     */
    public final AdRequest adSlot;

    public NativeFeedAdHandler(NativeResponseCache feedManager, AdRequest adSlot) {
        this.feedManager = feedManager;
        this.adSlot = adSlot;
    }

    @Override
    public void onNativeLoad(final List<NativeResponse> nativeResponses) {
        // Marks the slot loaded before the list is checked, so a null or empty list still counts
        // as loaded; in that case nothing else is reported to the slot.
        adSlot.markLoaded();
        // Only the first response is used; the rest of the list is ignored.
        if (nativeResponses != null && nativeResponses.size() > 0 && nativeResponses.get(0) != null) {
            final NativeResponse nativeResponse = nativeResponses.get(0);
            // Bidding slots report the price the SDK returned, and other slots report their
            // configured eCPM. An empty eCPM level is only logged here, but it makes the load fail
            // further down.
            if (adSlot.isBidding()) {
                if (TextUtils.isEmpty(nativeResponse.getECPMLevel())){
                    LogUtil.logDebug(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 215));
                }else {
                    Inspent.tjEvent(adSlot, nativeResponse.getECPMLevel());
                }
            } else {
                Inspent.tjEvent(adSlot, adSlot.getEcpm() + "");
            }
            // Cached under the request id; registerAd removes it again once the ad is shown.
            feedManager.nativeResponses.put(adSlot.getRequestId(), nativeResponse);
            // Built with the application context and the slot, so that later callbacks reach this
            // request.
            final NativeAdData nativeAd = new NativeAdData(AdOverlayManager.getManager().getApplication(), adSlot);
            nativeAd.setDesc(nativeResponse.getDesc());
            nativeAd.setTitle(nativeResponse.getTitle());
            nativeAd.setIconUrl(nativeResponse.getIconUrl());
            // 摇一摇视图
            View shakeView = nativeResponse.renderShakeView(80, 80, new ShakeViewDismissListener());
            LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 70) + (shakeView == null));
            // The bundled logo is scaled to 30x30 before it is attached to the ad.
            Bitmap baiduLogo = AdManagerBase.scaleBitmap(BitmapFactory.decodeResource(AdOverlayManager.getManager().getApplication().getResources(), R.drawable.baidu_logo), 30, 30);
            nativeAd.setLogoBitmap(baiduLogo);
            List<String> imageUrls = new ArrayList<>();
            // 大图模式
            if (nativeResponse.getImageUrl() != null && nativeResponse.getImageUrl().length() > 5) {
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 146));
                // 大图模式图片地址
                imageUrls.add(nativeResponse.getImageUrl());
                // 大图模式
                nativeAd.setRenderType(Base64DecryptorKt.decodeBase64(new byte[]{}, 107));
            }

            // Multi-picture URLs replace the large image entirely, because clear() drops it first.
            // The render type then depends on whether there is exactly one picture or several. For
            // example, a response with one image URL and three multi-picture URLs ends with only
            // those three URLs.
            if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() > 0) {
                imageUrls.clear();

                for (String url : nativeResponse.getMultiPicUrls()) {
                    imageUrls.add(url);
                }
                // 九宫格图片地址
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 226));
                nativeAd.setRenderType(nativeResponse.getMultiPicUrls().size() == 1 ? Base64DecryptorKt.decodeBase64(new byte[]{}, 69) :
                        NativeStringLoader.decodeString(new byte[]{}, 34));
            }
            // 加入到视图集中
            nativeAd.addImages(imageUrls);

            // A video URL overrides any image render type set above and makes an XNativeView the
            // media view.
            if (!TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
                // 视频自动播放策略
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 129) + adSlot.getPlayMode());

                // Created with the application context rather than an activity context.
                XNativeView nativeVideoView = new XNativeView(AdOverlayManager.getManager().getApplication());
                nativeVideoView.setNativeItem(nativeResponse);
                // Rendered once here; the attach listener renders it again each time the view is
                // attached to a window.
                nativeVideoView.render();
                // Sound is on only when the slot's play mode equals one specific value; any other
                // mode mutes the video.
                if (adSlot.getPlayMode().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 101))) {
                    nativeVideoView.setVideoMute(false);
                } else {
                    nativeVideoView.setVideoMute(true);
                }
                nativeVideoView.setShowProgress(true);
                // A grey progress bar on a black track, one dp tall.
                nativeVideoView.setProgressBarColor(0xff888888);
                nativeVideoView.setProgressBackgroundColor(0xff000000);
                nativeVideoView.setProgressHeightInDp(1);
                nativeAd.setMediaView(nativeVideoView);

                // 视频
                nativeAd.setRenderType(Base64DecryptorKt.decodeBase64(new byte[]{}, 179));
                // Attaching the view renders it and detaching pauses it, so playback follows the
                // view's window attachment.
                nativeVideoView.addOnAttachStateChangeListener(new VideoViewAttachListener(nativeVideoView));
                nativeVideoView.setNativeVideoListener(new NativeVideoEventListener());

            }
            // When there is a shake view, the media view becomes an inflated layout. The cover
            // goes in one container and the shake view, 240x240 and centred, goes in the other.
            if (shakeView != null) {
                View adView = LayoutInflater.from(AdOverlayManager.getManager().getContext()).inflate(R.layout.qod, null);
                RelativeLayout nativeAdContainer = adView.findViewById(R.id.xnl);
                View adContainer = adView.findViewById(R.id.f2b);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(240, 240);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                // 增加封面图
                View viewCover = nativeAd.getMediaView();
                // Without video, the cover is an image picked at random from the image list. For
                // example, with three URLs, nextInt(3) gives index 0, 1 or 2. A null or empty list
                // falls back to the single image URL.
                if (viewCover == null) {
                    List<String> stringList = nativeAd.getImageUrls();
                    String rUrl;
                    if (stringList != null && !stringList.isEmpty()) {
                        Random random = new Random();
                        int index = random.nextInt(stringList.size());
                        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 89) + stringList.size()
                                + NativeStringLoader.decodeString(new byte[]{}, 192) + index);
                        rUrl = stringList.get(index);
                    } else {
                        rUrl = nativeAd.getImageUrl();
                    }
                    // This image view is built from the SDK bridge's application, not from the
                    // overlay manager used elsewhere in this method.
                    NetworkImageView iv_image = new NetworkImageView(AdSdkBridge.getInstance6().getApplication());
                    viewCover = iv_image;
                    iv_image.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv_image.setImageUrl(rUrl);
                }

                // When there is video, the cover is the video view itself, so the video stays
                // inside the new layout.
                nativeAdContainer.addView(viewCover);
                ((RelativeLayout) adContainer).addView(shakeView, layoutParams);
                // The inflated layout replaces the earlier media view.
                nativeAd.setMediaView(adView);
            }

            // The button text depends on whether the ad needs an app download.
            nativeAd.setButtonText(nativeResponse.isNeedDownloadApp() ? Base64DecryptorKt.decodeBase64(new byte[]{}, 187) :
                    NativeStringLoader.decodeString(new byte[]{}, 233));

            // Registration is deferred: this code runs only when the caller lays out the ad and
            // passes its root view and its clickable views.
            nativeAd.setRegisterViewListener(new AdInfo2.RegisterViewListener() {
                @Override
                public void registerAd(LayoutConfig layoutConfig, List<View> clickViewList,
                                       FrameLayout.LayoutParams lp) {
                    final View adView = layoutConfig.getRootView();
                    // Dropped from the cache as soon as the ad is registered for display.
                    feedManager.nativeResponses.remove(adSlot.getRequestId());
                    LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 231) + adSlot.getRequestId());
                    Inspent.tjShowEvent(adSlot);
                    // A bidding win is reported to the SDK only when the slot bids and a price was
                    // returned. The price passed is derived from the eCPM level by
                    // ConfigLoader.randomScaledDown. Integer.parseInt throws if the level is not a
                    // whole number.
                    if (adSlot.isBidding() && nativeResponse != null&&!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                        nativeResponse.biddingSuccess(AdBase.buildParams(
                                NativeStringLoader.decodeString(new byte[]{}, 174),
                                true, ConfigLoader.randomScaledDown(Integer.parseInt(nativeResponse.getECPMLevel()))), null);
                    }

                    // The same list is passed as both the click views and the creative views.
                    nativeResponse.registerViewForInteraction(adView, clickViewList, clickViewList,
                            new NativeResponse.AdInteractionListener() {

                                @Override
                                public void onADExposureFailed(int arg0) {
                                }

                                @Override
                                public void onADExposed() {
                                    LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 252));
                                    // The exposure is posted to the ad view's message queue, so
                                    // the slot's callback runs on the view's thread after the SDK
                                    // callback returns.
                                    adView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adSlot.onExposed();
                                        }
                                    });
                                }

                                @Override
                                public void onADStatusChanged() {
                                    LogUtil.logDebugMessage(BaiduAdAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 156));
                                }

                                // Union clicks and normal clicks both report onClicked to the
                                // slot, and both are posted the same way.
                                @Override
                                public void onAdUnionClick() {
                                    adView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adSlot.onClicked();
                                        }
                                    });
                                    LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 2));
                                }

                                @Override
                                public void onAdClick() {
                                    adView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adSlot.onClicked();
                                        }
                                    });
                                    LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 89));
                                }
                            });
                    // The slot gets its close callback only once the ad view has been registered.
                    adSlot.setCloseCallback(new NativeCloseListener());
                }
            });


            // The ad is offered to the slot only when a register-view listener is present.
            if (nativeAd.getRegisterViewListener() != null) {
                if (adSlot.isBidding()) {
                    // A bidding ad waits for the auction: onWin delivers it to the slot, and
                    // onFail hands the cache and the slot to reportBidFail.
                    adSlot.setBidCallback(new AdRequest.AdItemCallback() {

                        @Override
                        public void onWin() {
                            adSlot.onAdLoaded(nativeAd);
                        }

                        @Override
                        public void onFail() {
                            feedManager.reportBidFail(feedManager.nativeResponses, adSlot);
                        }
                    });
                    // 竞价, 对外公布出价
                    if (!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                        // Submits the eCPM level as an integer bid; for example, a level of "350"
                        // submits 350. parseInt throws if the level is not numeric.
                        int price = Integer.parseInt(nativeResponse.getECPMLevel());
                        adSlot.submitBid(price);
                    } else {
                        // 获取价格失败
                        adSlot.onLoadFailed("", Base64DecryptorKt.decodeBase64(new byte[]{}, 240));
                    }
                } else {
                    // 获取广告成功
                    adSlot.onAdLoaded(nativeAd);
                }
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 41));
            } else {
                // 获取广告失败
                adSlot.onLoadFailed("", Base64DecryptorKt.decodeBase64(new byte[]{}, 193));
                LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 120));
            }
        }
    }


    /**
     * SDK failures pass the numeric code, as a string, and the message to the slot.
     */
    @Override
    public void onNativeFail(int arg0, String arg1, NativeResponse nativeResponses) {
        // 获取广告失败
        adSlot.onLoadFailed(arg0 + "", arg1);
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 36) + arg1);
    }

    /**
     * No-fill is reported to the slot in the same way as a failure; the message is logged through
     * StringBuilderUtil.
     */
    @Override
    public void onNoAd(int errCode, String errMsg, NativeResponse nativeResponses) {
        adSlot.onLoadFailed(errCode + "", errMsg);
        String tag = BaiduAdAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendAndLog(new byte[]{}, 62, builder, errMsg, tag);
    }

    /**
     * Closing the landing page is only logged.
     */
    @Override
    public void onLpClosed() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 49));
    }

    /**
     * A failed video download is only logged; the slot is not told.
     */
    @Override
    public void onVideoDownloadFailed() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 163));
    }

    /**
     * A finished video download is only logged.
     */
    @Override
    public void onVideoDownloadSuccess() {
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 158));
    }
}
