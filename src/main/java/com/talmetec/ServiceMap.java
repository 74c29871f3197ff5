/*
 * Static registry that maps a service interface class to a sparse array of implementations, filled
 * once when the class loads. getMap returns the same HashMap to every caller.
 */
package com.talmetec;

import android.util.SparseArray;

import java.util.HashMap;

import app.ads.bridge.common.registry.AdStatistics;
import app.ads.callback.AnalyticsTracker;
import app.analytics.core.AnalyticsServiceImpl;

public final class ServiceMap implements AdStatistics {
    private static final HashMap<Class, SparseArray<Object>> serviceMap = new HashMap<>();

    static {
        SparseArray<Object> services = new SparseArray<>();
        // Index 0 holds the only implementation registered for AnalyticsTracker.
        services.put(0, new AnalyticsServiceImpl());
        serviceMap.put(AnalyticsTracker.class, services);
    }

    @Override
    public HashMap<Class, SparseArray<Object>> getMap() {
        return serviceMap;
    }
}
