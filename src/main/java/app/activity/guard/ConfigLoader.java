package app.activity.guard;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/** Placement parameters from JSON, and the prices the bidding notices report to the networks. */
public final class ConfigLoader {

    private static final Random RANDOM = new Random();

    private ConfigLoader() {
    }

    /** A price 1-10% above the given one (at least 1 more): what a lost bid reports as the winning price. */
    public static int randomScaledUp(int price) {
        if (price <= 0) return price;
        return price + Math.max(1, Math.round(price * (1 + RANDOM.nextInt(10)) / 100f));
    }

    /** A price 1-10% below the given one, not below 0: what a won bid reports as the price to pay. */
    public static int randomScaledDown(int price) {
        if (price <= 0) return price;
        return Math.max(0, price - Math.max(1, Math.round(price * (1 + RANDOM.nextInt(10)) / 100f)));
    }

    /** Has the registered config loader load the configs. */
    public static void loadConfigs() {
        app.ads.callback.ConfigLoader loader = app.di.registry.ComponentRegistry.configLoader;
        if (loader != null) loader.load();
    }

    /** The string values of a JSON object; empty when the text is no JSON object. */
    public static HashMap<String, String> parseJsonToMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        if (json == null) return map;
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, obj.optString(key));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
