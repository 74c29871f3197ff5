/*
 * Load listener for one Kuaishou draw-ad request: an SDK error reaches that request as a load
 * error, with its integer code passed as text and the message unchanged.
 */
package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsLoadManager;

import ad.core.overlay.AdRequest;

// Kuaishou draw-video load: reports why no ad came.
public class AdListener implements KsLoadManager.DrawAdListener {
    private final BannerAgent agent;
    private final AdRequest adRequest;

    public AdListener(BannerAgent agent, AdRequest adRequest) {
        this.agent = agent;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(int code, String msg) {
        adRequest.onLoadError(String.valueOf(code), msg);
    }
}
