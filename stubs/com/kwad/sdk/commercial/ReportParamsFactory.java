// Stands for the Kuaishou ad SDK's builder of a report's common parameters: here the ad's own JSON, or the ad style of a scene.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportParamsFactory {
    public static JSONObject forTemplate(AdTemplate adTemplate) {
        return adTemplate == null ? new JSONObject() : adTemplate.toJson();
    }

    public static JSONObject forAdStyle(int adStyle) {
        JSONObject params = new JSONObject();
        try {
            params.put("adStyle", adStyle);
        } catch (JSONException ignored) {
        }
        return params;
    }
}
