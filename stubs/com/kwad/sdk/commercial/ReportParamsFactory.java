// Stands for the Kuaishou ad SDK's builder of a report's common parameters: here the ad's own JSON.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class ReportParamsFactory {
    public static JSONObject forTemplate(AdTemplate adTemplate) {
        return adTemplate == null ? new JSONObject() : adTemplate.toJson();
    }
}
