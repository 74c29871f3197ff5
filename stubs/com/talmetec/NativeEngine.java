// Stand-in for the ad layer's native (JNI) engine com.talmetec.NativeEngine; only the query encoder is called so far.
package com.talmetec;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeEngine {

    private NativeEngine() {
    }

    /** The query for a placement's ad as JSON: the placement key and the asked size, type and layout. */
    public static String encodeAdQuery(String key, int width, int height, int type, int layout, int flags) {
        JSONObject query = new JSONObject();
        try {
            query.put("key", key);
            query.put("width", width);
            query.put("height", height);
            query.put("type", type);
            query.put("layout", layout);
            query.put("flags", flags);
        } catch (JSONException ignored) {
        }
        return query.toString();
    }
}
