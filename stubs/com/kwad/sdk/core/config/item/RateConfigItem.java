// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class RateConfigItem extends AbsConfigItem<Object> {
    public RateConfigItem() {
        super(null, null);
    }
}
