// Stand-in for the Umeng analytics SDK's event API (com.umeng.analytics.MobclickAgent): events are kept locally, nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { LEGACY_MANUAL }

    private static final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();
    private static PageMode pageMode;

    /**
     * Only stored here; Umeng uses the mode to choose how page views are collected.
     */
    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> map) {
        events.add(new java.util.AbstractMap.SimpleEntry<>(eventId, new HashMap<>(map)));
        Log.d("MobclickAgent", eventId + " " + map);
    }

    public static void onEvent(Context context, String eventId) {
        onEventObject(context, eventId, new HashMap<String, Object>());
    }
}
