// Stand-in for the Kuaishou ad SDK's loaded native ad (com.kwad.sdk.api.KsNativeAd); the offline load manager never fills one.
package com.kwad.sdk.api;

public interface KsNativeAd {
    int getECPM();

    void reportAdExposureFailed(int status, Object reason);
}
