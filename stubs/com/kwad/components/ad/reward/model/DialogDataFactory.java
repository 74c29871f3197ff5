// Stands for the Kuaishou ad SDK's reward dialog data: the ad's app name and description that the dialog shows.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class DialogDataFactory {
    public static DialogData create(AdTemplate adTemplate) {
        DialogData data = new DialogData();
        if (adTemplate != null) {
            AdInfo.AdBaseInfo baseInfo = AdTemplateHelper.getAdInfo(adTemplate).adBaseInfo;
            if (baseInfo != null) {
                data.title = baseInfo.appName;
                data.description = baseInfo.adDescription;
            }
        }
        return data;
    }

    public static class DialogData {
        public String title;
        public String description;
    }
}
