package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.core.overlay.AdRequest;

// Kuaishou reward video load: keeps the first ad in the agent under the request's key, or reports why none came.
public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
    private final DailyForecast agent;
    private final AdRequest adRequest;

    public RewardVideoLoadListener(DailyForecast agent, AdRequest adRequest) {
        this.agent = agent;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(int code, String msg) {
        adRequest.onLoadError(String.valueOf(code), msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        if (adList == null || adList.isEmpty()) {
            adRequest.onLoadError("", "no ad");
            return;
        }
        agent.ads.put(adRequest.getAdKey(), adList.get(0));
        adRequest.onLoaded();
    }
}
