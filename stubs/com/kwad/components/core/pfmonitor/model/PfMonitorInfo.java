// Stands for the Kuaishou ad SDK model PfMonitorInfo (fields its JSON parsers read and write).
package com.kwad.components.core.pfmonitor.model;


public class PfMonitorInfo implements com.kwad.sdk.core.response.base.ParsableModel {
    public String label;
    public String fileName;
    public String detail;
    public long value;
    public String trIdList;
    public int adxReportConfigId;
}
