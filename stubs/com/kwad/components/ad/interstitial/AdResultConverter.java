// Stands for the Kuaishou ad SDK's interstitial ad made from an ad response. Its price is the first ad's ecpm;
// the SDK's interstitial page is not bundled, so showing it only tells the listener that the video could not play.
package com.kwad.components.ad.interstitial;

import android.app.Activity;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class AdResultConverter {
    public static KsInterstitialAd convert(AdResultData adResultData) {
        return new InterstitialAd(adResultData);
    }

    static final class InterstitialAd implements KsInterstitialAd {
        private final AdResultData adResultData;
        private AdInteractionListener listener;

        InterstitialAd(AdResultData adResultData) {
            this.adResultData = adResultData;
        }

        private AdTemplate first() {
            List<AdTemplate> templates = adResultData.getAdTemplateList();
            return templates == null || templates.isEmpty() ? null : templates.get(0);
        }

        @Override
        public int getECPM() {
            AdTemplate adTemplate = first();
            if (adTemplate == null) {
                return 0;
            }
            AdInfo.AdBaseInfo baseInfo = AdTemplateHelper.getAdInfo(adTemplate).adBaseInfo;
            return baseInfo == null ? 0 : baseInfo.ecpm;
        }

        @Override
        public void setBidEcpm(int bidEcpm) {
            AdTemplate adTemplate = first();
            if (adTemplate != null) {
                adTemplate.mBidEcpm = bidEcpm;
            }
        }

        @Override
        public void reportAdExposureFailed(int status, Object reason) {
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
            if (listener != null) {
                listener.onVideoPlayError(0, 0);
            }
        }
    }
}
