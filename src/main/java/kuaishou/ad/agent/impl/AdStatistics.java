/*
 * Bridges the events of one shown Kuaishou interstitial to its AdRequest: click, exposure, play
 * error and dismissal each map to one request callback.
 */
package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsInterstitialAd;

import ad.core.overlay.AdRequest;

// Kuaishou interstitial shown: ties the ad's events to its request.
public class AdStatistics implements KsInterstitialAd.AdInteractionListener {
    private final AdManagerBase agent;
    private final AdRequest adRequest;

    public AdStatistics(AdManagerBase agent, AdRequest adRequest) {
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
    public void onAdShow() {
        adRequest.onExposed();
    }

    @Override
    public void onPageDismiss() {
        // The agent's entry for this key is dropped before the request hears of the close, so a
        // later lookup under that key finds nothing.
        agent.ads.remove(adRequest.getAdKey());
        adRequest.onClose();
    }
}
