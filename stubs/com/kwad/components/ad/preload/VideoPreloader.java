// Stands for the Kuaishou ad SDK's video preloader: caches an ad's material (through the SDK's MaterialCache) and says how it went.
package com.kwad.components.ad.preload;

import com.kwad.components.ad.interstitial.cache.MaterialCache;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class VideoPreloader {
    public static void preload(AdTemplate adTemplate, boolean isReward, AdVideoPreCacheConfig config, PreloadListener listener) {
        if (MaterialCache.cacheMaterial(adTemplate)) {
            listener.onPreloadSuccess();
        } else {
            listener.onPreloadFailed();
        }
    }
}
