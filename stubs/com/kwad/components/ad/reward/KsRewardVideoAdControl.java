// Stands for the Kuaishou ad SDK's reward video ad made from an ad response. Its price is the ad's ecpm; the SDK's
// reward page is not bundled, so showing it only tells the listener that the video could not play.
package com.kwad.components.ad.reward;

import android.app.Activity;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public class KsRewardVideoAdControl implements KsRewardVideoAd {
    private final AdTemplate adTemplate;
    private RewardAdInteractionListener listener;

    public KsRewardVideoAdControl(AdResultData adResultData) {
        List<AdTemplate> templates = adResultData.getProceedTemplateList();
        this.adTemplate = templates.isEmpty() ? new AdTemplate() : templates.get(0);
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }

    @Override
    public int getECPM() {
        AdInfo.AdBaseInfo baseInfo = AdTemplateHelper.getAdInfo(adTemplate).adBaseInfo;
        return baseInfo == null ? 0 : baseInfo.ecpm;
    }

    @Override
    public void setBidEcpm(int bidEcpm) {
        adTemplate.mBidEcpm = bidEcpm;
    }

    @Override
    public boolean isAdEnable() {
        return adTemplate.adInfoList != null && !adTemplate.adInfoList.isEmpty();
    }

    @Override
    public void reportAdExposureFailed(int status, Object reason) {
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener != null) {
            listener.onVideoPlayError(0, 0);
        }
    }
}
