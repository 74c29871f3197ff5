// Stands for the Kuaishou ad SDK's uaid answer: its result code and the uaid.
package com.kwad.sdk.mobileid.model;

import org.json.JSONObject;

public class UaidTokenResponse {
    public int result;
    public String uaid;

    public void parseJson(JSONObject json) {
        result = json.optInt("result");
        uaid = json.optString("uaid");
    }
}
