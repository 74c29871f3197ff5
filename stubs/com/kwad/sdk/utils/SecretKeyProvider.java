// Stands for the Kuaishou ad SDK's secret key store: the SDK's keys are not bundled, so asking for one fails.
package com.kwad.sdk.utils;

public final class SecretKeyProvider {
    public static String getSecretKey(int type) {
        throw new IllegalStateException("no secret key");
    }
}
