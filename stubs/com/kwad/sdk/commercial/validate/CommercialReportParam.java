// Stands for the Kuaishou ad SDK model CommercialReportParam (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.validate;

import com.kwad.sdk.core.JsonModel;

public class CommercialReportParam implements JsonModel {
    public String reportType;
    public String reportValue;
}
