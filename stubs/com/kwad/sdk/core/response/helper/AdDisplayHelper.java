// Stands for the Kuaishou ad SDK's ad display helper: an ad that came from the cache had its render reported when it first loaded.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdDisplayHelper {
    public static boolean isRenderReported(AdTemplate adTemplate) {
        return adTemplate.fromCache;
    }
}
