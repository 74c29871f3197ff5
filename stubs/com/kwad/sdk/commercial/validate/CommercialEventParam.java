// Stands for the Kuaishou ad SDK model CommercialEventParam (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.validate;

import com.kwad.sdk.core.JsonModel;

public class CommercialEventParam implements JsonModel {
    public String eventType;
    public String eventName;
}
