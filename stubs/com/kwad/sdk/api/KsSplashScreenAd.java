// Stand-in for the Kuaishou ad SDK's loaded splash ad (com.kwad.sdk.api.KsSplashScreenAd); the offline load manager never fills one.
package com.kwad.sdk.api;

public interface KsSplashScreenAd {
    int getECPM();

    void setBidEcpm(int bidEcpm);

    void reportAdExposureFailed(int status, Object reason);
}
