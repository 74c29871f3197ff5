// Stands for the Kuaishou ad SDK's material download config: the items its callers read (no config is loaded, so each answers its default).
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.oo.nativeutil.NativeStringLoader;

public final class DownloadConfig {
    private static final IntConfigItem cacheSizeKb = new IntConfigItem(NativeStringLoader.decodeString(new byte[]{}, 2), 0);
    private static final IntConfigItem videoCacheMode = new IntConfigItem(NativeStringLoader.decodeString(new byte[]{}, 3), 0);

    private static final BoolConfigItem strictCacheMode = new BoolConfigItem(NativeStringLoader.decodeString(new byte[]{}, 4));

    // Whether an ad is kept even when its material did not cache.
    public static boolean isStrictCacheMode() {
        return strictCacheMode.getValue();
    }

    public static int getCacheSizeKb() {
        return cacheSizeKb.getValue();
    }

    public static int getVideoCacheMode() {
        return videoCacheMode.getValue();
    }
}
