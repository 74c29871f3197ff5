// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.ExpressInterstitialListener.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onADExposed();

    void onADExposureFailed();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdClick();

    void onLpClosed();

    void onAdClose();

    void onAdFailed(int code, String reason);

    void onNoAd(int code, String message);
}
