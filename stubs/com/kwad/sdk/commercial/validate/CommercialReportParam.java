// Stands for the Kuaishou ad SDK model CommercialReportParam (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.validate;

import com.kwad.sdk.core.JsonModel;

public class CommercialReportParam extends com.kwad.sdk.commercial.payload.CommercialReportInfo implements JsonModel {
    public String reportType;
    public String reportValue;
    public static CommercialReportParam obtain() { return new CommercialReportParam(); }
    public CommercialReportParam setPageKey(String key) { reportType = key; return this; }
    public CommercialReportParam setPageValue(String value) { reportValue = value; return this; }
    public CommercialReportParam setErrorCode(int code) { errorCode = code; return this; }
    public CommercialReportParam setPosId(long id) { posId = id; return this; }
    public CommercialReportParam setLlsid(long id) { llsid = id; return this; }
}
