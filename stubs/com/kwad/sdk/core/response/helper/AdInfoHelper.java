// Stands for the Kuaishou ad SDK's ad info helper: values read off the ad's first material.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdInfoHelper {
    public static String getMaterialUrl(AdInfo adInfo) {
        AdInfo.AdMaterialInfo materialInfo = adInfo.adMaterialInfo;
        if (materialInfo == null || materialInfo.materialFeatureList == null || materialInfo.materialFeatureList.isEmpty()) {
            return "";
        }
        return ((AdInfo.AdMaterialInfo.MaterialFeature) materialInfo.materialFeatureList.get(0)).materialUrl;
    }

    public static boolean isPushAdEnabled(AdInfo adInfo) {
        return adInfo.adStyleConfInfo != null && adInfo.adStyleConfInfo.adPushSwitch;
    }
}
