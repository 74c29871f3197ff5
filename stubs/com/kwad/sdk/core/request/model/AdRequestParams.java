// Stands for the Kuaishou ad SDK model AdRequestParams (fields its JSON parsers read and write).
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.JsonModel;

public class AdRequestParams implements com.kwad.sdk.core.response.base.BaseJsonModel {
    public int adStyle;
    public int taskType;
    public int count;
    public long requestTime;
}
