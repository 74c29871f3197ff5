// Stands for the Kuaishou ad SDK's shown ad component (an ad whose page lives), with its lifecycle listeners.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.core.response.model.AdTemplate;

public interface AdComponent {
    AdTemplate getAdTemplate();

    boolean supportPushAd();

    void addLifecycleListener(AdComponentListener listener);

    void removeLifecycleListener(AdComponentListener listener);
}
