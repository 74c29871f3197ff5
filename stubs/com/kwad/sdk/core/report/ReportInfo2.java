// Stands for the Kuaishou ad SDK model ReportInfo2 (fields its JSON parsers read and write).
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.JsonModel;

public class ReportInfo2 implements JsonModel {
    public String content;
}
