// Stands for the Kuaishou ad SDK's config reader: the config items that its callers read (no config is loaded, so each answers its default).
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.config.item.IntConfigItem;
import com.oo.nativeutil.NativeStringLoader;

public final class SdkConfigs {
    private static final IntConfigItem showIntervalHours = new IntConfigItem(NativeStringLoader.decodeString(new byte[]{}, 0), 0);
    private static final IntConfigItem maxShowCount = new IntConfigItem(NativeStringLoader.decodeString(new byte[]{}, 1), 0);

    public static int getShowIntervalHours() {
        return showIntervalHours.getValue();
    }

    public static int getMaxShowCount() {
        return maxShowCount.getValue();
    }
}
