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

    public static AdInfo.AdMaterialInfo.MaterialFeature getMaterialFeature(AdInfo adInfo) {
        AdInfo.AdMaterialInfo materialInfo = adInfo.adMaterialInfo;
        if (materialInfo == null || materialInfo.materialFeatureList == null || materialInfo.materialFeatureList.isEmpty()) {
            return new AdInfo.AdMaterialInfo.MaterialFeature();
        }
        return (AdInfo.AdMaterialInfo.MaterialFeature) materialInfo.materialFeatureList.get(0);
    }

    public static String getDeepLinkUrl(AdInfo adInfo) {
        return adInfo.adConversionInfo == null ? "" : adInfo.adConversionInfo.deeplinkUrl;
    }

    public static String getLandingPageUrl(AdInfo adInfo) {
        return adInfo.adConversionInfo == null ? "" : adInfo.adConversionInfo.h5Url;
    }

    // The downloadable app's package size and name.
    public static long getMaterialSize(AdInfo adInfo) {
        return adInfo.adBaseInfo == null ? 0 : adInfo.adBaseInfo.packageSize;
    }

    public static String getMaterialName(AdInfo adInfo) {
        return adInfo.adBaseInfo == null ? "" : adInfo.adBaseInfo.appName;
    }

    public static int getMaterialType(AdInfo adInfo) {
        return adInfo.adMaterialInfo == null ? 0 : adInfo.adMaterialInfo.materialType;
    }

    // Only a video ad (material type 1) is preloaded.
    public static boolean needsNoPreload(AdInfo adInfo) {
        return getMaterialType(adInfo) != 1;
    }

    // Whether the ad's material is already in the disk cache.
    public static boolean isMaterialReady(AdInfo adInfo) {
        String url = getMaterialUrl(adInfo);
        return url != null && !url.isEmpty()
                && com.kwad.sdk.utils.FileUtils.isFileComplete(com.kwad.sdk.core.diskcache.manager.DiskCacheManager.getInstance().getCacheFile(url));
    }

    public static boolean isPushAdEnabled(AdInfo adInfo) {
        return adInfo.adStyleConfInfo != null && adInfo.adStyleConfInfo.adPushSwitch;
    }
}
