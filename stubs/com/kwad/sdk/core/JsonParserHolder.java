// Stands for the Kuaishou ad SDK's generated table of JSON parsers, one for each model class.
package com.kwad.sdk.core;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class JsonParserHolder {
    private static final Map<Class<?>, Object> PARSERS = new HashMap<>();

    static {
        JsonParserTable.register(PARSERS);
    }

    static void parse(JsonModel model, JSONObject json) {
        Object parser = PARSERS.get(model.getClass());
        if (parser instanceof JsonParser2) {
            ((JsonParser2) parser).parseJson(model, json);
        } else if (parser instanceof d_2) {
            ((d_2) parser).a((b_2) model, json);
        }
    }

    static JSONObject toJson(JsonModel model) {
        Object parser = PARSERS.get(model.getClass());
        if (parser instanceof JsonParser2) {
            return ((JsonParser2) parser).toJson(model, null);
        }
        if (parser instanceof d_2) {
            return ((d_2) parser).b((b_2) model, null);
        }
        return new JSONObject();
    }
}
