package app.assetloader;

import org.json.JSONObject;

/** Reads JSON fields, falling back to the caller's default where a field is missing or of another type. */
public final class JsonUtils {

    public static String getStringOrDefault(JSONObject json, String key, String defaultValue) {
        Object value = json == null ? null : json.opt(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public static int getIntOrDefault(JSONObject json, String key, int defaultValue) {
        Object value = json == null ? null : json.opt(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }
}
