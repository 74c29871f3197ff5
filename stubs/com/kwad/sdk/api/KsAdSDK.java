// Stand-in for the Kuaishou ad SDK's entry point (com.kwad.sdk.api.KsAdSDK): hands out the load manager.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        if (context != null) {
            Context appContext = context.getApplicationContext();
            com.kwad.sdk.service.ServiceProvider.put(com.kwad.sdk.service.api.ContextService.class, () -> appContext);
        }
        boolean initialized = context != null && config != null && config.appId != null && !config.appId.isEmpty();
        com.kwad.sdk.SdkHolder.getInstance().setInitialized(initialized);
        return initialized;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
