// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class BoolConfigItem extends AbsConfigItem<Boolean> {
    public BoolConfigItem(String key) {
        super(key, false);
    }

    public BoolConfigItem(String key, boolean value) {
        super(key, value);
    }
}
