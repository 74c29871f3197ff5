// Stands for the Kuaishou ad SDK model InterstitialRealTimeInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.interstitial.report.realtime.model;

import com.kwad.sdk.core.JsonModel;

public class InterstitialRealTimeInfo extends com.kwad.sdk.commercial.payload.CommercialReportInfo implements JsonModel {
    public long renderType;
    public long monitorIndex;
    public String materialUrl;
    public void setErrorMsg(String msg) { errorMsg = msg; }
    public void setErrorCode(int code) { errorCode = code; }
    public void setRenderType(long type) { renderType = type; }
    public void setMaterialUrl(String url) { materialUrl = url; }
}
