// Stands for the Kuaishou ad SDK's component registry under the name the reward load gives it (see ComponentManager).
package com.kwad.sdk.components;

public final class ComponentsManager {
    public static <T> T get(Class<T> type) {
        return ComponentManager.getComponent(type);
    }
}
