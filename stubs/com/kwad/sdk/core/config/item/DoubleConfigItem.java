// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class DoubleConfigItem extends AbsConfigItem<Double> {
    public DoubleConfigItem(String key, double value) {
        super(key, value);
    }
}
