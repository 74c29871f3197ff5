// Stands for the Kuaishou ad SDK model CommercialEventData (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.core.JsonModel;

public class CommercialEventData implements JsonModel {
    public String eventType;
    public String eventCategory;
    public String eventName;
    public String eventValue;
}
