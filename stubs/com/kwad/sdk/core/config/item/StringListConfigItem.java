// Stands for the Kuaishou ad SDK's config item: a config key and its default value.
package com.kwad.sdk.core.config.item;

import java.util.List;

public class StringListConfigItem extends AbsConfigItem<List<String>> {
    public StringListConfigItem(String key, List<String> value) {
        super(key, value);
    }
}
