package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.core.overlay.AdRequest;

// Kuaishou splash load: keeps the splash in the agent under the request's key, or reports why none came.
public class AdCache implements KsLoadManager.SplashScreenAdListener {
    private final AssetPathResolver agent;
    private final AdRequest adRequest;

    public AdCache(AssetPathResolver agent, AdRequest adRequest) {
        this.agent = agent;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(int code, String msg) {
        adRequest.onLoadError(String.valueOf(code), msg);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        agent.ads.put(adRequest.getAdKey(), ad);
        adRequest.onLoaded();
    }
}
