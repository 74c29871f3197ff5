// Stands for the Kuaishou ad SDK model ComponentConfig (fields its JSON parsers read and write).
package com.kwad.components.ad.common.model.config.data;

import com.kwad.sdk.core.JsonModel;

public class ComponentConfig implements JsonModel {
    public int type;
    public int count;
}
