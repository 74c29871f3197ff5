/*
 * Adapts the Baidu mobile ads SDK to the AdProvider contract, dispatching each AdRequest by its
 * type string to one of six per-format managers. init must run first: it creates the managers that
 * every other method reads, and they stay null until then. loadAdSource initializes the SDK once
 * with the app id. loadAD starts a format-specific load whose listener stores the loaded ad in
 * that manager's cache under the request key. openAD takes the ad from the cache, reports a win
 * price when bidding, shows it and drops it from the cache, while clearTimeOutAd reports a lost
 * bid or drops the stale entry. openSplash is a separate launch-time path that loads and shows a
 * splash into a shared full-screen layout.
 */
package com.solvonix;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import app.activity.guard.ConfigLoader;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdProvider;
import ad.core.overlay.AdRequest;
import ad.core.overlay.AdSource;
import ad.core.overlay.ViewActionListener;
import app.detect.callback.SocialAgentManager;
import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;
import app.config.xml.PromoConfig;
import ad.express.callback.AdBase;
import ad.express.callback.AdFlags;
import ad.express.callback.AdInitListener;
import ad.express.callback.AdInitializer;
import ad.express.callback.ExpressAdListenerImpl;
import ad.express.callback.ExpressCache;
import ad.express.callback.FullScreenAdManager;
import ad.express.callback.LayoutHolder;
import ad.express.callback.NativeFeedAdHandler;
import ad.express.callback.NativeResponseCache;
import ad.express.callback.RewardVideoLoader;
import ad.express.callback.SplashAdListener;
import ad.express.callback.SplashAdManager;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import app.common.log.impl.core.output.Logger2;

public class BaiduAdAdapter extends AdProvider {

    /**
     * Log tag passed to every logging call in this adapter.
     */
    public static String TAG = "ad-baidu";
    private static final String adapterName = Base64DecryptorKt.decodeBase64(new byte[]{}, 46);

    /**
     * Releases an ad that was loaded but not shown in time. Native and express ads report a bid
     * failure only for bidding requests and otherwise just lose their cache entry by key. The
     * other four formats always go through reportBidFail with their own cache. A type that matches
     * no case leaves every cache untouched.
     */
    @Override
    public void clearTimeOutAd(AdRequest adParam) {
        String type = adParam.getType();
        // resolve the ad type to a slot index
        int i;
        // The hash switch only narrows the type to one candidate, and equals confirms it. A
        // different string that happens to share a hash still ends up as -1 and is ignored.
        switch (type.hashCode()) {
            case -985760068:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 95)) ? 0 : -1;
                break;
            case -895866265:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 65)) ? 1 : -1;
                break;
            case 108417:
                i = type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 161)) ? 2 : -1;
                break;
            case 112202875:
                i = type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 2)) ? 3 : -1;
                break;
            case 115328330:
                i = type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 71)) ? 4 : -1;
                break;
            case 433879839:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 229)) ? 5 : -1;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                baiduPlaque.reportBidFail(baiduPlaque.expressAds, adParam);
                break;
            case 1:
                baiduSplash.reportBidFail(baiduSplash.splashCache, adParam);
                break;
            case 2:
                // Bidding requests must tell the SDK they lost. Non-bidding ones only need the
                // cached response removed, so it is not shown later.
                if (adParam.isBidding()) {
                    baiduNative.reportBidFail(baiduNative.nativeResponses, adParam);
                } else {
                    baiduNative.nativeResponses.remove(adParam.getKey());
                }
                break;
            case 3:
                baiduRewardVideo.reportBidFail(baiduRewardVideo.rewardAds, adParam);
                break;
            case 4:
                if (adParam.isBidding()) {
                    baiduNativeModel.reportBidFail(baiduNativeModel.expressResponses, adParam);
                } else {
                    baiduNativeModel.expressResponses.remove(adParam.getKey());
                }
                break;
            case 5:
                baiduPlaqueVideo.reportBidFail(baiduPlaqueVideo.adCache, adParam);
                break;
        }
    }

    @Override
    public void checkAD(AdRequest adParam) {

    }

    /**
     * Closes only the single type the comparison accepts, by firing the request's onClose
     * callback. Any other type is logged and left open.
     */
    @Override
    public void closeAD(AdRequest adParam) {
        String type = adParam.getType();
        if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 196))) {
            LogUtil.logDebugMessage(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 204));
            adParam.onClose();
        } else {
            Logger2.logVerbose(Base64DecryptorKt.decodeBase64(new byte[]{}, 109), NativeStringLoader.decodeString(new byte[]{}, 30));
        }
    }

    @Override
    public String getName() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 204);
    }

    /**
     * Creates a fresh manager for each format. A second call replaces them, and ads cached in the
     * old managers can no longer be reached. Always reports success.
     */
    @Override
    public boolean init(Activity activity) {
        baiduNative = new NativeResponseCache();
        baiduSplash = new SplashAdManager();
        baiduPlaque = new ad.express.callback.AdSource();
        baiduRewardVideo = new RewardVideoLoader();
        baiduPlaqueVideo = new FullScreenAdManager();
        baiduNativeModel=new ExpressCache();
        super.init(activity);
        return true;
    }

    /**
     * Starts loading one ad for the request. The loaded ad is not returned here; the listener or
     * loader for each format fills that manager's cache under adParam.getKey(), and openAD later
     * reads it from there. Interstitial, native and express loads start at once and return.
     * Splash, reward video and full-screen video are posted with a 500 ms delay. An unknown type
     * fails at once through onLoadFail with an empty code.
     */
    @Override
    public void loadAD(AdRequest adParam) {
        String type = adParam.getType();
        Logger2.logVerbose(TAG, NativeStringLoader.decodeString(new byte[]{}, 111) + type);
        int i;
        switch (type.hashCode()) {
            case -985760068:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 85)) ? 0 : -1;
                break;
            case -895866265:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 43)) ? 1 : -1;
                break;
            case 108417:
                i = type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 56)) ? 2 : -1;
                break;
            case 112202875:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 27)) ? 3 : -1;
                break;
            case 115328330:
                i = type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 109)) ? 4 : -1;
                break;
            case 433879839:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 57)) ? 5 : -1;
                break;
            default:
                i = -1;
                break;
        }
        Runnable runnable;
        switch (i) {
            case 0:
                // The interstitial manager handles the whole load itself, so no delayed task is
                // needed.
                baiduPlaque.requestAd(adParam);
                return;
            case 1:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        SplashAdManager splashManager = baiduSplash;
                        AdRequest request = adParam;
                        // The request is recorded on the manager before the load so that the
                        // manager's shared listener has a current request when SDK callbacks
                        // arrive.
                        splashManager.pendingAd = request;
                        RequestParameters.Builder builder = new RequestParameters.Builder()
                                .setHeight(1280)
                                .setWidth(720)
                                .addExtra(NativeStringLoader.decodeString(new byte[]{}, 31), NativeStringLoader.decodeString(new byte[]{}, 6))
                                .addExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 92), NativeStringLoader.decodeString(new byte[]{}, 221))
                                .addExtra(NativeStringLoader.decodeString(new byte[]{}, 169), Base64DecryptorKt.decodeBase64(new byte[]{}, 240))
                                .addExtra(NativeStringLoader.decodeString(new byte[]{}, 3), Base64DecryptorKt.decodeBase64(new byte[]{}, 153));
                        // Logs whether the current activity is null, because the SplashAd below is
                        // built with that activity.
                        LogUtil.logDebugMessage(TAG, request.getPlaceId()
                                + Base64DecryptorKt.decodeBase64(new byte[]{}, 149)
                                + (AdOverlayManager.getManager().getCurrentActivity() == null));
                        SplashAd ad = new SplashAd(AdOverlayManager.getManager().getCurrentActivity(), request.getPlaceId(), builder.build(),
                                splashManager.listener);
                        // The ad is cached under the request key before load() is called, so
                        // openAD can find it by the same key once loading completes.
                        splashManager.splashCache.put(request.getKey(), ad);
                        ad.load();
                    }
                };
                break;
            case 2:
                // Native feed ads go through a new BaiduNativeManager per request, using the
                // application context. NativeFeedAdHandler receives the native cache and the
                // request so it can store the results under that request.
                new BaiduNativeManager(AdOverlayManager.getManager().getApplication(), adParam.getPlaceId())
                        .loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(),
                                new NativeFeedAdHandler(baiduNative, adParam));
                return;
            case 3:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        baiduRewardVideo.loadAd(adParam);
                    }
                };
                break;
            case 4:
                // Express ads follow the same pattern as native feeds, but their results go into
                // the express cache through ExpressAdListenerImpl.
                new BaiduNativeManager(AdOverlayManager.getManager().getApplication(), adParam.getPlaceId())
                        .loadExpressAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(),
                                new ExpressAdListenerImpl(baiduNativeModel, adParam));
                return;
            case 5:
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        baiduPlaqueVideo.loadAd(adParam);
                    }
                };
                break;
            default:
                // Reached for any type outside the six handled above. The request is failed at
                // once, so the caller is not left waiting for a callback.
                adParam.onLoadFail("", Base64DecryptorKt.decodeBase64(new byte[]{}, 252));
                return;
        }
        // The delayed formats share this single post: 500L means each load starts half a second
        // after this call, on whatever thread TaskScheduler uses.
        TaskScheduler.postDelayed(runnable, 500L);
    }

    /**
     * Initializes the SDK with the secondary key of the ad source as its app id. The static
     * AdFlags.enabled guard makes this run only on the first call with a non-null id; later calls
     * are skipped even if they carry a different id. A null id leaves the flag unset, so a later
     * call can still initialize.
     */
    @Override
    public void loadAdSource(AdSource configStore) {
        Logger2.logVerbose(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 75));
        String appid = configStore.getSecondaryKey();
        LogUtil.logDebugMessage(TAG, NativeStringLoader.decodeString(new byte[]{}, 82) + appid);
        if (!AdFlags.enabled && appid != null) {
            // The flag is set before the SDK setup runs, so a failure during setup still counts as
            // initialized and is not retried.
            AdFlags.enabled = true;
            BDAdConfig defaultAdConfig = new BDAdConfig.Builder()
                    .setAppsid(appid)
                    .putExtraParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 169), Base64DecryptorKt.decodeBase64(new byte[]{}, 123))
                    .putExtraParam(NativeStringLoader.decodeString(new byte[]{}, 162), Base64DecryptorKt.decodeBase64(new byte[]{}, 61))
                    .setDialogParams(new BDDialogParams.Builder()
                            .setDlDialogType(0)
                            .setDlDialogAnimStyle(1)
                            .build())
                    .setBDAdInitListener(new AdInitListener())
                    .build(AdOverlayManager.getManager().getApplication());
            if (null != defaultAdConfig ) {
                defaultAdConfig.init();
            }
            LogUtil.logDebugMessage(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 158));
            // Registration failures are caught as Throwable, so an error there cannot stop the
            // permission settings below from being applied.
            try {
                SocialAgentManager.getInstance().registerWxConfigCallback(new AdInitializer(appid));
            } catch (Throwable e) {
                LogUtil.logDebugMessage(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 250));
            }
            // These four SDK permission switches are applied only inside the first-initialization
            // branch, right after the SDK is initialized.
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Shows a previously loaded ad that is looked up by the request key. In every cached-ad
     * branch, a bidding request with a non-empty ECPM level has that level parsed, passed through
     * ConfigLoader.randomScaledDown, and reported to the SDK as the winning price before the ad is
     * shown. A non-numeric ECPM string makes the parse throw NumberFormatException.
     */
    @Override
    public void openAD(AdRequest adParam, ViewActionListener listener) {
        String type = adParam.getType();
        StringBuilder logBuilder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 49, logBuilder, type);
        Logger2.logVerbose(TAG, logBuilder.append(NativeStringLoader.decodeString(new byte[]{}, 77)).append(adParam.getKey()).toString());
        int i;
        // Only five hashes are handled here. A type with hash 115328330, which loadAD and
        // clearTimeOutAd accept, has no case and falls to the default show failure. Slot 4 here is
        // the full-screen video branch.
        switch (type.hashCode()) {
            case -985760068:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 0)) ? 0 : -1;
                break;
            case -895866265:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 86)) ? 1 : -1;
                break;
            case 108417:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 175)) ? 2 : -1;
                break;
            case 112202875:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 166)) ? 3 : -1;
                break;
            case 433879839:
                i = type.equals(NativeStringLoader.decodeString(new byte[]{}, 112)) ? 4 : -1;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0: {
                ad.express.callback.AdSource plaque = baiduPlaque;
                // The request is stored on the manager before showing, so the manager's SDK
                // callbacks can report back to this request.
                plaque.currentAd = adParam;
                ExpressInterstitialAd ad = plaque.expressAds.get(adParam.getKey());
                if (ad != null) {
                    if (adParam.isBidding() && !TextUtils.isEmpty(ad.getECPMLevel())) {
                        int price = ConfigLoader.randomScaledDown(Integer.valueOf(ad.getECPMLevel()));
                        ad.biddingSuccess(AdBase.buildParams(NativeStringLoader.decodeString(new byte[]{}, 44), true, price), null);
                    }
                    // Unlike the splash branch, this branch does not check for a null listener, so
                    // the listener must be non-null here.
                    ad.show(listener.getActivity());
                } else {
                    adParam.onShowFail(Base64DecryptorKt.decodeBase64(new byte[]{}, 239), Base64DecryptorKt.decodeBase64(new byte[]{}, 26));
                }
                // The entry is removed whether or not an ad was found, so each loaded ad can be
                // shown at most once.
                plaque.expressAds.remove(adParam.getKey());
                break;
            }
            case 1: {
                SplashAdManager splash = baiduSplash;
                splash.currentAdItem = adParam;
                String failMessage;
                // A splash needs both a listener and an activity. Without them the request fails,
                // and any cached ad stays in the cache.
                if (listener != null && listener.getActivity() != null) {
                    splash.splashAd = splash.splashCache.get(adParam.getKey());
                    // The cached ad is removed as soon as it is taken, before the null check, so
                    // it cannot be shown twice.
                    splash.splashCache.remove(adParam.getKey());
                    if (splash.splashAd != null) {
                        if (adParam.isBidding() && !TextUtils.isEmpty(splash.splashAd.getECPMLevel())) {
                            SplashAd splashAd = splash.splashAd;
                            int price = ConfigLoader.randomScaledDown(Integer.parseInt(splashAd.getECPMLevel()));
                            splashAd.biddingSuccess(AdBase.buildParams(NativeStringLoader.decodeString(new byte[]{}, 180), true, price), null);
                        }
                        LogUtil.logDebugMessage(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 163));
                        // Each show inflates a new splash container. The listener receives it
                        // through onAction before show(), so the SDK draws into a view the caller
                        // has already taken.
                        splash.container = (RelativeLayout) View.inflate(AdOverlayManager.getManager().getCurrentActivity(),
                                R.layout.splash_ad_layout, null);
                        listener.onAction(splash.container, Base64DecryptorKt.decodeBase64(new byte[]{}, 36));
                        splash.splashAd.show(splash.container);
                        // On success the method returns here and skips the onShowFail call shared
                        // by both failure paths below.
                        return;
                    }
                    LogUtil.logDebugMessage(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 244));
                    failMessage = NativeStringLoader.decodeString(new byte[]{}, 56);
                } else {
                    LogUtil.logDebugMessage(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 237));
                    failMessage = NativeStringLoader.decodeString(new byte[]{}, 39);
                }
                adParam.onShowFail("", failMessage);
                break;
            }
            // Native ads have no show step in this adapter, so this branch does nothing.
            case 2:
                break;
            case 3: {
                RewardVideoLoader reward = baiduRewardVideo;
                reward.pendingAd = adParam;
                RewardVideoAd ad = reward.rewardAds.get(adParam.getKey());
                if (ad != null) {
                    if (adParam.isBidding() && !TextUtils.isEmpty(ad.getECPMLevel())) {
                        int price = ConfigLoader.randomScaledDown(Integer.valueOf(ad.getECPMLevel()));
                        ad.biddingSuccess(AdBase.buildParams(Base64DecryptorKt.decodeBase64(new byte[]{}, 179), true, price), null);
                    }
                    ad.show();
                } else {
                    adParam.onShowFail(NativeStringLoader.decodeString(new byte[]{}, 96), NativeStringLoader.decodeString(new byte[]{}, 30));
                }
                reward.rewardAds.remove(adParam.getKey());
                break;
            }
            case 4: {
                FullScreenAdManager video = baiduPlaqueVideo;
                video.currentAd = adParam;
                FullScreenVideoAd ad = video.adCache.get(adParam.getKey());
                if (ad != null) {
                    if (adParam.isBidding() && !TextUtils.isEmpty(ad.getECPMLevel())) {
                        int price = ConfigLoader.randomScaledDown(Integer.parseInt(ad.getECPMLevel()));
                        ad.biddingSuccess(AdBase.buildParams(Base64DecryptorKt.decodeBase64(new byte[]{}, 173), true, price), null);
                    }
                    ad.show();
                } else {
                    adParam.onShowFail(NativeStringLoader.decodeString(new byte[]{}, 106), NativeStringLoader.decodeString(new byte[]{}, 9));
                }
                video.adCache.remove(adParam.getKey());
                break;
            }
            default:
                adParam.onShowFail("", Base64DecryptorKt.decodeBase64(new byte[]{}, 226));
                break;
        }
    }

    /**
     * Loads and shows a launch splash directly into a full-screen layout instead of using the
     * cache flow of loadAD and openSplash. The SDK is configured with appId on every call,
     * regardless of the AdFlags guard used in loadAdSource. The msg and resID parameters are not
     * read.
     */
    @Override
    public void openSplash(String placeId, String appId, final String msg, String resID) {
        Logger2.logVerbose(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 229) + placeId);
        if (LayoutHolder.instance == null) {
            // the constructor registers itself as the shared instance
            new LayoutHolder();
        }
        // LayoutHolder.instance is the one holder shared by all calls, and the SplashAdListener
        // below also works through it.
        LayoutHolder launchAdHolder = LayoutHolder.instance;
        new BDAdConfig.Builder().putExtraParam(NativeStringLoader.decodeString(new byte[]{}, 233), NativeStringLoader.decodeString(new byte[]{}, 194))
                .putExtraParam(NativeStringLoader.decodeString(new byte[]{}, 39), Base64DecryptorKt.decodeBase64(new byte[]{}, 103))
                .setAppsid(appId)
                .build(AdOverlayManager.getManager().getApplication()).init();
        // The outer layout is inflated and attached to the root container only once, with -1 by -1
        // params, which is MATCH_PARENT in both directions. Later calls reuse it.
        if (null == launchAdHolder.primaryLayout) {
            launchAdHolder.primaryLayout = (RelativeLayout) View.inflate(AdOverlayManager.getManager().getCurrentActivity(), R.layout.splash_ad_layout, null);
            AdOverlayManager.getManager().getRootContainer(Base64DecryptorKt.decodeBase64(new byte[]{}, 150)).addView(launchAdHolder.primaryLayout, new ViewGroup.LayoutParams(-1, -1));
        }
        launchAdHolder.secondaryLayout = launchAdHolder.primaryLayout.findViewById(R.id.splash_ad_container);
        // Each call adds one more default ad view from PromoConfig to the inner container, and
        // then makes both layouts visible.
        launchAdHolder.secondaryLayout.addView(PromoConfig.getInstance().createDefaultAdView(AdOverlayManager.getManager().getCurrentActivity(), false));
        launchAdHolder.secondaryLayout.setVisibility(View.VISIBLE);
        launchAdHolder.primaryLayout.setVisibility(View.VISIBLE);

        // Requests a 720 by 1280 splash, the same size and shape of builder that the delayed
        // splash load in loadAD uses.
        RequestParameters.Builder builder = new RequestParameters.Builder()
                .setHeight(1280)
                .setWidth(720)
                .addExtra(NativeStringLoader.decodeString(new byte[]{}, 136), Base64DecryptorKt.decodeBase64(new byte[]{}, 70))
                .addExtra(NativeStringLoader.decodeString(new byte[]{}, 209), NativeStringLoader.decodeString(new byte[]{}, 61))
                .addExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 95),NativeStringLoader.decodeString(new byte[]{}, 214))
                .addExtra(NativeStringLoader.decodeString(new byte[]{}, 168),NativeStringLoader.decodeString(new byte[]{}, 67));
        final RequestParameters requestParameters = builder.build();

        SplashAdListener launchAdListener = new SplashAdListener(launchAdHolder, placeId);
        final SplashAd splashAd = new SplashAd(AdOverlayManager.getManager().getCurrentActivity(), placeId, requestParameters, launchAdListener);
        // loadAndShow renders straight into the inner container as soon as the ad loads. The
        // SplashAdListener is given the holder and the place id, so its callbacks can act on these
        // same layouts.
        splashAd.loadAndShow(launchAdHolder.secondaryLayout);
    }

    /**
     * The format managers below are all created in init, and each owns the per-key ad cache and
     * current-request state for its format. They are null until init runs, so any other call made
     * before init fails with a NullPointerException.
     */
    private NativeResponseCache baiduNative;
    private ExpressCache baiduNativeModel;
    private SplashAdManager baiduSplash;
    private ad.express.callback.AdSource baiduPlaque;
    private RewardVideoLoader baiduRewardVideo;
    private FullScreenAdManager baiduPlaqueVideo;
    private boolean inited;

}
