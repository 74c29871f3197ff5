// Stands for the Kuaishou ad SDK's reward cache monitor: whether a loaded ad came from the cache and how much video it precaches.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class RewardCacheMonitor {
    public static void reportCacheInfo(AdTemplate adTemplate, boolean fromCache, AdVideoPreCacheConfig config) {
        RewardMonitorInfo info = new RewardMonitorInfo();
        info.creativeId = AdTemplateHelper.getAdId(adTemplate);
        info.posId = adTemplate.posId;
        info.downloadSize = config == null ? 0 : config.adVideoPreCacheSize;
        CommercialSender.send(ReportRequestBuilder.obtain().setEventInfo("reward_cache", String.valueOf(fromCache)).setParam(info));
    }
}
