// Stands for the Kuaishou ad SDK model CountConfigItem (fields its JSON parsers read and write).
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;

public class CountConfigItem extends AbsConfigItem<Integer> implements JsonModel {
    public CountConfigItem(String key) { super(key, 0); }
    public static class ConfigItem implements JsonModel {
        public int primaryCount;
        public int secondaryCount;
    }
}
