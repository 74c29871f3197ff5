// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class LongConfigItem extends AbsConfigItem<Long> {
    public LongConfigItem(String key) {
        super(key, 0L);
    }

    public LongConfigItem(String key, long value) {
        super(key, value);
    }
}
