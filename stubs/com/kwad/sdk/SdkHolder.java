// Stands for the Kuaishou ad SDK's holder of its state: whether KsAdSDK.init succeeded.
package com.kwad.sdk;

public final class SdkHolder {
    private static final SdkHolder INSTANCE = new SdkHolder();
    private volatile boolean initialized;

    public static SdkHolder getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
