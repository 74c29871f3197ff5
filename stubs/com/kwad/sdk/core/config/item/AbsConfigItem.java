// Stands for the Kuaishou ad SDK's config item base: a config key and its default value.
package com.kwad.sdk.core.config.item;

public abstract class AbsConfigItem<T> {
    protected final String key;
    protected final T defaultValue;

    protected AbsConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public T getValue() {
        return defaultValue;
    }
}
