// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class TextConfigItem extends AbsConfigItem<String> {
    public TextConfigItem(String key, String value) {
        super(key, value);
    }

    public TextConfigItem(String key, String value, boolean flag) {
        super(key, value);
    }
}
