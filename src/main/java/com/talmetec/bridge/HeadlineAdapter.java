package com.talmetec.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.app.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.CountdownCircleView;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;

import app.config.xml.PromoConfig;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import app.core.base.util.display.DisplayUtils;
import app.activity.guard.ConfigLoader;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.AdProvider;
import ad.core.overlay.AdSource;
import ad.core.overlay.ViewActionListener;
import app.core.ads.view.NativeAdOverlayView;
import app.crypto.Base64DecryptorKt;
import app.text.format.builder.StringAppender;
import ad.express.banner.AdSdkInitializer;
import ad.express.banner.BannerAdLoader;
import ad.express.banner.RewardVideoListener;
import ad.express.banner.SplashListener;
import ad.express.banner.RewardVideoLoader;
import ad.express.banner.ActionCallback;
import ad.express.banner.DensityUtils;
import ad.express.banner.NativeAdViewManager;
import ad.express.banner.NativeExpressLoader2;
import ad.express.banner.NoOpClickListener;
import ad.express.banner.SplashAdView;
import ad.express.banner.RewardVideoTask;
import ad.express.banner.FullScreenVideoListener;
import ad.express.banner.FeedAdLoadListener;
import ad.express.banner.FeedAdCacheListener;
import ad.express.banner.DislikeCallback2;
import ad.express.banner.FullScreenAdLoader;
import ad.express.banner.NativeAdHolder;
import ad.express.banner.SplashAdManager;
import ad.express.banner.DownloadStatusListener;
import ad.express.banner.FeedAdLoader;
import ad.express.banner.NativeExpressLoader;
import ad.express.banner.ExpressAdListener2;
import app.headline.ads.ExpressBannerLoadListener;
import ad.express.banner.NativeAdLoader;
import ad.express.banner.SplashAdCallback;
import ad.express.banner.AdContainerHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadlineAdapter extends AdProvider {
    public static String TAG = "ad-headline";
    public static final String adapterName = Base64DecryptorKt.decodeBase64(new byte[]{}, 166);
    private SharedPreferences.Editor edit;
    private NativeAdViewManager headlineBanner;
    private BannerAdLoader headlineDraw;
    private NativeExpressLoader2 headlineMsgModel;
    private FeedAdLoader mHeadlineMsgNative;
    private NativeAdHolder mHeadlineNative;
    private FullScreenAdLoader mHeadlinePlaqueVideo;
    private RewardVideoLoader mHeadlineVideo;
    private SharedPreferences sp;

    @Override
    public void clearTimeOutAd(AdRequest adRequest) {
        String type = adRequest.getType();
        int c;
        switch (type.hashCode()) {
            case -1396342996:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 133))) {
                    c = -1;
                    break;
                }
                c = 0;
                break;
            case -985760068:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 232))) {
                    c = -1;
                    break;
                }
                c = 1;
                break;
            case -895866265:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 237))) {
                    c = -1;
                    break;
                }
                c = 2;
                break;
            case 108417:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 226))) {
                    c = -1;
                    break;
                }
                c = 3;
                break;
            case 112202875:
                if (!type.equals(NativeStringLoader.decodeString(new byte[]{}, 105))) {
                    c = -1;
                    break;
                }
                c = 4;
                break;
            case 115328330:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 108))) {
                    c = -1;
                    break;
                }
                c = 5;
                break;
            case 433879839:
                if (!type.equals(NativeStringLoader.decodeString(new byte[]{}, 56))) {
                    c = -1;
                    break;
                }
                c = 6;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0: {
                NativeAdViewManager headlineBanner = this.headlineBanner;
                if (adRequest.isBidding() && headlineBanner.expressAdCache.get(adRequest.getKey()) != null) {
                    headlineBanner.expressAdCache.get(adRequest.getKey())
                            .loss((double) ConfigLoader.randomScaledUp((Integer) headlineBanner.expressAdCache.get(adRequest.getKey())
                                    .getMediaExtraInfo()
                                    .get(Base64DecryptorKt.decodeBase64(new byte[]{}, 75))),
                                    NativeStringLoader.decodeString(new byte[]{}, 212), null);
                }
                headlineBanner.expressAdCache.remove(adRequest.getKey());
                break;
            }
            case 1:
            case 6: {
                FullScreenAdLoader mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                if (adRequest.isBidding() && mHeadlinePlaqueVideo.cachedAds.get(adRequest.getKey()) != null) {
                    mHeadlinePlaqueVideo.cachedAds.get(adRequest.getKey())
                            .loss((double) ConfigLoader.randomScaledUp((Integer) mHeadlinePlaqueVideo.cachedAds.get(adRequest.getKey())
                                    .getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 206))),
                                    NativeStringLoader.decodeString(new byte[]{}, 77), null);
                }
                mHeadlinePlaqueVideo.cachedAds.remove(adRequest.getKey());
                break;
            }
            case 2: {
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                if (adRequest.isBidding() && splashAdManager.splashAds.get(adRequest.getKey()) != null) {
                    splashAdManager.splashAds.get(adRequest.getKey())
                            .loss((double) ConfigLoader.randomScaledUp((Integer) splashAdManager.splashAds.get(adRequest.getKey())
                                    .getMediaExtraInfo()
                                    .get(Base64DecryptorKt.decodeBase64(new byte[]{}, 193))),
                                    NativeStringLoader.decodeString(new byte[]{}, 129), null);
                }
                splashAdManager.splashAds.remove(adRequest.getKey());
                break;
            }
            case 3: {
                FeedAdLoader mHeadlineMsgNative = this.mHeadlineMsgNative;
                if (adRequest.isBidding() && mHeadlineMsgNative.adCache.get(adRequest.getKey()) != null) {
                    mHeadlineMsgNative.adCache.get(adRequest.getKey())
                            .loss((double) ConfigLoader.randomScaledUp((Integer) mHeadlineMsgNative.adCache.get(adRequest.getKey())
                                    .getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 38))),
                                    Base64DecryptorKt.decodeBase64(new byte[]{}, 253), null);
                }
                mHeadlineMsgNative.adCache.remove(adRequest.getKey());
                break;
            }
            case 4: {
                RewardVideoLoader mHeadlineVideo = this.mHeadlineVideo;
                if (adRequest.isBidding() && mHeadlineVideo.loadedAds.get(adRequest.getKey()) != null) {
                    mHeadlineVideo.loadedAds.get(adRequest.getKey())
                            .loss((double) ConfigLoader.randomScaledUp((Integer) mHeadlineVideo.loadedAds.get(adRequest.getKey())
                                    .getMediaExtraInfo()
                                    .get(Base64DecryptorKt.decodeBase64(new byte[]{}, 117))),
                                    NativeStringLoader.decodeString(new byte[]{}, 97), null);
                }
                mHeadlineVideo.loadedAds.remove(adRequest.getKey());
                break;
            }
            case 5: {
                NativeExpressLoader2 headlineMsgModel = this.headlineMsgModel;
                if (adRequest.isBidding() && headlineMsgModel.loadedAds.get(adRequest.getKey()) != null) {
                    headlineMsgModel.loadedAds.get(adRequest.getKey())
                            .loss((double) ConfigLoader.randomScaledUp((Integer) headlineMsgModel.loadedAds.get(adRequest.getKey())
                                    .getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 49))),
                                    Base64DecryptorKt.decodeBase64(new byte[]{}, 27), null);
                }
                headlineMsgModel.loadedAds.remove(adRequest.getKey());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void closeAD(AdRequest adRequest) {
        String type = adRequest.getType();
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendText(new byte[]{}, 99, builder, type);
        LogUtil.logDebugMessage(tag,
                builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 41)).append(adRequest.getSlotName()).toString());
        int c = 8;
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 93))) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case -1733298371:
                if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 4))) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case -1643404568:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 195))) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case -1396342996:
                if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 74))) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            case -985760068:
                if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 228))) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case -895866265:
                if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 164))) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 108417:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 220))) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case 3091780:
                if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 84))) {
                    c = 10;
                    break;
                }
                c = -1;
                break;
            case 112202875:
                if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 212))) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case 115328330:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 178))) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            case 433879839:
                if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 210))) {
                    break;
                }
                c = -1;
                break;
            case 2027751386:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 153))) {
                    c = 11;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                SplashAdManager.getInstance().removeSplash(adRequest);
                adRequest.reportClose();
                break;
            case 1: {
                if (SplashAdView.getInstance().adShown) {
                    adRequest.reportFinish();
                }
                SplashAdView splashAdView = SplashAdView.getInstance();
                splashAdView.adShown = false;
                DisplayUtils.cancelTimer(splashAdView.timer);
                CountdownCircleView countdownView = splashAdView.countdownView;
                if (countdownView != null) {
                    countdownView.cancelCountdown();
                }
                splashAdView.timer = null;
                adRequest.reportClose();
                break;
            }
            case 2:
                headlineBanner.removeAd(adRequest);
                break;
            case 3:
                mHeadlineNative.closeAd(adRequest);
                break;
            case 4:
                LogUtil.logDebugMessage(TAG,
                        Base64DecryptorKt.decodeBase64(new byte[]{}, 123));
                adRequest.reportClose();
                break;
            case 5:
                LogUtil.logDebugMessage(TAG,
                        NativeStringLoader.decodeString(new byte[]{}, 77));
                adRequest.reportClose();
                break;
            case 6:
                adRequest.reportFinish();
                adRequest.reportClose();
                break;
            case 7:
            case 8:
                mHeadlinePlaqueVideo.cachedAds.remove(adRequest.getKey());
                AdSdkBridge.getInstance().getCurrentActivity().finish();
                break;
            case 9:
                mHeadlineVideo.loadedAds.remove(adRequest.getKey());
                break;
            case 10:
                adRequest.reportClose();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadAD(AdRequest adRequest) {
        String type = adRequest.getType();
        Inspent.setAdStyle(adRequest.getCodeId(), adRequest.getType());
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendValue(new byte[]{}, 38, builder, type);
        LogUtil.logDebugMessage(tag,
                builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 129)).append(adRequest.getKey())
                        .append(Base64DecryptorKt.decodeBase64(new byte[]{}, 169))
                        .append(adRequest.isBidding()).toString());
        int c = 11;
        switch (type.hashCode()) {
            case -2143881299:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 177))) {
                    c = -1;
                    break;
                }
                c = 0;
                break;
            case -1733298371:
                if (!type.equals(NativeStringLoader.decodeString(new byte[]{}, 120))) {
                    c = -1;
                    break;
                }
                c = 1;
                break;
            case -1643404568:
                if (!type.equals(NativeStringLoader.decodeString(new byte[]{}, 163))) {
                    c = -1;
                    break;
                }
                c = 2;
                break;
            case -1396342996:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 33))) {
                    c = -1;
                    break;
                }
                c = 3;
                break;
            case -985760068:
                if (!type.equals(NativeStringLoader.decodeString(new byte[]{}, 152))) {
                    c = -1;
                    break;
                }
                c = 4;
                break;
            case -895866265:
                if (!type.equals(NativeStringLoader.decodeString(new byte[]{}, 85))) {
                    c = -1;
                    break;
                }
                c = 5;
                break;
            case 108417:
                if (!type.equals(NativeStringLoader.decodeString(new byte[]{}, 48))) {
                    c = -1;
                    break;
                }
                c = 6;
                break;
            case 3091780:
                if (!type.equals(NativeStringLoader.decodeString(new byte[]{}, 73))) {
                    c = -1;
                    break;
                }
                c = 7;
                break;
            case 112202875:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 10))) {
                    c = -1;
                    break;
                }
                c = 8;
                break;
            case 115328330:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 70))) {
                    c = -1;
                    break;
                }
                c = 9;
                break;
            case 433879839:
                if (!type.equals(NativeStringLoader.decodeString(new byte[]{}, 156))) {
                    c = -1;
                    break;
                }
                c = 10;
                break;
            case 2027751386:
                if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 213))) {
                    c = -1;
                }
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                adRequest.reportLoadFail();
                break;
            case 1:
            case 11:
                break;
            case 2: {
                NativeAdHolder mHeadlineNative = this.mHeadlineNative;
                AdSlot slot = (DisplayUtils.isPortrait(AdOverlayManager.getManager().getApplication())
                        ? new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setSupportDeepLink(true)
                                .setImageAcceptedSize(1080, 1920)
                        : new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setSupportDeepLink(true)
                                .setImageAcceptedSize(1920, 1080)).build();
                TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getManager().getApplication())
                        .loadFeedAd(slot, new FeedAdCacheListener(mHeadlineNative, adRequest));
                break;
            }
            case 3: {
                NativeAdViewManager headlineBanner = this.headlineBanner;
                if (adRequest.isBidding()) {
                    Activity currentActivity = AdSdkBridge.getInstance().getCurrentActivity();
                    LogUtil.logDebugMessage(TAG,
                            NativeStringLoader.decodeString(new byte[]{}, 36) + adRequest.getCodeId());
                    AdOverlayManager.getManager().getApplication().getResources().getDisplayMetrics();
                    float density = AdOverlayManager.getManager().getApplication().getResources().getDisplayMetrics().density;
                    int dialogWidth = PromoConfig.getInstance().getDialogWidth();
                    Point dimensions = new Point();
                    currentActivity.getWindowManager().getDefaultDisplay().getSize(dimensions);
                    LogUtil.logDebugMessage(TAG,
                            NativeStringLoader.decodeString(new byte[]{}, 78) + dimensions.x);
                    int bannerWidth;
                    if (dialogWidth == 0) {
                        int x = dimensions.x;
                        bannerWidth = x * 13 / 32;
                        Math.round(x / 6.4F / 2.0F);
                        LogUtil.logDebugMessage(TAG,
                                Base64DecryptorKt.decodeBase64(new byte[]{}, 185));
                    } else {
                        LogUtil.logDebugMessage(TAG,
                                NativeStringLoader.decodeString(new byte[]{}, 247));
                        bannerWidth = dimensions.x;
                        Math.round(bannerWidth / 6.4F);
                    }
                    LogUtil.logDebugMessage(TAG,
                            NativeStringLoader.decodeString(new byte[]{}, 33) + bannerWidth);
                    int dpToPx = NativeAdViewManager.dpToPx(bannerWidth);
                    LogUtil.logDebugMessage(TAG,
                            NativeStringLoader.decodeString(new byte[]{}, 34) + dpToPx);
                    AdSlot.Builder imageAcceptedSize = new AdSlot.Builder().setCodeId(adRequest.getCodeId())
                            .setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(dpToPx, 55.0F)
                            .setImageAcceptedSize(640, 100).setAdLoadType(TTAdLoadType.PRELOAD);
                    String paramValue = adRequest.getParamValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 50));
                    if (!TextUtils.isEmpty(paramValue)) {
                        try {
                            JSONObject jSONObject = new JSONObject(paramValue);
                            int primeMode = jSONObject.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 76));
                            int primeInterval;
                            try {
                                primeInterval = jSONObject.getInt(NativeStringLoader.decodeString(new byte[]{}, 223));
                            } catch (JSONException jSONException) {
                                jSONException.printStackTrace();
                                primeInterval = 0;
                            }
                            if (primeMode == 1) {
                                if (headlineBanner.adTag == null) {
                                    headlineBanner.adTag = adRequest.getCodeId();
                                }
                                // With an interval set, the prime rit is only attached once per interval of bidding loads
                                int nextPosition;
                                if (primeInterval != 0 && adRequest.isBidding() && (nextPosition = headlineBanner.position + 1) < primeInterval) {
                                    headlineBanner.position = nextPosition;
                                } else {
                                    if (adRequest.isBidding()) {
                                        LogUtil.logDebugMessage(TAG,
                                                adRequest.getLogPrefix() + NativeStringLoader.decodeString(new byte[]{},
                                                        230) + primeInterval);
                                    }
                                    imageAcceptedSize.setPrimeRit(headlineBanner.adTag);
                                    imageAcceptedSize.setAdloadSeq(adRequest.getIntParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 211)));
                                    LogUtil.logDebugMessage(TAG,
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 249)
                                                    + headlineBanner.adTag + Base64DecryptorKt.decodeBase64(new byte[]{}, 224) + adRequest.getParamValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 6)));
                                    headlineBanner.position = 0;
                                }
                            }
                        } catch (JSONException jSONException2) {
                            jSONException2.printStackTrace();
                        }
                    }
                    AdSlot build = imageAcceptedSize.build();
                    TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getManager().getApplication())
                            .loadBannerExpressAd(build,
                                    new NativeExpressLoader(headlineBanner, adRequest));
                    break;
                }
                adRequest.reportLoadFail();
                break;
            }
            case 4:
            case 10:
                mHeadlinePlaqueVideo.loadAd(adRequest);
                break;
            case 5:
                SplashAdManager.getInstance().loadSplash(adRequest);
                break;
            case 6:
                mHeadlineMsgNative.loadAd(adRequest);
                break;
            case 7:
                headlineDraw.loadBannerAd(adRequest);
                break;
            case 8:
                mHeadlineVideo.loadAd(adRequest);
                break;
            case 9:
                headlineMsgModel.loadAd(adRequest);
                break;
            default:
                adRequest.reportLoadError(adRequest.getCodeId(),
                        Base64DecryptorKt.decodeBase64(new byte[]{}, 203));
                break;
        }
    }

    @Override
    public void openAD(AdRequest adRequest, ViewActionListener viewActionListener) {
        String type = adRequest.getType();
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendText(new byte[]{}, 227, builder, type);
        LogUtil.logDebugMessage(tag,
                builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 35)).append(adRequest.getSlotName()).toString());
        boolean z = false;
        int c = 8;
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 25))) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case -1733298371:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 36))) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case -1643404568:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 166))) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case -1396342996:
                if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 244))) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            case -985760068:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 8))) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case -895866265:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 2))) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 108417:
                if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 189))) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case 112202875:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 237))) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case 115328330:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 210))) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            case 433879839:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 188))) {
                    break;
                }
                c = -1;
                break;
            case 2027751386:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 192))) {
                    c = 10;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0: {
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                if (viewActionListener != null && viewActionListener.getActivity() != null) {
                    CSJSplashAd adObject = splashAdManager.splashAds.get(adRequest.getKey());
                    if (adRequest.isBidding() && adObject != null) {
                        adObject.win((double) ConfigLoader.randomScaledDown((Integer) adObject.getMediaExtraInfo()
                                .get(NativeStringLoader.decodeString(new byte[]{}, 93))));
                    }
                    if (adObject != null) {
                        SplashAdManager manager = SplashAdManager.getInstance();
                        RelativeLayout adContainer = manager.rootLayout;
                        if (adContainer != null) {
                            ViewGroup parent = (ViewGroup) adContainer.getParent();
                            if (parent != null) {
                                parent.removeView(manager.rootLayout);
                            }
                            manager.rootLayout = null;
                            AdRequest previousRequest = manager.currentRequest;
                            if (previousRequest != null) {
                                previousRequest.reportClose();
                            }
                        }
                        manager.isLoading = true;
                        LogUtil.logDebugMessage(TAG,
                                Base64DecryptorKt.decodeBase64(new byte[]{}, 65));
                        manager.currentRequest = adRequest;
                        manager.pendingCallback = false;
                        viewActionListener.onAction(manager.rootLayout = (RelativeLayout) View.inflate(AdOverlayManager.getManager()
                                        .getApplication(), R.layout.splash_container, null),
                                NativeStringLoader.decodeString(new byte[]{}, 199));
                        manager.splashContainer = (FrameLayout) manager.rootLayout.findViewById(R.id.splash_frame);
                        manager.rootLayout.setVisibility(0);
                        manager.splashContainer.setVisibility(0);
                        manager.containers.put(manager.currentRequest.getKey(), manager.rootLayout);
                        if (manager.rootLayout == null) {
                            String logTag = TAG;
                            StringBuilder messageBuilder = new StringBuilder();
                            StringAppender.appendFlag(new byte[]{}, 213, messageBuilder, false);
                            LogUtil.logDebugMessage(logTag, messageBuilder.append(manager.rootLayout == null ? true : z).toString());
                        } else {
                            View splashView = adObject.getSplashView();
                            manager.splashContainer.removeAllViews();
                            manager.splashContainer.addView(splashView);
                            adObject.setSplashAdListener(new SplashListener(manager));
                        }
                        splashAdManager.splashAds.remove(adRequest.getKey());
                    }
                    break;
                }
                LogUtil.logDebugMessage(TAG,
                        NativeStringLoader.decodeString(new byte[]{}, 31));
                adRequest.reportFailure("",
                        Base64DecryptorKt.decodeBase64(new byte[]{}, 73));
                break;
            }
            case 1: {
                NativeAdHolder mHeadlineNative = this.mHeadlineNative;
                if (viewActionListener != null && viewActionListener.getActivity() != null) {
                    if (mHeadlineNative.nativeAds.get(adRequest.getKey()) != null
                            && mHeadlineNative.bitmaps.get(adRequest.getKey()) != null) {
                        SplashAdView splashAdView = SplashAdView.getInstance();
                        TTNativeAd nativeAd = mHeadlineNative.nativeAds.get(adRequest.getKey());
                        Bitmap bitmap = mHeadlineNative.bitmaps.get(adRequest.getKey());
                        if (splashAdView.inflateSplash(AdSdkBridge.getInstance().getCurrentActivity(),
                                viewActionListener)) {
                            splashAdView.adShown = true;
                            splashAdView.adCallback = adRequest;
                            splashAdView.showAd(AdSdkBridge.getInstance().getCurrentActivity(),
                                    nativeAd, bitmap);
                        } else {
                            adRequest.reportFailure("",
                                    Base64DecryptorKt.decodeBase64(new byte[]{}, 93));
                            adRequest.reportClose();
                        }
                    }
                    mHeadlineNative.nativeAds.remove(adRequest.getKey());
                    mHeadlineNative.bitmaps.remove(adRequest.getKey());
                    break;
                }
                LogUtil.logDebugMessage(TAG,
                        NativeStringLoader.decodeString(new byte[]{}, 128));
                adRequest.reportFailure("",
                        Base64DecryptorKt.decodeBase64(new byte[]{}, 236));
                break;
            }
            case 2: {
                NativeAdViewManager headlineBanner = this.headlineBanner;
                if (!adRequest.isBidding()) {
                    Activity currentActivity = AdSdkBridge.getInstance().getCurrentActivity();
                    LogUtil.logDebugMessage(TAG,
                            NativeStringLoader.decodeString(new byte[]{}, 97) + adRequest.getCodeId());
                    AdOverlayManager.getManager().getApplication().getResources().getDisplayMetrics();
                    float density = AdOverlayManager.getManager().getApplication().getResources().getDisplayMetrics().density;
                    int dialogWidth = PromoConfig.getInstance().getDialogWidth();
                    Point dimensions = new Point();
                    currentActivity.getWindowManager().getDefaultDisplay().getSize(dimensions);
                    LogUtil.logDebugMessage(TAG,
                            Base64DecryptorKt.decodeBase64(new byte[]{}, 147) + dimensions.x);
                    int bannerWidth;
                    if (dialogWidth == 0) {
                        int x = dimensions.x;
                        bannerWidth = x * 13 / 32;
                        Math.round(x / 6.4F / 2.0F);
                        LogUtil.logDebugMessage(TAG,
                                Base64DecryptorKt.decodeBase64(new byte[]{}, 120));
                    } else {
                        LogUtil.logDebugMessage(TAG,
                                NativeStringLoader.decodeString(new byte[]{}, 238));
                        bannerWidth = dimensions.x;
                        Math.round(bannerWidth / 6.4F);
                    }
                    LogUtil.logDebugMessage(TAG,
                            NativeStringLoader.decodeString(new byte[]{}, 175) + bannerWidth);
                    int dpToPx = NativeAdViewManager.dpToPx(bannerWidth);
                    LogUtil.logDebugMessage(TAG,
                            NativeStringLoader.decodeString(new byte[]{}, 21) + dpToPx);
                    AdSlot build = new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setSupportDeepLink(true)
                            .setAdCount(1).setExpressViewAcceptedSize(dpToPx, 55.0F)
                            .setImageAcceptedSize(640, 100).build();
                    TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getManager().getApplication())
                            .loadBannerExpressAd(build,
                                    new ExpressBannerLoadListener(headlineBanner, adRequest, viewActionListener));
                    break;
                }
                if (viewActionListener != null && viewActionListener.getActivity() != null) {
                    LogUtil.logDebugMessage(TAG,
                            NativeStringLoader.decodeString(new byte[]{}, 155));
                    if (AdOverlayManager.getManager().isBlocked()) {
                        adRequest.reportFailure("",
                                Base64DecryptorKt.decodeBase64(new byte[]{}, 117));
                        LogUtil.logDebugMessage(TAG,
                                NativeStringLoader.decodeString(new byte[]{}, 102));
                        break;
                    }
                    TTNativeExpressAd expressAd = headlineBanner.expressAdCache.get(adRequest.getKey());
                    if (expressAd != null && adRequest.isBidding()) {
                        expressAd.win((double) ConfigLoader.randomScaledDown((Integer) expressAd.getMediaExtraInfo()
                                .get(NativeStringLoader.decodeString(new byte[]{}, 239))));
                    }
                    if (expressAd != null && adRequest.getState() != AdRequest.STATE_CLOSED) {
                        expressAd.setExpressInteractionListener(new ExpressAdListener2(headlineBanner, adRequest, viewActionListener));
                        expressAd.setDislikeCallback(viewActionListener.getActivity(), new DislikeCallback2(headlineBanner, adRequest));
                        expressAd.render();
                    }
                    break;
                }
                LogUtil.logDebugMessage(TAG,
                        NativeStringLoader.decodeString(new byte[]{}, 116));
                adRequest.reportFailure("",
                        NativeStringLoader.decodeString(new byte[]{}, 131));
                break;
            }
            case 3: {
                NativeAdHolder mHeadlineNative = this.mHeadlineNative;
                mHeadlineNative.active = true;
                AdSlot build = new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setAdCount(1)
                        .setSupportDeepLink(true).setImageAcceptedSize(690, 690).build();
                TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getManager().getApplication())
                        .loadNativeAd(build,
                                new NativeAdLoader(mHeadlineNative, adRequest, viewActionListener));
                break;
            }
            case 6: {
                NativeAdHolder mHeadlineNative = this.mHeadlineNative;
                NativeAdData oLayout = mHeadlineNative.oLayoutsUnused.get(adRequest.getKey());
                mHeadlineNative.oLayoutsUnused.remove(adRequest.getKey());
                String decodeString;
                if (oLayout != null) {
                    if (viewActionListener != null
                            && AdSdkBridge.getInstance().getCurrentActivity() != null) {
                        int width = (int) (AdSdkBridge.getInstance().getCurrentActivity().getResources()
                                .getDisplayMetrics().widthPixels * 0.8);
                        NativeAdOverlayView overlayView = new NativeAdOverlayView(AdSdkBridge.getInstance()
                                .getCurrentActivity());
                        overlayView.renderView(oLayout, width, mHeadlineNative.lastKey);
                        overlayView.setClickCloseListener(new ActionCallback(adRequest));
                        ArrayList<View> arrayList = new ArrayList<>();
                        arrayList.add(overlayView);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, mHeadlineNative.lastKey);
                        layoutParams.gravity = 17;
                        oLayout.registerView(overlayView, arrayList, layoutParams);
                        break;
                    }
                    decodeString = NativeStringLoader.decodeString(new byte[]{}, 2);
                } else {
                    decodeString = NativeStringLoader.decodeString(new byte[]{}, 78);
                }
                adRequest.reportFailure("", decodeString);
                break;
            }
            case 7:
            case 8: {
                FullScreenAdLoader mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                TTFullScreenVideoAd tTFullScreenVideoAd = mHeadlinePlaqueVideo.cachedAds.get(adRequest.getKey());
                if (adRequest.isBidding() && tTFullScreenVideoAd != null) {
                    tTFullScreenVideoAd.win((double) ConfigLoader.randomScaledDown((Integer) tTFullScreenVideoAd.getMediaExtraInfo()
                            .get(NativeStringLoader.decodeString(new byte[]{}, 243))));
                }
                String logTag;
                String message;
                if (tTFullScreenVideoAd != null) {
                    if (viewActionListener != null && viewActionListener.getActivity() != null) {
                        tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoListener(mHeadlinePlaqueVideo, adRequest));
                        tTFullScreenVideoAd.showFullScreenVideoAd(AdSdkBridge.getInstance()
                                .getCurrentActivity());
                        break;
                    }
                    logTag = TAG;
                    message = Base64DecryptorKt.decodeBase64(new byte[]{}, 173);
                } else {
                    logTag = TAG;
                    message = NativeStringLoader.decodeString(new byte[]{}, 170);
                }
                LogUtil.logDebugWithStack(logTag, message);
                break;
            }
            case 9: {
                RewardVideoLoader mHeadlineVideo = this.mHeadlineVideo;
                TTRewardVideoAd tTRewardVideoAd = mHeadlineVideo.loadedAds.get(adRequest.getKey());
                if (adRequest.isBidding() && tTRewardVideoAd != null) {
                    tTRewardVideoAd.win((double) ConfigLoader.randomScaledDown((Integer) tTRewardVideoAd.getMediaExtraInfo()
                            .get(Base64DecryptorKt.decodeBase64(new byte[]{}, 184))));
                }
                String logTag;
                String message;
                if (tTRewardVideoAd != null) {
                    if (viewActionListener != null && viewActionListener.getActivity() != null) {
                        LogUtil.logDebugWithStack(TAG,
                                NativeStringLoader.decodeString(new byte[]{}, 149));
                        tTRewardVideoAd.setRewardAdInteractionListener(new RewardVideoListener(mHeadlineVideo, adRequest, tTRewardVideoAd));
                        tTRewardVideoAd.setDownloadListener(new DownloadStatusListener());
                        AdSdkBridge.getInstance().getCurrentActivity()
                                .runOnUiThread(new RewardVideoTask(tTRewardVideoAd));
                        break;
                    }
                    logTag = TAG;
                    message = Base64DecryptorKt.decodeBase64(new byte[]{}, 135);
                } else {
                    logTag = TAG;
                    message = Base64DecryptorKt.decodeBase64(new byte[]{}, 1);
                }
                LogUtil.logDebugWithStack(logTag, message);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void openSplash(String codeId, String appId, String extra, String splashType) {
        boolean equals = splashType.equals(NativeStringLoader.decodeString(new byte[]{}, 115));
        int i = 0;
        if (equals) {
            if (AdContainerHolder.instance == null) {
                new AdContainerHolder();
            }
            AdContainerHolder holder = AdContainerHolder.instance;
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            StringAppender.appendText(new byte[]{}, 68, builder, codeId);
            StringAppender.appendValue(new byte[]{}, 12, builder, appId);
            StringAppender.appendAndLog(new byte[]{}, 140, builder, extra, tag);
            holder.label = codeId;
            holder.adShowing = false;
            if ((holder.layout = (RelativeLayout) AdSdkBridge.getInstance()
                    .getCurrentActivity().findViewById(R.id.splash_root)) == null) {
                holder.layout = (RelativeLayout) View.inflate(AdSdkBridge.getInstance()
                        .getCurrentActivity(), R.layout.splash_container, null);
                AdOverlayManager.getManager().getLayoutForKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 151))
                        .addView(holder.layout, new ViewGroup.LayoutParams(-1, -1));
            }
            holder.container = (FrameLayout) holder.layout.findViewById(R.id.splash_frame);
            View view = PromoConfig.getInstance()
                    .createDefaultAdView(AdSdkBridge.getInstance().getCurrentActivity(), false);
            if (view != null) {
                holder.container.addView(view);
            }
            holder.container.setVisibility(0);
            holder.container.setOnClickListener(new NoOpClickListener());
            holder.layout.setVisibility(0);
            AdSdkInitializer.getInstance().initSdk(appId);
            LogUtil.logDebugMessage(TAG,
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 12));
            Activity activity = AdSdkBridge.getInstance().getCurrentActivity();
            DensityUtils.init(AdOverlayManager.getManager().getApplication());
            int widthPixels = AdOverlayManager.getManager().getApplication().getApplicationContext().getResources()
                    .getDisplayMetrics().widthPixels;
            Context application = AdOverlayManager.getManager().getApplication();
            float heightPixels = application.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
            int splashHeight = (int) (DensityUtils.getNavigationBarHeight(application) + heightPixels);
            DensityUtils.saveSplashHeight(AdOverlayManager.getManager().getApplication(), splashHeight);
            AdSlot build = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(widthPixels, splashHeight + 100)
                    .setAdLoadType(TTAdLoadType.LOAD).setSupportDeepLink(true).build();
            LogUtil.logDebugMessage(TAG,
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 238));
            TTAdSdk.getAdManager().createAdNative(activity)
                    .loadSplashAd(build, new SplashAdCallback(holder), 5000);
        } else {
            SplashAdView splashAdView = SplashAdView.getInstance();
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 2),
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 239));
            if (splashAdView.inflateSplash(AdSdkBridge.getInstance().getCurrentActivity(), null)) {
                splashAdView.adShown = true;
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                StringAppender.appendText(new byte[]{}, 23,
                        builder, appId);
                LogUtil.logDebugMessage(tag,
                        builder.append(NativeStringLoader.decodeString(new byte[]{}, 12))
                                .append(codeId).toString());
                if (codeId != null && codeId.length() != 0 && appId != null && appId.length() != 0) {
                    i = 1;
                } else {
                    splashAdView.dismiss(false);
                }
                if (i == 0) {
                    AdRequest eventRequest = splashAdView.adCallback;
                    if (eventRequest != null) {
                        eventRequest.reportFailure("",
                                Base64DecryptorKt.decodeBase64(new byte[]{},
                                        206));
                        splashAdView.adCallback.reportClose();
                    }
                } else {
                    AdSdkInitializer.getInstance().initSdk(appId);
                    Activity activity = AdSdkBridge.getInstance().getCurrentActivity();
                    AdSlot build = (!splashAdView.isLandscape
                            ? new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                                    .setImageAcceptedSize(1080, 1920)
                            : new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                                    .setImageAcceptedSize(1920, 1080)).setAdCount(1).build();
                    splashAdView.slotId = codeId;
                    TTAdSdk.getAdManager().createAdNative(activity)
                            .loadFeedAd(build, new FeedAdLoadListener(splashAdView, codeId, activity));
                }
            }
        }
    }

    @Override
    public void checkAD(AdRequest adRequest) {
    }

    @Override
    public String getName() {
        return NativeStringLoader.decodeString(new byte[]{}, 100);
    }

    @Override
    public boolean init(Activity activity) {
        this.mHeadlineVideo = new RewardVideoLoader();
        this.mHeadlineMsgNative = new FeedAdLoader();
        this.mHeadlinePlaqueVideo = new FullScreenAdLoader();
        this.mHeadlineNative = new NativeAdHolder();
        this.headlineMsgModel = new NativeExpressLoader2();
        this.headlineDraw = new BannerAdLoader();
        this.headlineBanner = new NativeAdViewManager();
        super.init(activity);
        return true;
    }

    @Override
    public void loadAdSource(AdSource configStore) {
        LogUtil.logDebugMessage(TAG,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 87) + DeviceInfo.getDeviceIdentifier());
        AdSdkInitializer.getInstance().initSdk(configStore.getSecondaryKey());
    }

    @Override
    public boolean onBackPressed() {
        return SplashAdManager.getInstance().isLoading | SplashAdView.getInstance().adShown;
    }
}
