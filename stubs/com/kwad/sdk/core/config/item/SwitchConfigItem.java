// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

public class SwitchConfigItem extends AbsConfigItem<Object> {
    public SwitchConfigItem() {
        super(null, null);
    }
}
