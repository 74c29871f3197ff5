package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import ad.core.overlay.AdRequest;

// Kuaishou full-screen video shown: ties the ad's events to its request.
public class FullScreenVideoInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final AdConfig agent;
    private final AdRequest adRequest;

    public FullScreenVideoInteractionListener(AdConfig agent, AdRequest adRequest) {
        this.agent = agent;
        this.adRequest = adRequest;
    }
}
