// Stands for the Kuaishou ad SDK's operator token answer: its result code and token.
package com.kwad.sdk.mobileid.model;

import org.json.JSONObject;

public class CMTokenResponse {
    public int result;
    public String token;

    public void parseJson(JSONObject json) {
        result = json.optInt("result");
        token = json.optString("token");
    }

    public String getResultToken() {
        return token;
    }
}
