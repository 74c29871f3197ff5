// Stands for the Kuaishou ad SDK model AppInfo (fields its JSON parsers read and write).
package com.kwad.sdk.report.model;

import com.kwad.sdk.core.JsonModel;

public class AppInfo implements com.kwad.sdk.core.response.base.BaseJsonModel {
    public String name;
    public String detail;
}
