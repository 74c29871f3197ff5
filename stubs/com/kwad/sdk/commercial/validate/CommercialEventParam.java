// Stands for the Kuaishou ad SDK model CommercialEventParam (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.validate;

import com.kwad.sdk.core.JsonModel;

public class CommercialEventParam extends com.kwad.sdk.commercial.payload.CommercialReportInfo implements JsonModel {
    public String eventType;
    public String eventName;
    public static CommercialEventParam obtain() { return new CommercialEventParam(); }
    public CommercialEventParam setEventName(String name) { eventName = name; return this; }
    public CommercialEventParam setEventValue(String value) { eventType = value; return this; }
    public CommercialEventParam bindTemplate(com.kwad.sdk.core.response.model.AdTemplate t) { setAdTemplate(t); return this; }
}
