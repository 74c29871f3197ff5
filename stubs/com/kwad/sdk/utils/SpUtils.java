// Stands for the Kuaishou ad SDK's preference helper: the SDK's values in one preference file.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpUtils {
    private static SharedPreferences prefs;

    private static SharedPreferences prefs(Context context) {
        if (prefs == null && context != null) {
            prefs = context.getApplicationContext().getSharedPreferences("ksadsdk_pref", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    private static String get(String key) {
        return prefs == null ? "" : prefs.getString(key, "");
    }

    private static void save(Context context, String key, String value) {
        SharedPreferences p = prefs(context);
        if (p != null) p.edit().putString(key, value).apply();
    }

    public static String getInterstitialCounter() {
        return get("interstitial_counter");
    }

    public static void saveInterstitialCounter(Context context, String value) {
        save(context, "interstitial_counter", value);
    }

    public static String getInterstitialShowRecord() {
        return get("interstitial_show_record");
    }

    public static void saveInterstitialShowRecord(Context context, String value) {
        save(context, "interstitial_show_record", value);
    }

    public static void saveToken(Context context, String token) {
        save(context, "mobile_token", token);
    }

    public static String getToken(Context context) {
        SharedPreferences p = prefs(context);
        return p == null ? "" : p.getString("mobile_token", "");
    }

    public static void saveUaid(Context context, String uaid) {
        save(context, "uaid", uaid);
    }

    public static void saveUaidTimestamp(Context context, long timestamp) {
        SharedPreferences p = prefs(context);
        if (p != null) p.edit().putLong("uaid_timestamp", timestamp).apply();
    }

    private static SharedPreferences prefs(String name) {
        com.kwad.sdk.service.api.ContextService service = com.kwad.sdk.service.ServiceProvider.get(com.kwad.sdk.service.api.ContextService.class);
        Context context = service == null ? null : service.getContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static int getInt(String name, String key, int defaultValue) {
        SharedPreferences p = prefs(name);
        return p == null ? defaultValue : p.getInt(key, defaultValue);
    }

    public static void putInt(String name, String key, int value) {
        SharedPreferences p = prefs(name);
        if (p != null) p.edit().putInt(key, value).apply();
    }
}
