// Stands for the Kuaishou ad SDK model WebViewCommercialMsg (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.model;

import org.json.JSONObject;
import com.kwad.sdk.core.JsonModel;

public class WebViewCommercialMsg implements JsonModel {
    public String category;
    public String tag;
    public String primaryKey;
    public JSONObject msg;
    public JSONObject extraParam;
    public String eventId;
    public double rate;
    public String suffixRatio;
}
