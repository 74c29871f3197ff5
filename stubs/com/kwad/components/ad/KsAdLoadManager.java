// Stands for the Kuaishou ad SDK's ad load manager: sends ad requests and keeps the ads that loaded. The SDK's ad
// servers are not reachable here, so each request answers its listener with a network error.
package com.kwad.components.ad;

import com.kwad.components.core.request.model.AdLoadRequest;
import com.kwad.sdk.core.network.NetworkError;

import java.util.ArrayList;
import java.util.List;

public final class KsAdLoadManager {
    private static final KsAdLoadManager INSTANCE = new KsAdLoadManager();
    private final List<Object> loadedAds = new ArrayList<>();

    public static KsAdLoadManager getInstance() {
        return INSTANCE;
    }

    public void load(AdLoadRequest request) {
        if (request.startListener != null) {
            request.startListener.onStartRequest();
        }
        request.listener.onError(NetworkError.NETWORK_ERROR.errorCode, NetworkError.NETWORK_ERROR.msg);
    }

    // The reward load's names for the same steps.
    public void loadAd(AdLoadRequest request) {
        load(request);
    }

    public void addLoadedAds(List<?> ads) {
        loadedAds.addAll(ads);
    }

    public void addAds(List<?> ads) {
        addLoadedAds(ads);
    }
}
