// Stands for the Kuaishou ad SDK's config manager, whose generated initConfigList loads the config lists;
// the switches its callers read answer their defaults (no config is loaded).
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.oo.nativeutil.NativeStringLoader;

public final class SdkConfigManager {
    private static final BoolConfigItem delayedActionEnabled = new BoolConfigItem(NativeStringLoader.decodeString(new byte[]{}, 0));

    private static final BoolConfigItem uncachedFallbackEnabled = new BoolConfigItem(NativeStringLoader.decodeString(new byte[]{}, 1));

    public static boolean isDelayedActionEnabled() {
        return delayedActionEnabled.getValue();
    }

    // Whether a reward ad whose video did not precache is still handed over.
    public static boolean isUncachedFallbackEnabled() {
        return uncachedFallbackEnabled.getValue();
    }

    public static AdVideoPreCacheConfig getPreCacheSetting() {
        return new AdVideoPreCacheConfig();
    }
}
