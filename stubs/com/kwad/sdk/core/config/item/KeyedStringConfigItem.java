// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class KeyedStringConfigItem extends AbsConfigItem<String> {
    public KeyedStringConfigItem(String key, String value) {
        super(key, value);
    }
}
