// Stands for the Kuaishou ad SDK's service registry: services by their interface, and its report of exceptions the SDK caught.
package com.kwad.sdk.service;

import android.content.Context;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.api.ContextService;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static <T> void put(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) SERVICES.get(type);
    }

    public static Context getContext() {
        ContextService service = get(ContextService.class);
        return service == null ? null : service.getContext();
    }

    public static void reportSdkCaughtException(Throwable throwable) {
        Logger2.printStackTrace(throwable);
    }
}
