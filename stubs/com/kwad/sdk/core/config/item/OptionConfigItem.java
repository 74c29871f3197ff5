// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class OptionConfigItem extends AbsConfigItem<Object> {
    public OptionConfigItem() {
        super(null, null);
    }
}
