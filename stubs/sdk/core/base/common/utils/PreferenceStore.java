// Stand-in for the billing SDK's preference helper: values by preference file name and key.
package sdk.core.base.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class PreferenceStore {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    private static SharedPreferences prefs(String name) {
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String name, String key, String defaultValue) {
        SharedPreferences prefs = prefs(name);
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    public static int getInt(String name, String key, int defaultValue) {
        SharedPreferences prefs = prefs(name);
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public static HashMap<String, String> parseJsonToMap(String json) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        JSONObject object = new JSONObject(json);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.optString(key));
        }
        return map;
    }
}
