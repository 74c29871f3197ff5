// Stands for the Kuaishou ad SDK's JSON model base class.
package com.kwad.sdk.core.response.base;

import org.json.JSONObject;

public abstract class JsonModel implements com.kwad.sdk.core.JsonModel {
    @Override
    public void parseJson(JSONObject json) {
        com.kwad.sdk.core.JsonModel.super.parseJson(json);
        afterParseJson(json);
    }

    public void afterParseJson(JSONObject json) {
    }
}
