// Stands for the Kuaishou ad SDK's feature switch service (registered with ServiceProvider by the host).
package com.kwad.sdk.service.api;

public interface FeatureSwitchService {
    boolean isSwitchEnabled();
}
