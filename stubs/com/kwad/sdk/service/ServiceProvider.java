// Stands for the Kuaishou ad SDK's service registry: here only its report of exceptions the SDK caught.
package com.kwad.sdk.service;

import com.kwad.sdk.core.log.Logger2;

public final class ServiceProvider {
    public static void reportSdkCaughtException(Throwable throwable) {
        Logger2.printStackTrace(throwable);
    }
}
