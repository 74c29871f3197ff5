// Stands for the Kuaishou ad SDK model CountConfigItem (fields its JSON parsers read and write).
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;

public class CountConfigItem implements JsonModel {
    public static class ConfigItem implements JsonModel {
        public int primaryCount;
        public int secondaryCount;
    }
}
