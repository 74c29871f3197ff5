// Stands for the Kuaishou ad SDK's ad response helper: whether a response is filtered as one batch, and one ad's own response.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public final class AdResultHelper {
    public static boolean isBatchFilter(AdResultData adResultData) {
        return adResultData.batchFilter;
    }

    public static AdResultData splitResult(AdResultData adResultData, AdTemplate adTemplate) {
        AdResultData split = new AdResultData();
        split.batchFilter = adResultData.batchFilter;
        split.testErrorMsg = adResultData.testErrorMsg;
        List<AdTemplate> templates = new ArrayList<>();
        templates.add(adTemplate);
        split.setAdTemplateList(templates);
        return split;
    }
}
