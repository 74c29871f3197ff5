// Stand-in for the Kuaishou ad SDK's load manager (com.kwad.sdk.api.KsLoadManager): interstitial and reward video loads
// go through the SDK's InterstitialAdLoader and RewardAdLoader (whose requests cannot reach the servers; a reward load
// hands over its ads once their video is cached); with no network, every other load answers through its listener's
// onError as a request that found no ad.
package com.kwad.sdk.api;

import java.util.List;

public class KsLoadManager {
    static final int NO_AD = 40003;
    static final String NO_AD_MSG = "no ad (offline)";

    public interface LoadListener {
        void onError(int code, String msg);
    }

    public interface SplashScreenAdListener extends LoadListener {
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener extends LoadListener {
        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface NativeAdListener extends LoadListener {
        void onNativeAdLoad(List<KsNativeAd> adList);
    }

    public interface DrawAdListener extends LoadListener {
    }

    public interface RewardVideoAdListener extends LoadListener {
        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FeedAdListener extends LoadListener {
    }

    public interface FullScreenVideoAdListener extends LoadListener {
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    private void answer(KsScene scene, LoadListener listener) {
        listener.onError(NO_AD, NO_AD_MSG);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) { answer(scene, listener); }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        com.kwad.components.ad.interstitial.InterstitialAdLoader.loadInterstitialAd(scene, listener);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) { answer(scene, listener); }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) { answer(scene, listener); }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        com.kwad.components.ad.reward.load.RewardAdLoader.loadRewardAd(scene, new com.kwad.components.ad.reward.load.RewardAdLoadListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.onError(errorCode, errorMsg);
            }

            @Override
            public void onAdLoaded(com.kwad.sdk.core.response.model.AdTemplate adTemplate, List<KsRewardVideoAd> ads) {
            }

            @Override
            public void onAdCached(com.kwad.sdk.core.response.model.AdTemplate adTemplate, List<KsRewardVideoAd> ads, long startTime) {
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) { answer(scene, listener); }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) { answer(scene, listener); }
}
