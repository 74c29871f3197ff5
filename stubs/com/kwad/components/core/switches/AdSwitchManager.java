// Stands for the Kuaishou ad SDK's ad switches: whether a scene preloads (no config is loaded, so the switch answers its default).
package com.kwad.components.core.switches;

import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.internal.api.SceneImpl;

public final class AdSwitchManager {
    private static final AdSwitchManager INSTANCE = new AdSwitchManager();

    public static AdSwitchManager getInstance() {
        return INSTANCE;
    }

    public boolean isPreloadEnabled(SceneImpl scene, String key) {
        return new BoolConfigItem(key).getValue();
    }
}
