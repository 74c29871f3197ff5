// Stand-in for the Kuaishou ad SDK's loaded InterstitialAd (com.kwad.sdk.api.KsInterstitialAd); the offline load manager never fills one.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        default void onAdClosed() {
        }

        default void onSkippedAd() {
        }
    }

    int getECPM();

    void setBidEcpm(int bidEcpm);

    void reportAdExposureFailed(int status, Object reason);

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
