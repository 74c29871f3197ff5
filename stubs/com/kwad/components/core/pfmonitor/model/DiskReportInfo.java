// Stands for the Kuaishou ad SDK model DiskReportInfo (fields its JSON parsers read and write).
package com.kwad.components.core.pfmonitor.model;

import com.kwad.sdk.core.JsonModel;

public class DiskReportInfo implements JsonModel {
    public int status;
    public String pathList;
}
