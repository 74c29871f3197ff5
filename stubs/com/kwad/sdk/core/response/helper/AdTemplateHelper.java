// Stands for the Kuaishou ad SDK's ad template helper: values read off the template and its first ad.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        if (adTemplate.adInfoList == null || adTemplate.adInfoList.isEmpty()) {
            return new AdInfo();
        }
        return (AdInfo) adTemplate.adInfoList.get(0);
    }

    public static long getAdId(AdTemplate adTemplate) {
        AdInfo adInfo = getAdInfo(adTemplate);
        return adInfo.adBaseInfo == null ? 0 : adInfo.adBaseInfo.creativeId;
    }

    public static long getPhotoId(AdTemplate adTemplate) {
        AdInfo.AdMaterialInfo materialInfo = getAdInfo(adTemplate).adMaterialInfo;
        if (materialInfo == null || materialInfo.materialFeatureList == null || materialInfo.materialFeatureList.isEmpty()) {
            return 0;
        }
        return ((AdInfo.AdMaterialInfo.MaterialFeature) materialInfo.materialFeatureList.get(0)).photoId;
    }

    public static int getAdStyle(AdTemplate adTemplate) {
        return adTemplate.adStyle;
    }

    public static int getContentType(AdTemplate adTemplate) {
        return adTemplate.contentType;
    }
}
