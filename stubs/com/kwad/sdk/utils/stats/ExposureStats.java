// Stands for the Kuaishou ad SDK model ExposureStats (fields its JSON parsers read and write).
package com.kwad.sdk.utils.stats;

import com.kwad.sdk.core.JsonModel;

public class ExposureStats implements JsonModel {
    public int exposureCount;
    public int clickCount;
    public int closeCount;
}
