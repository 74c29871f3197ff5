// Stands for the Kuaishou ad SDK's component registry: components by their interface (no component is bundled).
package com.kwad.sdk.components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentManager {
    private static final Map<Class<?>, Object> COMPONENTS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getComponent(Class<T> type) {
        return (T) COMPONENTS.get(type);
    }
}
