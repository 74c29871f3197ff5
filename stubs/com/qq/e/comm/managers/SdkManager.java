// Stand-in for GDT (Tencent Ads) SDK com.qq.e.comm.managers.SdkManager; holds the app id, loads no plugin.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.pi.POFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SdkManager {

    public static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();
    public static final ExecutorService executor = THREAD_POOL;
    private static final SdkManager INSTANCE = new SdkManager();

    private volatile Context context;
    private volatile String appId;
    private final PluginManager pluginManager = new PluginManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    synchronized void init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public boolean isInitialized() {
        return context != null && appId != null && !appId.isEmpty();
    }

    public String getAppId() {
        return appId;
    }

    /** Class name of the plugin's download-list page; there is no plugin here. */
    public String getIdentifier() {
        return null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** No ad plugin is downloaded here, so there is no factory for plugin delegates. */
    public static class PluginManager {
        public POFactory getPOFactory() {
            return null;
        }
    }
}
