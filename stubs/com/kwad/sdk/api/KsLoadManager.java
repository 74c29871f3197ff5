// Stand-in for the Kuaishou ad SDK's load manager (com.kwad.sdk.api.KsLoadManager): with no network,
// every load answers through its listener's onError as a request that found no ad.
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

    /**
     * The scene is ignored, and onError runs at once inside the load call, before it returns. In
     * the real SDK, a load requests ads over the network and calls its listener back later.
     */
    private void answer(KsScene scene, LoadListener listener) {
        listener.onError(NO_AD, NO_AD_MSG);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) { answer(scene, listener); }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) { answer(scene, listener); }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) { answer(scene, listener); }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) { answer(scene, listener); }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) { answer(scene, listener); }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) { answer(scene, listener); }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) { answer(scene, listener); }
}
