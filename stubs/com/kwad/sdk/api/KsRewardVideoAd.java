// Stand-in for the Kuaishou ad SDK's loaded RewardVideoAd (com.kwad.sdk.api.KsRewardVideoAd); the offline load manager never fills one.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onRewardVerify();
    }

    int getECPM();

    void setBidEcpm(int bidEcpm);

    boolean isAdEnable();

    void reportAdExposureFailed(int status, Object reason);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);
}
