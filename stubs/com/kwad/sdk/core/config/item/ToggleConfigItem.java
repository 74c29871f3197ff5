// Stands for the Kuaishou ad SDK model ToggleConfigItem (fields its JSON parsers read and write).
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;

public class ToggleConfigItem extends AbsConfigItem<Object> implements JsonModel {
    public ToggleConfigItem() { super(null, null); }
    public static class Item implements JsonModel {
        public String key;
        public String value;
    }
}
