// Stands for the Kuaishou ad SDK's ad response: the ads it holds, how they are filtered, a test error text and the video precache config.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdResultData {
    private List<AdTemplate> adTemplateList;
    // Whether the ads are filtered as one batch, and the error text a test response carries.
    public boolean batchFilter;
    public String testErrorMsg;

    public void setAdTemplateList(List<AdTemplate> list) {
        this.adTemplateList = list;
    }

    public List<AdTemplate> getAdTemplateList() {
        return adTemplateList;
    }

    // The ads left to go on with (all of them: nothing here sets any aside).
    public List<AdTemplate> getProceedTemplateList() {
        return adTemplateList == null ? new java.util.ArrayList<AdTemplate>() : adTemplateList;
    }

    // The first ad's own video precache config, else the SDK's setting.
    public static AdVideoPreCacheConfig obtainVideoPreCacheConfig(AdResultData adResultData, AdVideoPreCacheConfig setting) {
        List<AdTemplate> templates = adResultData.getProceedTemplateList();
        if (!templates.isEmpty() && templates.get(0).adVideoPreCacheConfig != null) {
            return templates.get(0).adVideoPreCacheConfig;
        }
        return setting;
    }
}
