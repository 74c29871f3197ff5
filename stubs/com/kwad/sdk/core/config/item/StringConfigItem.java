// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class StringConfigItem extends AbsConfigItem<String> {
    public StringConfigItem(String key) {
        super(key, null);
    }

    public StringConfigItem(String key, String value) {
        super(key, value);
    }
}
