// Stands for the Kuaishou ad SDK's ad response: the ads it holds.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdResultData {
    private List<AdTemplate> adTemplateList;

    public void setAdTemplateList(List<AdTemplate> list) {
        this.adTemplateList = list;
    }

    public List<AdTemplate> getAdTemplateList() {
        return adTemplateList;
    }
}
