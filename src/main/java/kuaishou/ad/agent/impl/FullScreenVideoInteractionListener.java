/*
 * Bridges the events of one shown Kuaishou full-screen video to its AdRequest and records in the
 * agent's shownFlags, under the request's key, whether that video is on screen.
 */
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
        // The flag stays TRUE only from play start until dismissal removes the entry; a play error
        // leaves it as it was.
        agent.shownFlags.put(adRequest.getAdKey(), Boolean.TRUE);
        adRequest.onExposed();
    }

    @Override
    public void onPageDismiss() {
        agent.shownFlags.remove(adRequest.getAdKey());
        adRequest.onClose();
    }
}
