// Stands for the Kuaishou ad SDK's scene strategies: whether a scene's strategy is on (no config is loaded, so it answers its default).
package com.kwad.components.core.strategy;

import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.internal.api.SceneImpl;

public final class SceneStrategyManager {
    private static final SceneStrategyManager INSTANCE = new SceneStrategyManager();

    public static SceneStrategyManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(SceneImpl scene, String key) {
        return new BoolConfigItem(key).getValue();
    }
}
