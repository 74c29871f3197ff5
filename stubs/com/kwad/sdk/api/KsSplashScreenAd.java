// Stand-in for the Kuaishou ad SDK's loaded splash ad (com.kwad.sdk.api.KsSplashScreenAd); the offline load manager never fills one.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onAdShowError(int code, String msg);

        void onSkippedAd();
    }

    View getView(Context context, SplashScreenAdInteractionListener listener);

    int getECPM();

    void setBidEcpm(int bidEcpm);

    void reportAdExposureFailed(int status, Object reason);
}
