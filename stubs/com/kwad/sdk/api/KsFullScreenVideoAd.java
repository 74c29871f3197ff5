// Stand-in for the Kuaishou ad SDK's loaded FullScreenVideoAd (com.kwad.sdk.api.KsFullScreenVideoAd); the offline load manager never fills one.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }

    int getECPM();

    void setBidEcpm(int bidEcpm);

    boolean isAdEnable();

    void reportAdExposureFailed(int status, Object reason);

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);
}
