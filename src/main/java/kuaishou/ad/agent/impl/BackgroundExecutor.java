/*
 * Bridges the events of one shown Kuaishou reward video to its AdRequest and keeps the agent's
 * showing flag, which is set when playback starts and cleared when the page is dismissed.
 */
package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsRewardVideoAd;

import ad.core.overlay.AdRequest;

// Kuaishou reward video shown: ties the ad's events to its request.
public class BackgroundExecutor implements KsRewardVideoAd.RewardAdInteractionListener {
    private final DailyForecast agent;
    private final AdRequest adRequest;

    public BackgroundExecutor(DailyForecast agent, AdRequest adRequest) {
        this.agent = agent;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdClicked() {
        adRequest.onClicked();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        adRequest.onShowError(String.valueOf(code), String.valueOf(extra));
    }

    @Override
    public void onVideoPlayStart() {
        agent.showing = true;
        adRequest.onExposed();
    }

    @Override
    public void onRewardVerify() {
        // The request is rewarded only on the SDK's verification, apart from exposure or close.
        adRequest.onReward();
    }

    @Override
    public void onPageDismiss() {
        agent.showing = false;
        adRequest.onClose();
    }
}
