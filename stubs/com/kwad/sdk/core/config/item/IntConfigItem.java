// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class IntConfigItem extends AbsConfigItem<Integer> {
    public IntConfigItem(String key, int value) {
        super(key, value);
    }
}
