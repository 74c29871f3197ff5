package app.core.base.sdk.model;

/** The server's config as it was loaded: its JSON text. */
public class ServerConfigData {
    private final String content;

    public ServerConfigData(String content) {
        this.content = content == null ? "" : content;
    }

    public String getContent() {
        return content;
    }

    /** The value under [key] in the config's JSON, or [fallback]. */
    public String getString(String key, String fallback) {
        try {
            return new org.json.JSONObject(content).optString(key, fallback);
        } catch (org.json.JSONException e) {
            return fallback;
        }
    }
}
