// Stands for the Kuaishou ad SDK model CommercialReportInfo (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.payload;

import com.kwad.sdk.core.JsonModel;

public class CommercialReportInfo implements JsonModel {
    public long creativeId;
    public long llsid;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int tkPublishType;
    public int errorCode;
    public String errorMsg;
    public int campaignType;
    public int ocpcActionType;
    public int industryFirstLevelId;
    public int adOperationType;
    public int webUriSourceType;
    public CommercialReportInfo setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate t) { if (t != null) { posId = t.posId; llsid = t.llsid; } return this; }
}
