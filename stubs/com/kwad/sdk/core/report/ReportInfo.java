// Stands for the Kuaishou ad SDK model ReportInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.JsonModel;

public class ReportInfo implements JsonModel {
    public long llsid;
    public long creativeId;
    public int score;
    public int rank;
    public String source;
}
