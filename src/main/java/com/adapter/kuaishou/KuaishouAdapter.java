package com.adapter.kuaishou;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdProvider;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.activity.guard.ConfigLoader;
import app.base.common.DisplayHelper;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import com.app.nativead.NativeAdData;
import com.welbetra.DeviceInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.KsGroupAgent;
import com.oo.nativeutil.NativeStringLoader;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

import kuaishou.ad.agent.impl.ActivityLauncher;
import kuaishou.ad.agent.impl.AdCache;
import kuaishou.ad.agent.impl.AdConfig;
import kuaishou.ad.agent.impl.AdListener;
import kuaishou.ad.agent.impl.AdManagerBase;
import kuaishou.ad.agent.impl.AdRouter;
import kuaishou.ad.agent.impl.AdSource;
import kuaishou.ad.agent.impl.AdStatistics;
import kuaishou.ad.agent.impl.AssetPathResolver;
import kuaishou.ad.agent.impl.BackgroundExecutor;
import kuaishou.ad.agent.impl.BannerAgent;
import kuaishou.ad.agent.impl.BaseCheck;
import kuaishou.ad.agent.impl.DailyForecast;
import kuaishou.ad.agent.impl.FullScreenVideoInteractionListener;
import kuaishou.ad.agent.impl.FullScreenVideoLoadListener;
import kuaishou.ad.agent.impl.InterstitialLoadListener;
import kuaishou.ad.agent.impl.MsgModelAgent;
import kuaishou.ad.agent.impl.NativeMsgAgent;
import kuaishou.ad.agent.impl.RewardVideoLoadListener;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaishouAdapter extends AdProvider {
    public static String TAG = "ad-kuaishou";
    private static final String adapterName = NativeStringLoader.decodeString(new byte[]{}, 77);
    private BannerAgent ksDrawAgent;
    private MsgModelAgent ksMsgModelAgent;
    private NativeMsgAgent ksMsgNativeAgent;
    private AdManagerBase ksPlaqueAgent;
    private AdConfig ksPlaqueVideoAgent;
    private AssetPathResolver ksSpalshAgent;
    private DailyForecast ksVideoAgent;


    @Override
    public String getName() {
        return NativeStringLoader.decodeString(new byte[]{}, 183);
    }

    // Reports a lost bid for a timed-out ad before dropping it from its agent's cache.
    @Override
    public void clearTimeOutAd(AdRequest adRequest) {
        String adType = adRequest.getType();
        char typeIndex = 65535;
        switch (adType.hashCode()) {
            case -985760068:
                if (adType.equals(NativeStringLoader.decodeString(new byte[]{}, 18))) {
                    typeIndex = 0;
                    break;
                }
                break;
            case -895866265:
                if (adType.equals(StringDecoder.decode(new byte[]{}, 104))) {
                    typeIndex = 1;
                    break;
                }
                break;
            case 108417:
                if (adType.equals(NativeStringLoader.decodeString(new byte[]{}, 165))) {
                    typeIndex = 2;
                    break;
                }
                break;
            case 112202875:
                if (adType.equals(StringDecoder.decode(new byte[]{}, 161))) {
                    typeIndex = 3;
                    break;
                }
                break;
            case 433879839:
                if (adType.equals(StringDecoder.decode(new byte[]{}, 194))) {
                    typeIndex = 4;
                    break;
                }
                break;
        }
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    if (typeIndex != 3) {
                        if (typeIndex == 4) {
                            AdConfig ksFullScreenVideoAgent = this.ksPlaqueVideoAgent;
                            KsFullScreenVideoAd ksFullScreenVideoAd = ksFullScreenVideoAgent.ads.get(adRequest.getAdKey());
                            if (adRequest.isBidding()) {
                                int ecpm5 = ksFullScreenVideoAd.getECPM();
                                ksFullScreenVideoAgent.adInfo.winEcpm = ConfigLoader.randomScaledUp(ecpm5);
                                ksFullScreenVideoAd.reportAdExposureFailed(2, ksFullScreenVideoAgent.adInfo);
                            }
                            ksFullScreenVideoAgent.ads.remove(adRequest.getAdKey());
                            return;
                        }
                        return;
                    }
                    DailyForecast ksDailyForecastAgent = this.ksVideoAgent;
                    KsRewardVideoAd ksRewardVideoAd = ksDailyForecastAgent.ads.get(adRequest.getAdKey());
                    if (adRequest.isBidding()) {
                        int ecpm = ksRewardVideoAd.getECPM();
                        ksDailyForecastAgent.adInfo.winEcpm = ConfigLoader.randomScaledUp(ecpm);
                        ksRewardVideoAd.reportAdExposureFailed(2, ksDailyForecastAgent.adInfo);
                    }
                    ksDailyForecastAgent.ads.remove(adRequest.getAdKey());
                    return;
                }
                NativeMsgAgent ksNativeMsgAgent = this.ksMsgNativeAgent;
                Objects.requireNonNull(ksNativeMsgAgent);
                if (adRequest.isBidding()) {
                    int ecpm2 = ksNativeMsgAgent.ads.get(adRequest.getAdKey()).getECPM();
                    ksNativeMsgAgent.adInfo.winEcpm = ConfigLoader.randomScaledUp(ecpm2);
                    ksNativeMsgAgent.ads.get(adRequest.getAdKey()).reportAdExposureFailed(2, ksNativeMsgAgent.adInfo);
                }
                ksNativeMsgAgent.ads.remove(adRequest.getAdKey());
                return;
            }
            AssetPathResolver ksLoadManager = this.ksSpalshAgent;
            KsSplashScreenAd ksSplashScreenAd = ksLoadManager.ads.get(adRequest.getAdKey());
            if (adRequest.isBidding()) {
                int ecpm3 = ksSplashScreenAd.getECPM();
                AssetPathResolver.adInfo.winEcpm = ConfigLoader.randomScaledUp(ecpm3);
                ksSplashScreenAd.reportAdExposureFailed(2, AssetPathResolver.adInfo);
            }
            ksLoadManager.ads.remove(adRequest.getAdKey());
            return;
        }
        AdManagerBase ksInterstitialAdAgent = this.ksPlaqueAgent;
        KsInterstitialAd ksInterstitialAd = ksInterstitialAdAgent.ads.get(adRequest.getAdKey());
        if (adRequest.isBidding()) {
            int ecpm4 = ksInterstitialAd.getECPM();
            ksInterstitialAdAgent.adInfo.winEcpm = ConfigLoader.randomScaledUp(ecpm4);
            ksInterstitialAd.reportAdExposureFailed(2, ksInterstitialAdAgent.adInfo);
        }
        ksInterstitialAdAgent.ads.remove(adRequest.getAdKey());
    }

    @Override
    public void checkAD(AdRequest adRequest) {
    }

    @Override
    public void closeAD(AdRequest adRequest) {
        String tag = TAG;
        LogUtil.logDebugMessage(tag, NativeStringLoader.decodeString(new byte[]{}, 142) + adRequest.getType());
        String type = adRequest.getType();
        char typeIndex = 65535;
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 121))) {
                    typeIndex = 2;
                    break;
                }
                break;
            case -895866265:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 74))) {
                    typeIndex = 0;
                    break;
                }
                break;
            case 108417:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 35))) {
                    typeIndex = 1;
                    break;
                }
                break;
            case 112202875:
                if (type.equals(StringDecoder.decode(new byte[]{}, 168))) {
                    typeIndex = 4;
                    break;
                }
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 6))) {
                    typeIndex = 3;
                    break;
                }
                break;
            case 2027751386:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 146))) {
                    typeIndex = 5;
                    break;
                }
                break;
        }
        if (typeIndex != 1) {
            if (typeIndex != 2) {
                if (typeIndex != 3) {
                    if (typeIndex == 4) {
                        Objects.requireNonNull(this.ksVideoAgent);
                        return;
                    }
                    return;
                }
                Objects.requireNonNull(this.ksPlaqueVideoAgent);
                return;
            }
            AdManagerBase insInterstitialAdAgent = this.ksPlaqueAgent;
            Objects.requireNonNull(insInterstitialAdAgent);
            LogUtil.logDebugWithStack(tag, "KsInterstitialAdAgent closeIntersitial");
            KsInterstitialAd ksInterstitialAd = insInterstitialAdAgent.ads.get(adRequest.getAdKey());
            insInterstitialAdAgent.ads.remove(adRequest.getAdKey());
            if (ksInterstitialAd instanceof b_2) {
                // The SDK keeps the interstitial dialog in a private field; read it reflectively to dismiss it.
                Object adDialog = null;
                try {
                    Field declaredField = b_2.class.getDeclaredField("");
                    declaredField.setAccessible(true);
                    adDialog = declaredField.get(ksInterstitialAd);
                } catch (IllegalAccessException illegalAccessException) {
                    illegalAccessException.printStackTrace();
                } catch (NoSuchFieldException noSuchFieldException) {
                    noSuchFieldException.printStackTrace();
                }
                if (adDialog instanceof Dialog) {
                    ((Dialog) adDialog).dismiss();
                    adRequest.markDismissed();
                    adRequest.finishAd();
                    return;
                }
                return;
            }
            return;
        }
        Objects.requireNonNull(this.ksMsgNativeAgent);
        adRequest.finishAd();
    }

    @Override
    public void openSplash(String codeId, String appId, String appKey, String extraParam) {
        AssetPathResolver splashAgent = AssetPathResolver.getInstance();
        Objects.requireNonNull(splashAgent);
        LogUtil.logDebugMessage(TAG, "KSSpalsh   openSplash - id = " + codeId + " appId = " + appId + "  appKey = " + appKey);
        if (codeId == null || appId == null) {
            LogUtil.logDebugMessage(TAG, "KSSpalsh   appId or code is null");
            return;
        }
        LogUtil.logDebugMessage(TAG, "KSSpalsh   Start load Splash");
        AssetPathResolver.codeId = codeId;
        ActivityLauncher.initialize(AdOverlayManager.getInstance().getApplication(), appId);
        KsAdSDK.getLoadManager().loadSplashScreenAd(new KsScene.Builder(Long.parseLong(codeId)).build(), new BaseCheck(splashAgent));
    }

    @Override
    public void openAD(AdRequest adRequest, ViewActionListener viewActionListener) {
        LogUtil.logDebugMessage(TAG, StringDecoder.decode(new byte[]{}, 77) + adRequest.getType());
        boolean soundEnabled = false;
        boolean landscape = true;
        String type = adRequest.getType();
        char typeIndex = '\uffff';
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 31))) {
                    typeIndex = 2;
                    break;
                }
                break;
            case -895866265:
                if (type.equals(StringDecoder.decode(new byte[]{}, 182))) {
                    typeIndex = 0;
                    break;
                }
                break;
            case 108417:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 203))) {
                    typeIndex = 1;
                    break;
                }
                break;
            case 112202875:
                if (type.equals(StringDecoder.decode(new byte[]{}, 119))) {
                    typeIndex = 4;
                    break;
                }
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 235))) {
                    typeIndex = 3;
                    break;
                }
                break;
            case 2027751386:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 3))) {
                    typeIndex = 5;
                    break;
                }
                break;
        }
        if (typeIndex != 0) {
            if (typeIndex != 2) {
                if (typeIndex != 3) {
                    if (typeIndex == 4) {
                        DailyForecast ksDailyForecastAgent = this.ksVideoAgent;
                        KsRewardVideoAd ksRewardVideoAd = ksDailyForecastAgent.ads.get(adRequest.getAdKey());
                        ksDailyForecastAgent.ads.remove(adRequest.getAdKey());
                        if (ksRewardVideoAd == null || !ksRewardVideoAd.isAdEnable()) {
                            LogUtil.logDebug(TAG, "KSAgent     Video is null or is not enable");
                            adRequest.reportError("", "Video is null or is not enable");
                            return;
                        }
                        ksDailyForecastAgent.showing = false;
                        Configuration configuration = AdOverlayManager.getInstance().getApplication().getResources().getConfiguration();
                        if (viewActionListener != null && viewActionListener.getActivity() != null) {
                            configuration = viewActionListener.getActivity().getResources().getConfiguration();
                        }
                        KsVideoPlayConfig playConfig = (configuration.orientation == 2 ? new KsVideoPlayConfig.Builder().showLandscape(true) : new KsVideoPlayConfig.Builder().showLandscape(false)).videoSoundEnable(true).build();
                        ksRewardVideoAd.setRewardAdInteractionListener(new BackgroundExecutor(ksDailyForecastAgent, adRequest));
                        if (viewActionListener == null || viewActionListener.getActivity() == null) {
                            LogUtil.logDebugMessage(TAG, "KSAgent     container is null");
                            return;
                        }
                        if (adRequest.isBidding()) {
                            int ecpm = ksRewardVideoAd.getECPM();
                            ksRewardVideoAd.setBidEcpm(ConfigLoader.randomScaledDown(ecpm));
                        }
                        KsGroupAgent.tjShowEvent(adRequest);
                        ksRewardVideoAd.showRewardVideoAd(viewActionListener.getActivity(), playConfig);
                        return;
                    }
                    return;
                }
                AdConfig ksFullScreenVideoAgent = this.ksPlaqueVideoAgent;
                KsFullScreenVideoAd fullScreenVideoAd = ksFullScreenVideoAgent.ads.get(adRequest.getAdKey());
                ksFullScreenVideoAgent.shownFlags.put(adRequest.getAdKey(), Boolean.FALSE);
                ksFullScreenVideoAgent.ads.remove(adRequest.getAdKey());
                if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
                    if (adRequest.isBidding()) {
                        int ecpm2 = fullScreenVideoAd.getECPM();
                        fullScreenVideoAd.setBidEcpm(ConfigLoader.randomScaledDown(ecpm2));
                    }
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(ksFullScreenVideoAgent, adRequest));
                    if (viewActionListener == null || viewActionListener.getActivity() == null) {
                        LogUtil.logDebugMessage(TAG, "KSAgent     container is null");
                        return;
                    }
                    KsGroupAgent.tjShowEvent(adRequest);
                    KsVideoPlayConfig.Builder playConfigBuilder = new KsVideoPlayConfig.Builder().videoSoundEnable(true);
                    if (ksFullScreenVideoAgent.getOrientation(viewActionListener.getActivity()) != 2) {
                        landscape = false;
                    }
                    fullScreenVideoAd.showFullScreenVideoAd(viewActionListener.getActivity(), playConfigBuilder.showLandscape(landscape).build());
                    return;
                }
                LogUtil.logDebug(TAG, "KSAgent     Full screen video is null or is not enable");
                adRequest.reportError("", "Full screen video is null or is not enable");
                return;
            }
            AdManagerBase insInterstitialAdAgent = this.ksPlaqueAgent;
            KsInterstitialAd ksInterstitialAd = insInterstitialAdAgent.ads.get(adRequest.getAdKey());
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            String sceneName = adRequest.getSceneName();
            // Mute interstitials that follow a video ad.
            if (!sceneName.equals("plaquevideo_plaque") && !sceneName.equals("rewardvideo_plaque")) {
                soundEnabled = true;
            }
            KsVideoPlayConfig interstitialConfig = builder.videoSoundEnable(soundEnabled).build();
            if (ksInterstitialAd == null) {
                LogUtil.logDebug(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
                adRequest.reportError("", "Video is null or is not enable");
                return;
            }
            if (adRequest.isBidding()) {
                int ecpm3 = ksInterstitialAd.getECPM();
                ksInterstitialAd.setBidEcpm(ConfigLoader.randomScaledDown(ecpm3));
            }
            ksInterstitialAd.setAdInteractionListener(new AdStatistics(insInterstitialAdAgent, adRequest));
            if (viewActionListener == null || viewActionListener.getActivity() == null) {
                LogUtil.logDebugMessage(TAG, "KsInterstitialAdAgent    container is null");
                return;
            }
            KsGroupAgent.tjShowEvent(adRequest);
            LogUtil.logDebugWithStack(TAG, "KsInterstitialAdAgent show with Activity : " + AdSdkBridge.getInstance().getCurrentActivity());
            ksInterstitialAd.showInterstitialAd(AdSdkBridge.getInstance().getCurrentActivity(), interstitialConfig);
            return;
        }
        AssetPathResolver ksLoadManager = this.ksSpalshAgent;
        KsSplashScreenAd ksSplashScreenAd = ksLoadManager.ads.get(adRequest.getAdKey());
        ksLoadManager.ads.remove(adRequest.getAdKey());
        if (ksSplashScreenAd != null) {
            if (adRequest.isBidding()) {
                int ecpm4 = ksSplashScreenAd.getECPM();
                ksSplashScreenAd.setBidEcpm(ConfigLoader.randomScaledDown(ecpm4));
            }
            AssetPathResolver.getInstance().showAd(adRequest, viewActionListener, ksSplashScreenAd);
            return;
        }
        adRequest.reportError("", "ksSplashScreenAd is null");
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean init(Activity activity) {
        this.ksVideoAgent = new DailyForecast();
        this.ksPlaqueAgent = new AdManagerBase();
        this.ksMsgModelAgent = new MsgModelAgent();
        this.ksDrawAgent = new BannerAgent();
        this.ksSpalshAgent = new AssetPathResolver();
        this.ksMsgNativeAgent = new NativeMsgAgent();
        this.ksPlaqueVideoAgent = new AdConfig();
        super.init(activity);
        return true;
    }

    @Override
    public void loadAD(AdRequest adRequest) {
        LogUtil.logDebugMessage(TAG, NativeStringLoader.decodeString(new byte[]{}, 66) + adRequest.getType());
        if (!ActivityLauncher.enabled) {
            return;
        }
        KsGroupAgent.setAdType(String.valueOf(adRequest.getSlotId()), adRequest.getType());
        String tag = TAG;
        String type = adRequest.getType();
        char typeIndex;
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 166))) {
                    typeIndex = 0;
                    break;
                }
                typeIndex = 65535;
                break;
            case -895866265:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 64))) {
                    typeIndex = 1;
                    break;
                }
                typeIndex = 65535;
                break;
            case 108417:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 163))) {
                    typeIndex = 2;
                    break;
                }
                typeIndex = 65535;
                break;
            case 3091780:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 14))) {
                    typeIndex = 3;
                    break;
                }
                typeIndex = 65535;
                break;
            case 112202875:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 198))) {
                    typeIndex = 4;
                    break;
                }
                typeIndex = 65535;
                break;
            case 115328330:
                if (type.equals(StringDecoder.decode(new byte[]{}, 180))) {
                    typeIndex = 5;
                    break;
                }
                typeIndex = 65535;
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 18))) {
                    typeIndex = 6;
                    break;
                }
                typeIndex = 65535;
                break;
            case 2027751386:
                if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 189))) {
                    typeIndex = 7;
                    break;
                }
                typeIndex = 65535;
                break;
            default:
                typeIndex = 65535;
                break;
        }
        if (typeIndex == 0) {
            AdManagerBase insInterstitialAdAgent = this.ksPlaqueAgent;
            Objects.requireNonNull(insInterstitialAdAgent);
            KsAdSDK.getLoadManager().loadInterstitialAd(new KsScene.Builder(Long.parseLong(String.valueOf(adRequest.getSlotId()))).build(), new InterstitialLoadListener(insInterstitialAdAgent, adRequest));
        } else if (typeIndex == 1) {
            AssetPathResolver ksLoadManager = this.ksSpalshAgent;
            Objects.requireNonNull(ksLoadManager);
            KsAdSDK.getLoadManager().loadSplashScreenAd(new KsScene.Builder(Long.parseLong(String.valueOf(adRequest.getSlotId()).trim())).build(), new AdCache(ksLoadManager, adRequest));
        } else if (typeIndex == 2) {
            NativeMsgAgent ksNativeMsgAgent = this.ksMsgNativeAgent;
            Objects.requireNonNull(ksNativeMsgAgent);
            KsAdSDK.getLoadManager().loadNativeAd(new KsScene.Builder(Long.parseLong(String.valueOf(adRequest.getSlotId()))).adNum(1).build(), new AdRouter(ksNativeMsgAgent, adRequest));
        } else if (typeIndex == 3) {
            BannerAgent ksDrawAgent2 = this.ksDrawAgent;
            Objects.requireNonNull(ksDrawAgent2);
            KsAdSDK.getLoadManager().loadDrawAd(new KsScene.Builder(Long.parseLong(String.valueOf(adRequest.getSlotId()))).adNum(1).build(), new AdListener(ksDrawAgent2, adRequest));
        } else if (typeIndex == 4) {
            DailyForecast ksDailyForecastAgent = this.ksVideoAgent;
            Objects.requireNonNull(ksDailyForecastAgent);
            long slotId = Long.parseLong(String.valueOf(adRequest.getSlotId()));
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.put("tradeId", adRequest.getTradeId());
                extraJson.put("", adRequest.getUserData());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("thirdUserId", DeviceInfo.getDeviceIdentifier());
            hashMap.put("extraData", extraJson.toString());
            LogUtil.logDebugMessage("SHLogUtil", DeviceInfo.getDeviceIdentifier() + "+++" + extraJson.toString());
            KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(slotId).rewardCallbackExtraData(hashMap).build(), new RewardVideoLoadListener(ksDailyForecastAgent, adRequest));
        } else if (typeIndex == 5) {
            MsgModelAgent ksMsgModelAgent2 = this.ksMsgModelAgent;
            Objects.requireNonNull(ksMsgModelAgent2);
            int intValue = Integer.valueOf((String) adRequest.getExtras().get("width")).intValue();
            if (intValue == 0) {
                intValue = DisplayHelper.INSTANCE.getScreenWidth();
            }
            LogUtil.logDebugMessage(tag, "trueWidth = " + intValue);
            KsScene scene = new KsScene.Builder(Long.parseLong(String.valueOf(adRequest.getSlotId()))).width(intValue).adNum(1).build();
            NativeAdData nativeAdData = new NativeAdData(AdOverlayManager.getInstance().getApplication(), adRequest);
            nativeAdData.setRenderType("model");
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new AdSource(ksMsgModelAgent2, adRequest, nativeAdData));
        } else if (typeIndex == 6) {
            AdConfig ksFullScreenVideoAgent = this.ksPlaqueVideoAgent;
            Objects.requireNonNull(ksFullScreenVideoAgent);
            long parseLong = Long.parseLong(String.valueOf(adRequest.getSlotId()).trim());
            KsScene.Builder builder = new KsScene.Builder(parseLong);
            KsScene.Builder builder2 = builder.screenOrientation(ksFullScreenVideoAgent.getOrientation(null));
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(builder2.build(), new FullScreenVideoLoadListener(ksFullScreenVideoAgent, adRequest));
        } else if (typeIndex != 7) {
            adRequest.reportFailure("", NativeStringLoader.decodeString(new byte[]{}, 247));
        }
    }

    @Override
    public void loadAdSource(ad.core.overlay.AdSource configStore) {
        ActivityLauncher.initialize(AdOverlayManager.getInstance().getApplication(), configStore.getSecondaryKey());
    }
}
