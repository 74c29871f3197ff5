// Stand-in for the billing SDK's manager (order records, lifecycle); no network.
package com.pay.sdk;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import sdk.core.base.env.context.SdkContext;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private final Map<String, Set<String>> records = new HashMap<>();
    private Context context;
    private boolean resumed;
    private boolean marketPayType;

    public static SdkManager getInstance() { return INSTANCE; }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        if (SdkContext.getInstance().getApplication() == null) SdkContext.getInstance().init((Application) this.context);
    }
    public void onPause() { resumed = false; }
    public void onResume() { resumed = true; }
    public void onMarketPayTypeSet() { marketPayType = true; }

    public synchronized boolean hasRecord(String kind, String id) {
        Set<String> ids = records.get(kind);
        return ids != null && ids.contains(id);
    }

    public synchronized void saveRecord(String kind, String id) {
        Set<String> ids = records.get(kind);
        if (ids == null) {
            ids = new HashSet<>();
            records.put(kind, ids);
        }
        ids.add(id);
    }
}
