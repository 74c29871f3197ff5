// Stands for the Kuaishou ad SDK's reward load listener: told of the error, the loaded ads, and the ads whose video is cached.
package com.kwad.components.ad.reward.load;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public interface RewardAdLoadListener {
    void onError(int errorCode, String errorMsg);

    void onAdLoaded(AdTemplate adTemplate, List<KsRewardVideoAd> ads);

    void onAdCached(AdTemplate adTemplate, List<KsRewardVideoAd> ads, long startTime);
}
