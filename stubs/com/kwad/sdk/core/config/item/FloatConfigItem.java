// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class FloatConfigItem extends AbsConfigItem<Float> {
    public FloatConfigItem(String key, float value) {
        super(key, value);
    }
}
