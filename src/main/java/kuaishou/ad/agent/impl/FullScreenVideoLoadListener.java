package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.core.overlay.AdRequest;

// Kuaishou full-screen video load: keeps the first ad in the agent under the request's key, or reports why none came.
public class FullScreenVideoLoadListener implements KsLoadManager.FullScreenVideoAdListener {
    private final AdConfig agent;
    private final AdRequest adRequest;

    public FullScreenVideoLoadListener(AdConfig agent, AdRequest adRequest) {
        this.agent = agent;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(int code, String msg) {
        adRequest.onLoadError(String.valueOf(code), msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
        if (adList == null || adList.isEmpty()) {
            adRequest.onLoadError("", "no ad");
            return;
        }
        agent.ads.put(adRequest.getAdKey(), adList.get(0));
        adRequest.onLoaded();
    }
}
