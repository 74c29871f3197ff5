// Stands for the Kuaishou ad SDK's JSON model interface: a model reads and writes itself through its parser.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {
    default void parseJson(JSONObject json) {
        JsonParserHolder.parse(this, json);
    }

    default JSONObject toJson() {
        return JsonParserHolder.toJson(this);
    }
}
