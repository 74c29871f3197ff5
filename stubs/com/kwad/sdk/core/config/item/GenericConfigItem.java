// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class GenericConfigItem<T> extends AbsConfigItem<T> {
    public GenericConfigItem(String key) {
        super(key, null);
    }
}
