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
}
